package handlers;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * The exit dialog's yes button: dismisses the dialog and finishes the activity.
 */
public final class ExitConfirmListener implements View.OnClickListener {
    private final AlertDialog dialog;
    private final Activity activity;

    public ExitConfirmListener(AlertDialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.finish();
    }
}
