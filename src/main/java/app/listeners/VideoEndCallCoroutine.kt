/*
 * Suspends on TransitionGate for the fragment's context, then navigates from the video call screen
 * to home unless the view is gone.
 */
package app.listeners

import androidx.navigation.findNavController
import com.calmezo.jeenaortegaprankcall.R
import com.calmezo.jeenaortegaprankcall.ui.fragments.VideoCallFragment
import transition.TransitionGate

suspend fun VideoEndCallCoroutine(activity: VideoCallFragment){
    TransitionGate.await(activity.requireContext())
    activity.view?.findNavController()?.navigate(R.id.action_videoCallFragment_to_homeFragment, null)
}
