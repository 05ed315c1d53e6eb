/*
 * Confirms exit from a home-screen dialog. It dismisses the dialog and then sends the whole
 * activity task to the background with moveTaskToBack(true), which does not finish the activity.
 * If the fragment is detached, getActivity() returns null and only the dismiss happens.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.calmezo.jeenaortegaprankcall.ui.fragments.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ExitDialogListener implements View.OnClickListener {
    @NotNull
    public final AlertDialog dialogue;
    @NotNull
    public final HomeFragment fragment;

    public ExitDialogListener(@NotNull AlertDialog dialogue, @NotNull HomeFragment fragment) {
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
        Activity activity = homeFragment.getActivity();
        if (activity != null) {
            activity.moveTaskToBack(true);
        }
    }
}
