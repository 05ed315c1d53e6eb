/*
 * Restarts the video call's playback whenever the video reaches its end, by calling start() on the
 * same VideoView again, so the clip keeps repeating until something else stops it. The fragment's
 * binding must be set when playback completes, or the callback throws.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.widget.VideoView;

import com.calmezo.jeenaortegaprankcall.ui.fragments.VideoCallFragment;

import databinding.FragmentVideoCallBinding;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    @NotNull
    public final VideoCallFragment fragment;

    public VideoCompletionListener(@NotNull VideoCallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCompletion(MediaPlayer it) {
        VideoCallFragment videoCallFragment = this.fragment;
        Intrinsics.checkNotNullParameter(videoCallFragment, "this$0");
        FragmentVideoCallBinding binding = videoCallFragment.binding;
        if (binding != null) {
            VideoView videoView = binding.videoViewVideo;
            videoView.start();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
