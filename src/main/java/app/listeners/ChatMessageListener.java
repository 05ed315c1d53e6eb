/*
 * Advances a scripted chat on each send tap. It posts the current scripted reply as a sent
 * message, and while the script has lines left it also posts the caller's matching message, then
 * scrolls to the newest item. All shared state lives on the fragment: the replyMessages and
 * callerMessages lists, messageIndex as the cursor, messageSent, chatAdapter and binding. After
 * the eighth reply the send button is disabled, and an ActionRunnable is posted to run one second
 * later.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmezo.jeenaortegaprankcall.R;
import com.calmezo.jeenaortegaprankcall.ui.fragments.ChatFragment;

import adapters.ChatAdapter;
import databinding.ChatBinding;
import kotlin.jvm.internal.Intrinsics;
import models.ChatMessage;
import runnables.ActionRunnable;

import org.jetbrains.annotations.NotNull;

public final class ChatMessageListener implements View.OnClickListener {
    @NotNull
    public final ChatFragment fragment;

    public ChatMessageListener(@NotNull ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ChatFragment chatFragment = this.fragment;
        Intrinsics.checkNotNullParameter(chatFragment, "this$0");
        // Type 1 is used for sent replies and type 2 for caller messages. The reply is read at the
        // current index before it advances, so messageIndex must be below replyMessages.size() or
        // get() throws.
        ChatMessage message = new ChatMessage(1, chatFragment.replyMessages.get(chatFragment.messageIndex));
        chatFragment.messageSent = message;
        ++chatFragment.messageIndex;
        int messageIndex = chatFragment.messageIndex;
        ChatMessage sentMessage;
        ChatAdapter adapter;
        // The index has already advanced here. Values 1 to 7 pair the sent reply with
        // callerMessages at the new index: after the first tap messageIndex is 1, so
        // callerMessages.get(1) is appended right after the reply. At 8 only the reply is added.
        if (messageIndex < 8) {
            ChatMessage callerMessage = new ChatMessage(2, chatFragment.callerMessages.get(messageIndex));
            adapter = chatFragment.chatAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
            }

            sentMessage = chatFragment.messageSent;
            if (sentMessage == null) {
                Intrinsics.throwUninitializedPropertyAccessException("messageSent");
            }

            adapter.messages.add(sentMessage);
            adapter = chatFragment.chatAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
            }

            adapter.messages.add(callerMessage);
            adapter = chatFragment.chatAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
            }

            adapter.notifyItemInserted(adapter.getItemCount());
        } else {
            adapter = chatFragment.chatAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
            }

            sentMessage = chatFragment.messageSent;
            if (sentMessage == null) {
                Intrinsics.throwUninitializedPropertyAccessException("messageSent");
            }

            adapter.messages.add(sentMessage);
            adapter = chatFragment.chatAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
            }

            adapter.notifyItemInserted(adapter.getItemCount());
        }

        ChatBinding binding = chatFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        RecyclerView recyclerView = binding.recyclerChat;
        ChatAdapter currentAdapter = chatFragment.chatAdapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
        }
        // Scrolling to size() - 1 keeps the latest message in view, which is the caller's message
        // when one was added.
        recyclerView.scrollToPosition(currentAdapter.messages.size() - 1);

        // A messageIndex above 7 means replies 0 to 7 have all been sent. The send image stops
        // taking clicks, the text field shows R.string.type, and ActionRunnable with code 1 runs
        // on the main looper after 1000 ms.
        if (chatFragment.messageIndex > 7) {

            ChatBinding chatBinding = chatFragment.binding;
            if (chatBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            chatBinding.imageSendMessage.setClickable(false);

            chatBinding = chatFragment.binding;
            if (chatBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            chatBinding.textMessage.setText(chatFragment.getString(R.string.type));

            (new Handler(Looper.getMainLooper())).postDelayed(new ActionRunnable(chatFragment, 1),
                    1000L);
        }

        // While the script continues, the text field previews the next reply. The next tap sends
        // that reply from replyMessages, whatever the field contains.
        if (chatFragment.messageIndex <= 7) {
            ChatBinding textBinding = chatFragment.binding;
            if (textBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            TextView textView = textBinding.textMessage;
            textView.setText(chatFragment.replyMessages.get(chatFragment.messageIndex));
        }
    }
}
