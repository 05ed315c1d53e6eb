/*
 * Shows an incoming-call screen. onCreateView inflates the layout, checks that the required views
 * exist, wraps the ones it uses in CallingBinding, loads a banner ad, picks the accept icon from
 * the callType navigation argument and starts a ringtone held in track. Each click listener
 * receives this fragment. acceptCall stops the ringtone and, once TransitionGate.await returns,
 * navigates to the audio or video call screen that matches callType. onDestroy stops any ringtone
 * still playing. Because track is lateinit and may never be assigned, every later use checks
 * isInitialized first.
 */
package com.calmezo.jeenaortegaprankcall.ui.fragments

import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import com.calmezo.jeenaortegaprankcall.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import app.listeners.CallingArgs
import app.listeners.CallingDeclineListener
import app.listeners.CallingHangupListener
import app.listeners.CallingRingtoneListener
import databinding.CallingBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import transition.TransitionGate

class CallingFragment : Fragment() {

    lateinit var binding: CallingBinding
    lateinit var track: Ringtone
    /**
     * The arguments are read from the fragment's arguments on first access. callType is compared
     * to exactly "Audio" and "Video", so any other value keeps the layout's default icon and makes
     * acceptCall navigate nowhere.
     */
    private val argsLazy by navArgs<CallingArgs>()
    /**
     * This can be null when the device has no default ringtone; onCreateView then switches to the
     * default alarm sound.
     */
    var ringtone: Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment

        val view = inflater.inflate(R.layout.fragment_calling, container, false)

        // Looks up a required child view, failing with the id's resource name when it is missing
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val bannerCalling = requireChild<AdView>(R.id.banner_calling)
        val imageAcceptCall = requireChild<ImageButton>(R.id.imageView_acceptCall)
        val imageAcceptCall2 = requireChild<ImageButton>(R.id.imageView_acceptCall2)
        val imageRejectCall = requireChild<ImageButton>(R.id.imageView_rejectCall)
        // These two lookups only check that the views exist and throw if either is missing; they
        // are not kept in the binding.
        requireChild<TextView>(R.id.textView_bruno)
        requireChild<TextView>(R.id.textView_toolbar)
        binding = CallingBinding(view as FrameLayout, bannerCalling, imageAcceptCall, imageAcceptCall2, imageRejectCall)
        bannerCalling.loadAd(AdRequest.Builder().build())

        if (argsLazy.callType == "Audio") {
            binding.imageAcceptCall.setImageResource(R.drawable.logo_audio_call)
        }
        else if (argsLazy.callType == "Video") {
            binding.imageAcceptCall.setImageResource(R.drawable.logo_video)
        }
        //------------------Ringtone--------------------

        if (ringtone != null) {
            // A failure getting or playing the ringtone, including a null Ringtone from
            // getRingtone, only shows a toast and is not rethrown.
            // track may then stay unset.
            try {
                 track = RingtoneManager.getRingtone(context,ringtone)
                track.play()
            } catch (e: Exception) {
                Toast.makeText(context,"No ringtone found!",Toast.LENGTH_SHORT).show()
            }
        }
         else {
            ringtone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
            track = RingtoneManager.getRingtone(context,ringtone)
            track.play()
        }
         // isLooping needs API 28 (P), so older devices play the ringtone once. The isInitialized
         // check covers the case where the try block failed before track was assigned.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && ::track.isInitialized) {
            track.isLooping = true
        }

        //------------------ Listeners ---------------------------------

        binding.imageRejectCall.setOnClickListener(CallingRingtoneListener(this))
        binding.imageAcceptCall.setOnClickListener(CallingHangupListener(this))
        binding.imageAcceptCall2.setOnClickListener(CallingDeclineListener(this))

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the ringtone if the fragment is destroyed while it is still ringing without the
        // call having been accepted.
        if (::track.isInitialized && track.isPlaying) {
            track.stop()
        }
    }

    /**
     * Ringing stops first so the sound does not carry into the next screen. The navigation then
     * runs on the main dispatcher in lifecycleScope, which cancels the wait if the fragment is
     * destroyed first.
     */
    fun acceptCall() {
        if (::track.isInitialized && track.isPlaying) {
            track.stop()
        }
        lifecycleScope.launch(Dispatchers.Main) {
            TransitionGate.await(requireContext())
            if(argsLazy.callType == "Audio"){
                // findNavController is reached through the nullable view, so no navigation happens
                // if the view is gone by the time the gate returns.
                view?.findNavController()?.navigate(R.id.action_callingFragment_to_audioCallFragment)
            } else if (argsLazy.callType == "Video") {
                view?.findNavController()?.navigate(R.id.action_callingFragment_to_videoCallFragment)

            }
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
