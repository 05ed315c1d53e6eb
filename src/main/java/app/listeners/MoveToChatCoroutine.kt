/*
 * Suspends on TransitionGate for the fragment's context, then navigates from home to chat,
 * skipping navigation when the fragment has no view.
 */
package app.listeners

import androidx.navigation.findNavController
import com.calmezo.jeenaortegaprankcall.R
import com.calmezo.jeenaortegaprankcall.ui.fragments.HomeFragment
import transition.TransitionGate

suspend fun MoveToChatCoroutine(activity: HomeFragment){
    TransitionGate.await(activity.requireContext())
    activity.view?.findNavController()?.navigate(R.id.action_homeFragment_to_chatFragment, null)
}
