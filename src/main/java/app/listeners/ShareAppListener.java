/*
 * Handles the yes button of the share dialog. It dismisses the dialog, then starts an ACTION_SEND
 * intent whose EXTRA_TEXT holds a plain-text message and the app's store link, and the system
 * picks the receiving app.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.calmezo.jeenaortegaprankcall.ui.fragments.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ShareAppListener implements View.OnClickListener {
    @NotNull
    public final AlertDialog dialogue;
    @NotNull
    public final HomeFragment fragment;

    public ShareAppListener(@NotNull AlertDialog dialogue, @NotNull HomeFragment fragment) {
        this.dialogue = dialogue;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog d = this.dialogue;
        HomeFragment homeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(d, "$dialogue");
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        d.dismiss();
        Intent shareIntent = new Intent("android.intent.action.SEND");
        shareIntent.putExtra("android.intent.extra.TEXT", "Check out this amazing application on Playstore\nhttps://play.google.com/store/apps/details?id=com.example.app")
                .setType("text/plain");
        // The intent is started directly rather than wrapped in a chooser, and startActivity
        // throws if no app accepts a plain-text send.
        homeFragment.startActivity(shareIntent);
    }
}
