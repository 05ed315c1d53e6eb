/*
 * Suspends until TransitionGate releases for the fragment's context, then shows the given dialog.
 */
package app.listeners

import androidx.appcompat.app.AlertDialog
import com.calmezo.jeenaortegaprankcall.ui.fragments.HomeFragment
import transition.TransitionGate

suspend fun ExitDialogCoroutine(activity: HomeFragment, dialog: AlertDialog){
    TransitionGate.await(activity.requireContext())
    dialog.show()
}
