/*
 * Ends the video call on a tap. It stops playback in the fragment's VideoView, then launches
 * VideoEndCallCoroutine for the fragment on the main dispatcher inside the fragment's lifecycle
 * scope. The binding must be set first, or the click throws before anything is stopped.
 */
package app.listeners;

import android.view.View;
import android.widget.VideoView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.calmezo.jeenaortegaprankcall.ui.fragments.VideoCallFragment;

import coroutines.CoroutineLauncher;
import databinding.FragmentVideoCallBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import org.jetbrains.annotations.NotNull;

public final class VideoStopListener implements View.OnClickListener {
    @NotNull
    public final VideoCallFragment fragment;

    public VideoStopListener(@NotNull VideoCallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        VideoCallFragment videoCallFragment = this.fragment;
        Intrinsics.checkNotNullParameter(videoCallFragment, "this$0");
        FragmentVideoCallBinding binding = videoCallFragment.binding;
        if (binding != null) {
            VideoView playerView = binding.videoViewVideo;
            VideoView videoView = playerView;
            // Playback stops before the coroutine is launched, so the video is no longer playing
            // during the end-call work. stopPlayback() also releases the underlying player, so the
            // view needs a new video source before it can play again.
            videoView.stopPlayback();

            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(videoCallFragment);
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            CoroutineLauncher.launch(scope, MainDispatcherLoader.dispatcher, (s, c) -> VideoEndCallCoroutineKt.VideoEndCallCoroutine(videoCallFragment, c));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
