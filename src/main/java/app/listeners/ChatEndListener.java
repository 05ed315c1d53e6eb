package app.listeners;

import android.view.View;

import com.calmezo.jeenaortegaprankcall.ui.fragments.ChatFragment;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Ends the chat by delegating to the fragment's back(); nothing else is cleared here.
 */
public final class ChatEndListener implements View.OnClickListener {
    @NotNull
    public final ChatFragment fragment;

    public ChatEndListener(@NotNull ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ChatFragment chatFragment = this.fragment;
        Intrinsics.checkNotNullParameter(chatFragment, "this$0");
        chatFragment.back();
    }
}
