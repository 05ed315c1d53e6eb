/*
 * Handles the audio option on the home screen by asking the HomeFragment to move to the schedule
 * screen with the call type "Audio"; VideoOptionListener takes the same path with "Video".
 */
package app.listeners;

import android.view.View;

import com.calmezo.jeenaortegaprankcall.ui.fragments.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AudioOptionListener implements View.OnClickListener {
    @NotNull
    public final HomeFragment fragment;

    public AudioOptionListener(@NotNull HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        HomeFragment homeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        homeFragment.moveToSchedule("Audio");
    }
}
