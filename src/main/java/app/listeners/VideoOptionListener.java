/*
 * Handles the video option on the home screen by asking the HomeFragment to move to the schedule
 * screen with the call type "Video", the same path AudioOptionListener takes with "Audio".
 */
package app.listeners;

import android.view.View;

import com.calmezo.jeenaortegaprankcall.ui.fragments.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class VideoOptionListener implements View.OnClickListener {
    @NotNull
    public final HomeFragment fragment;

    public VideoOptionListener(@NotNull HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(@NotNull View v) {
        HomeFragment homeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        homeFragment.moveToSchedule("Video");
    }
}
