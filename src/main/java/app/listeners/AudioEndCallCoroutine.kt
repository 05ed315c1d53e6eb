/*
 * Suspends on TransitionGate for the fragment's context, then navigates from the audio call screen
 * to home, unless the fragment no longer has a view.
 */
package app.listeners

import androidx.navigation.findNavController
import com.calmezo.jeenaortegaprankcall.R
import com.calmezo.jeenaortegaprankcall.ui.fragments.AudioCallFragment
import transition.TransitionGate

suspend fun AudioEndCallCoroutine(activity: AudioCallFragment){
    TransitionGate.await(activity.requireContext())
    activity.view?.findNavController()?.navigate(R.id.action_audioCallFragment_to_homeFragment, null)
}
