/*
 * Only dismisses the AlertDialog passed to its constructor. It reads and changes nothing else, so
 * it fits any button that should just close that dialog.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DialogDismissListener implements View.OnClickListener {

    @NotNull
    public final AlertDialog dialogue;

    @Override
    public final void onClick(View view) {
        AppCompatDialog dialog = dialogue;
        Intrinsics.checkNotNullParameter(dialog, "$dialogue");
        dialog.dismiss();
    }

    public DialogDismissListener(@NotNull AlertDialog dialogue) {
        this.dialogue = dialogue;
    }
}
