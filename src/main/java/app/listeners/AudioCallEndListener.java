/*
 * Ends an audio call when tapped. It stops the fragment's call chronometer and its MediaPlayer
 * track, then launches AudioEndCallCoroutine for that fragment on the main dispatcher inside the
 * fragment's lifecycle scope. Both binding and track must already be set on the fragment, or the
 * click throws before anything is stopped.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.calmezo.jeenaortegaprankcall.ui.fragments.AudioCallFragment;

import coroutines.CoroutineLauncher;
import databinding.FragmentAudioCallBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import org.jetbrains.annotations.NotNull;

public final class AudioCallEndListener implements View.OnClickListener {

    @NotNull
    public final AudioCallFragment fragment;

    @Override
    public final void onClick(View view) {
        AudioCallFragment audioCallFragment = fragment;
        Intrinsics.checkNotNullParameter(audioCallFragment, "this$0");
        FragmentAudioCallBinding binding = audioCallFragment.binding;
        // An unset binding raises UninitializedPropertyAccessException, so the throw null after it
        // is never reached; the same pattern guards track below.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.chronometerAudioCall.stop();
        MediaPlayer track = audioCallFragment.track;

        if (track == null) {
            Intrinsics.throwUninitializedPropertyAccessException("track");
            throw null;
        }
        track.stop();
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(audioCallFragment);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The clock and sound are stopped before this launch, so the end-call work starts with
        // playback already silent. The lifecycle scope cancels the coroutine if the fragment is
        // destroyed first.
        CoroutineLauncher.launch(scope, MainDispatcherLoader.dispatcher, (s, c) -> AudioEndCallCoroutineKt.AudioEndCallCoroutine(audioCallFragment, c));
    }

    public AudioCallEndListener(@NotNull AudioCallFragment fragment) {
        this.fragment = fragment;
    }
}
