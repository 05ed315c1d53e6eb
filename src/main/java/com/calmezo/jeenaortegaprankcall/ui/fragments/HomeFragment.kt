/*
 * Builds the home screen from fragment_home, confirms every expected child view exists, wraps the
 * used ones in FragmentHomeBinding, starts a banner ad load and gives each button its own click
 * listener built with this fragment. The public moveToSchedule waits on TransitionGate on the main
 * thread, then navigates to the schedule screen, passing the chosen type.
 */
package com.calmezo.jeenaortegaprankcall.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.viewbinding.ViewBindings
import com.calmezo.jeenaortegaprankcall.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import databinding.FragmentHomeBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import transition.TransitionGate
import app.listeners.AudioOptionListener
import listeners.ChatOptionListener
import app.listeners.HomeClickListener
import app.listeners.HomeDialogClickListener
import app.listeners.RateDialogListener
import app.listeners.VideoOptionListener

class HomeFragment : Fragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Set only inside onCreateView, so reading it before the view is created throws.
     */
    private lateinit var binding: FragmentHomeBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_home, container, false)

        // Looks up a required child view; a missing one aborts with its resource name.
        fun <T : View> findRequired(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(id))
                )

        val banner = findRequired<AdView>(R.id.banner_home)
        val rate = findRequired<ImageButton>(R.id.imageButton_rate)
        val share = findRequired<ImageButton>(R.id.imageButton_share)
        val audioCall = findRequired<ImageView>(R.id.imageView_audioCall)
        // Looked up only to fail fast when the layout lacks it; the result is not kept.
        findRequired<ImageView>(R.id.imageView_bruno_and_mirable)
        val chat = findRequired<ImageView>(R.id.imageView_chat)
        val exit = findRequired<ImageView>(R.id.imageView_exit)
        val videoCall = findRequired<ImageView>(R.id.imageView_videoCall)
        // These lookups likewise only check presence, so a layout missing any of them aborts view
        // creation.
        findRequired<ConstraintLayout>(R.id.linearLayout_buttons)
        findRequired<TextView>(R.id.textView_audioCall)
        findRequired<TextView>(R.id.textView_chat)
        findRequired<TextView>(R.id.textView_exit)
        findRequired<TextView>(R.id.textView_videoCall)
        // The cast throws ClassCastException if the layout's root is not a FrameLayout.
        binding = FragmentHomeBinding(
            view as FrameLayout, banner, rate, share, audioCall, chat, exit, videoCall
        )

        banner.loadAd(AdRequest.Builder().build())

        binding.audioCall.setOnClickListener(AudioOptionListener(this))
        binding.videoCall.setOnClickListener(VideoOptionListener(this))
        binding.chat.setOnClickListener(HomeClickListener(this, 0))
        binding.exit.setOnClickListener(ChatOptionListener(this))
        binding.share.setOnClickListener(HomeDialogClickListener(this, 0))
        binding.rate.setOnClickListener(RateDialogListener(this))
        return binding.root
    }

    /**
     * The type string reaches the schedule screen as the "type" argument.
     */
    fun moveToSchedule(type: String) {
        // Runs in lifecycleScope, so the coroutine is cancelled when the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            // requireContext throws if the fragment is detached by the time this line runs.
            TransitionGate.await(requireContext())
            // The view can be gone after the await, in which case navigation is skipped without
            // any error.
            view?.let {
                val bundle = Bundle()
                bundle.putString("type", type)
                Navigation.findNavController(it)
                    .navigate(R.id.action_homeFragment_to_scheduleFragment, bundle)
            }
        }

    }

}
