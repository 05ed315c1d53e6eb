/*
 * On a click, inflates the exit dialog layout and wraps it in an AlertDialog with a transparent
 * window background. It wires the yes button to ExitDialogListener and the no button to
 * DialogDismissListener, then launches ExitDialogCoroutine with the fragment and the dialog on the
 * main dispatcher.
 */
package listeners

import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.listeners.DialogDismissListener
import app.listeners.ExitDialogCoroutine
import app.listeners.ExitDialogListener
import com.calmezo.jeenaortegaprankcall.R
import com.calmezo.jeenaortegaprankcall.ui.fragments.HomeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Home's exit image: builds the exit dialog (yes sends the task to the back, no dismisses it) and
 * shows it after the gate.
 */
class ChatOptionListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val view = View.inflate(fragment.requireContext(), R.layout.exit_dialogue, null)
        val dialog = AlertDialog.Builder(fragment.requireContext()).setView(view).create()
        // The safe call skips this step when the dialog has no window. Otherwise only the inflated
        // layout's own drawing shows around the content.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        view.findViewById<Button>(R.id.button_exit_yes).setOnClickListener(ExitDialogListener(dialog, fragment))
        view.findViewById<Button>(R.id.button_exit_no).setOnClickListener(DialogDismissListener(dialog))
        // The dialog is not shown here but handed to the coroutine. lifecycleScope cancels that
        // coroutine if the fragment's lifecycle is destroyed before it runs.
        fragment.lifecycleScope.launch(Dispatchers.Main) { ExitDialogCoroutine(fragment, dialog) }
    }
}
