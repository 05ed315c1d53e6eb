/*
 * Dispatches clicks by mode. Mode 0 builds and shows the share dialog for a HomeFragment, and any
 * other mode forwards to an EndIconClickHandler's handleClick(). The target must have the type its
 * mode expects, or the cast fails.
 */
package app.listeners;

import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.calmezo.jeenaortegaprankcall.R;
import com.calmezo.jeenaortegaprankcall.ui.fragments.HomeFragment;

import kotlin.jvm.internal.Intrinsics;
import textinput.EndIconClickHandler;

public final class HomeDialogClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                HomeFragment homeFragment = (HomeFragment) target;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                View shareDialog = View.inflate(homeFragment.getContext(), R.layout.share_dialogue, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(homeFragment.requireContext());
                builder.setView(shareDialog);
                AlertDialog dialog = builder.create();
                Window window = dialog.getWindow();
                if (window != null) {
                    // A transparent window background lets the inflated layout's own shape show
                    // instead of the default dialog frame.
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }

                dialog.setCancelable(true);
                Button button = (Button) shareDialog.findViewById(R.id.button_share_yes);
                // The yes button gets a ShareAppListener that holds this same dialog, so it can
                // dismiss the dialog before sending the share intent.
                button.setOnClickListener(new ShareAppListener(dialog, homeFragment));

                dialog.show();
                break;
            }

            default: {
                ((EndIconClickHandler) target).handleClick();
                break;
            }
        }
    }

    public HomeDialogClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
