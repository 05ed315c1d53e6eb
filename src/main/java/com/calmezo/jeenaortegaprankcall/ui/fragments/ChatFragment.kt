/*
 * Shows a scripted chat. onCreateView inflates the layout, checks that the required views exist,
 * builds ChatBinding, loads a banner ad, seeds a new ChatAdapter with the caller line at
 * messageIndex and puts the matching reply in textMessage. callerMessages and replyMessages are
 * paired by index. messageIndex and messageSent are public fields, reachable through this
 * fragment, which is passed to the send-button listener. back waits on TransitionGate.await and
 * then navigates home.
 */
package com.calmezo.jeenaortegaprankcall.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.calmezo.jeenaortegaprankcall.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import app.listeners.ChatEndListener
import app.listeners.ChatMessageListener
import adapters.ChatAdapter
import models.ChatMessage
import databinding.ChatBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import transition.TransitionGate

class ChatFragment : Fragment() {

    lateinit var binding: ChatBinding
    /**
     * Holds eight entries, the same count as replyMessages; entry i is the caller line that
     * replyMessages entry i answers.
     */
    @JvmField
    val callerMessages = listOf("Hey! you?",
        "I am Jenna Ortega! Do you know me?",
        "OK! no worries, how old are you?",
        "What's your name?",
        "Do you want to be friend with me?",
        "OK! You can tease your friend by telling them i am your friend",
        "Tell me their names?",
        "Tease them show them i am calling you.",
    )
    @JvmField
    val replyMessages = listOf("Yes, who are you?",
        "Oh! I don't believe you.",
        "I am 12",
        "My name is John",
        "Yes! Yes!",
        "Oh Nice. Wao",
        "Jeff, Jojo, Jimmy and James.",
        "Ok!",
        )
    /**
     * Both lists share this index, so it must stay between 0 and 7 or the list lookups in
     * onCreateView throw IndexOutOfBoundsException. It belongs to the fragment rather than the
     * view, so a recreated view starts from its current value.
     */
    @JvmField
    var messageIndex = defaultIndex
    @JvmField
    var messageSent: ChatMessage? = null
    lateinit var chatAdapter: ChatAdapter


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment

        val view = inflater.inflate(R.layout.fragment_chat, container, false)

        // Looks up a required child view, failing with the id's resource name when it is missing
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val bannerChat = requireChild<AdView>(R.id.banner_chat)
        requireChild<ImageView>(R.id.imageView_audio)
        val imageBack = requireChild<ImageView>(R.id.imageView_back)
        requireChild<ImageView>(R.id.imageView_chatAvatar)
        requireChild<ImageView>(R.id.imageView_moreChat)
        val imageSendMessage = requireChild<ImageView>(R.id.imageView_sendMessage)
        requireChild<ImageView>(R.id.imageView_video)
        requireChild<ConstraintLayout>(R.id.layout_message)
        requireChild<ConstraintLayout>(R.id.layout_messageToolbar)
        val recyclerChat = requireChild<RecyclerView>(R.id.recyclerView_chat)
        val textMessage = requireChild<TextView>(R.id.textView_message)
        requireChild<TextView>(R.id.textView_online)
        // Only the views used later go into the binding; the other lookups just make inflation
        // fail when a view is missing.
        binding = ChatBinding(view as FrameLayout, bannerChat, imageBack, imageSendMessage, recyclerChat, textMessage)

        bannerChat.loadAd(AdRequest.Builder().build())

        // A fresh adapter is built on every onCreateView, so earlier messages are not carried over
        // to a recreated view.
        chatAdapter = ChatAdapter(requireContext())
        // At the start (index 0), this adds "Hey! you?" and the reply box shows "Yes, who are
        // you?".
        val message = ChatMessage(2, callerMessages[messageIndex])
        chatAdapter.messages.add(message)

        chatAdapter.notifyItemInserted(chatAdapter.itemCount)


        binding.recyclerChat.adapter = chatAdapter

        binding.textMessage.text = replyMessages[messageIndex]

        // ----------------- Listeners --------------------------
        binding.imageSendMessage.setOnClickListener(ChatMessageListener(this))
        binding.imageBack.setOnClickListener(ChatEndListener(this))

        return binding.root
    }

    fun back() {
        // Runs on the main dispatcher in lifecycleScope. Navigation goes through the nullable
        // view, so it is skipped if the view is gone when the gate returns.
        lifecycleScope.launch(Dispatchers.Main) {
            TransitionGate.await(requireContext())
            view?.findNavController()?.navigate(R.id.action_chatFragment_to_homeFragment)
        }
    }

    companion object {
        /**
         * The starting position of messageIndex in both message lists.
         */
        const val defaultIndex = 0
    }
}
