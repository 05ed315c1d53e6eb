/*
 * On a tap in the calling screen, silences the fragment's ringtone if it is playing. It then
 * launches RejectCallCoroutine for the fragment on the main dispatcher, scoped to the fragment's
 * lifecycle. The coroutine is launched whether or not a ringtone was playing.
 */
package app.listeners;

import android.media.Ringtone;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.calmezo.jeenaortegaprankcall.ui.fragments.CallingFragment;

import coroutines.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import org.jetbrains.annotations.NotNull;

public final class CallingRingtoneListener implements View.OnClickListener {

    @NotNull
    public final CallingFragment fragment;

    @Override
    public final void onClick(View view) {
        CallingFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // A track that failed to load is left unset, and there is nothing to silence.
        if (fragment.track != null && fragment.track.isPlaying()) {
            Ringtone track = fragment.track;
            if (track == null) {
                Intrinsics.throwUninitializedPropertyAccessException("track");
                throw null;
            }
            // stop() runs only when isPlaying() reported true, so a ringtone that has already
            // finished is left alone.
            track.stop();
        }

        // The lifecycle scope cancels the reject coroutine if the fragment's lifecycle is
        // destroyed before the coroutine completes.
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineLauncher.launch(scope, MainDispatcherLoader.dispatcher, (s, c) -> RejectCallCoroutineKt.RejectCallCoroutine(fragment, c));
    }

    public CallingRingtoneListener(@NotNull CallingFragment fragment) {
        this.fragment = fragment;
    }
}
