/*
 * Shows the rate dialog from the home screen. It inflates R.layout.rate_dialogue, wraps it in a
 * cancelable AlertDialog with a transparent window background, and wires the yes button to a
 * RatePlayStoreListener that shares the dialog. Each click builds a new dialog.
 */
package app.listeners;

import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.calmezo.jeenaortegaprankcall.R;
import com.calmezo.jeenaortegaprankcall.ui.fragments.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RateDialogListener implements View.OnClickListener {
    @NotNull
    public final HomeFragment fragment;

    public RateDialogListener(@NotNull HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");

        // The context for inflating comes from getContext(), while the builder uses
        // requireContext(), which throws if the fragment is detached.
        View dialogView = View.inflate(homeFragment.getContext(), R.layout.rate_dialogue, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(homeFragment.requireContext());
        builder.setView(dialogView);

        AlertDialog dialog = builder.create();

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        dialog.setCancelable(true);
        Button rateButton = (Button) dialogView.findViewById(R.id.button_rate_yes);
        rateButton.setOnClickListener(new RatePlayStoreListener(dialog, homeFragment));

        dialog.show();
    }
}
