/*
 * Holds the chat layout's root FrameLayout, banner AdView, back and send ImageViews, RecyclerView
 * and message TextView as final fields, filled once by the constructor and never reassigned.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;

/**
 * View binding for the screen's layout, built by its fragment once every required view is found.
 */
public final class ChatBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AdView bannerChat;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ImageView imageSendMessage;

    @NonNull
    public final RecyclerView recyclerChat;

    @NonNull
    public final TextView textMessage;

    /**
     * imageBack and imageSendMessage are adjacent ImageView parameters, so passing them in swapped
     * order compiles and swaps the two buttons' roles without any error.
     */
    public ChatBinding(@NonNull FrameLayout rootView, @NonNull AdView bannerChat, @NonNull ImageView imageBack, @NonNull ImageView imageSendMessage, @NonNull RecyclerView recyclerChat, @NonNull TextView textMessage) {
        this.rootView = rootView;
        this.bannerChat = bannerChat;
        this.imageBack = imageBack;
        this.imageSendMessage = imageSendMessage;
        this.recyclerChat = recyclerChat;
        this.textMessage = textMessage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // The same FrameLayout given to the constructor.
        return rootView;
    }
}
