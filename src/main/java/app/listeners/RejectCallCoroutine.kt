/*
 * Suspends on TransitionGate, then navigates from the calling screen to home; a null view or nav
 * controller skips navigation.
 */
package app.listeners

import androidx.navigation.findNavController
import com.calmezo.jeenaortegaprankcall.R
import com.calmezo.jeenaortegaprankcall.ui.fragments.CallingFragment
import transition.TransitionGate

suspend fun RejectCallCoroutine(activity: CallingFragment){
    TransitionGate.await(activity.requireContext())
    activity.view?.findNavController()?.navigate(R.id.action_callingFragment_to_homeFragment, null)
}
