/*
 * Handles a tap on the calling screen by forwarding it to CallingFragment.acceptCall(). It keeps
 * no state besides the fragment reference it receives at construction.
 */
package app.listeners;

import android.view.View;

import com.calmezo.jeenaortegaprankcall.ui.fragments.CallingFragment;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CallingHangupListener implements View.OnClickListener {
    @NotNull
    public final CallingFragment fragment;

    public CallingHangupListener(@NotNull CallingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        CallingFragment callingFragment = this.fragment;
        Intrinsics.checkNotNullParameter(callingFragment, "this$0");
        callingFragment.acceptCall();
    }
}
