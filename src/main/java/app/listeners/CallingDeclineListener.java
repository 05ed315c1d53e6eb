/*
 * Handles a tap on the calling screen by running the fragment's acceptCall(). That is the same
 * method CallingHangupListener calls, so both buttons lead to the same fragment code.
 */
package app.listeners;

import android.view.View;

import com.calmezo.jeenaortegaprankcall.ui.fragments.CallingFragment;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CallingDeclineListener implements View.OnClickListener {
    @NotNull
    public final CallingFragment fragment;

    public CallingDeclineListener(@NotNull CallingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        CallingFragment callingFragment = this.fragment;
        Intrinsics.checkNotNullParameter(callingFragment, "this$0");
        callingFragment.acceptCall();
    }
}
