/*
 * Backs a RecyclerView with the public messages list. getItemViewType returns each message's type,
 * onCreateViewHolder picks a row layout from that type, and onBindViewHolder puts the message text
 * into the row. The adapter sends no change notifications itself, so code that edits messages must
 * notify it.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calmezo.jeenaortegaprankcall.R;

import java.util.ArrayList;
import java.util.List;

import models.ChatMessage;

/**
 * Lists the chat: the caller's lines and the user's replies, each in its own row layout.
 */
public final class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.MessageHolder> {
    public final List<ChatMessage> messages = new ArrayList<>();
    private final LayoutInflater inflater;

    public ChatAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        return messages.get(position).type;
    }

    @NonNull
    @Override
    public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 gets the reply layout. Every other type, including the caller's 2, gets the
        // caller layout.
        int layout = viewType == 1 ? R.layout.item_chat_reply : R.layout.item_chat_caller;
        // The cast requires each row layout's root view to be a TextView; any other root throws
        // ClassCastException here.
        return new MessageHolder((TextView) inflater.inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
        holder.text.setText(messages.get(position).text);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public static final class MessageHolder extends RecyclerView.ViewHolder {
        /**
         * The row's root view, which is also the view whose text is set on bind.
         */
        final TextView text;

        MessageHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
