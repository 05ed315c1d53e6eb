/*
 * Serves two kinds of target, chosen by mode. In mode 0 the target is a HomeFragment, and the
 * click launches MoveToChatCoroutine on the main dispatcher in its lifecycle scope. In any other
 * mode the target is a ClearTextHandler, and the click empties its text field. The target's type
 * must match the mode, or the cast in onClick throws ClassCastException.
 */
package app.listeners;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.calmezo.jeenaortegaprankcall.ui.fragments.HomeFragment;

import coroutines.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import textinput.ClearTextHandler;

public final class HomeClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                HomeFragment homeFragment = (HomeFragment) target;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(homeFragment);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                CoroutineLauncher.launch(scope,
                        MainDispatcherLoader.dispatcher,
                        (s, c) -> MoveToChatCoroutineKt.MoveToChatCoroutine(homeFragment, c));
                break;
            }

            default: {
                ClearTextHandler messageFragment = (ClearTextHandler) target;
                EditText editText = messageFragment.editText;
                // With no EditText attached nothing happens, and refresh() is skipped too. An
                // EditText whose text is null still gets refresh().
                if (editText != null) {
                    Editable editable = editText.getText();
                    if (editable != null) {
                        editable.clear();
                    }
                    messageFragment.refresh();
                }
                break;
            }
        }
    }

    public HomeClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
