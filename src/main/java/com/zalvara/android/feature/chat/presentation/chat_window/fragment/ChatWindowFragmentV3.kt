package com.zalvara.android.feature.chat.presentation.chat_window.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.chat.model.ChatMessage
import app.di4.InjectorHolder
import app.tracking8.EventContext
import chat.data.injection.ChatMessageRepository
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.memberLogin
import com.zalvara.android.feature.chat.chat.cometChat.IZalvaraChatManager
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.repo.member.MemberRepository
import com.yadavshaadi.android.R
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The one-to-one chat window that PrivateChatActivity hosts. Its arguments are the chat screen's
 * extras: "memberlogin" (the other member), "display_name", "ChatStatus" (the member's online
 * status text) and the event journey (evt_ref, evt_loc, tab_name). The conversation comes from the
 * chat message store, which the chat connection keeps up to date; messages go out through the chat
 * connection.
 */
class ChatWindowFragmentV3 : Fragment() {

    @Inject
    lateinit var chatMessageRepository: ChatMessageRepository

    @Inject
    lateinit var chatManager: IZalvaraChatManager

    @Inject
    lateinit var memberRepository: MemberRepository

    @Inject
    lateinit var preferenceHelper: IPreferenceHelper

    private val profileId: String by lazy { arguments?.getString("memberlogin").orEmpty() }

    private val prinoVan: EventContext by lazy { BaseFragment.extractPrinoVanFromBundle(arguments) }

    private lateinit var statusText: TextView
    private lateinit var emptyText: TextView
    private lateinit var input: EditText
    private lateinit var messageList: RecyclerView

    private val adapter = MessagesAdapter()

    /** The other member's status as the chat list knew it; shown whenever they are not typing. */
    private val chatStatus: String by lazy { arguments?.getString("ChatStatus").orEmpty() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.getInjector().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_chat_window_v3, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.chat_window_name).text =
            arguments?.getString("display_name")?.takeIf { it.isNotBlank() } ?: profileId
        statusText = view.findViewById(R.id.chat_window_status)
        statusText.text = chatStatus
        emptyText = view.findViewById(R.id.chat_window_empty)
        input = view.findViewById(R.id.chat_window_input)
        messageList = view.findViewById(R.id.chat_window_messages)
        messageList.layoutManager = LinearLayoutManager(requireContext()).apply { stackFromEnd = true }
        messageList.adapter = adapter

        view.findViewById<View>(R.id.chat_window_back).setOnClickListener { activity?.onBackPressed() }
        view.findViewById<View>(R.id.chat_window_send).setOnClickListener { sendMessage() }
        input.addTextChangedListener(typingWatcher)

        if (profileId.isEmpty()) return
        observeConversation()
        // The stored conversation shows at once; the server copy then fills in what is missing.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { chatMessageRepository.fetch(profileId) }
    }

    private fun observeConversation() {
        chatMessageRepository.find(profileId).first.observe(viewLifecycleOwner) { messages ->
            // Deleted messages stay out of the window; the rest read oldest first.
            val visible = messages.orEmpty().filter { it.deletedTime == 0L }.sortedBy { it.actionTime }
            adapter.submitList(visible) {
                if (visible.isNotEmpty()) messageList.scrollToPosition(visible.size - 1)
            }
            emptyText.visibility = if (visible.isEmpty()) View.VISIBLE else View.GONE
            // Whatever the member has now seen from this profile counts as read.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { chatMessageRepository.markAsRead(listOf(profileId)) }
        }
        chatMessageRepository.observeTyping(profileId).observe(viewLifecycleOwner) { typing ->
            statusText.text = if (typing == true) getString(R.string.chat_window_typing) else chatStatus
        }
    }

    /**
     * Blank text is not sent. The message is stored first (so it shows at once), then goes out
     * through the chat connection under its id; the input clears and the typing state ends.
     */
    private fun sendMessage() {
        val text = input.text.toString().trim()
        if (text.isEmpty() || profileId.isEmpty()) return
        val senderName = memberRepository.data?.basic?.displayName ?: preferenceHelper.memberLogin
        val self = memberRepository.data?.account?.memberlogin ?: preferenceHelper.memberLogin
        val message = ChatMessage(UUID.randomUUID().toString(), 0, self, profileId, text,
            System.currentTimeMillis(), 0, 0, 0, senderName)
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            chatMessageRepository.saveMessage(message)
            chatManager.sendMessage(senderName, profileId, text, prinoVan, message.messageId)
        }
        input.setText("")
    }

    private val typingWatcher = object : TextWatcher {
        private var typing = false

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        // Only a change between empty and non-empty input is reported.
        override fun afterTextChanged(s: Editable?) {
            val nowTyping = !s.isNullOrEmpty()
            if (nowTyping != typing && profileId.isNotEmpty()) {
                typing = nowTyping
                chatManager.sendTypingAction(profileId, nowTyping)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (profileId.isNotEmpty() && input.text.isNotEmpty()) chatManager.sendTypingAction(profileId, true)
    }

    override fun onPause() {
        if (profileId.isNotEmpty()) chatManager.sendTypingAction(profileId, false)
        super.onPause()
    }

    /** One row per message: the member's own on the right, the other member's on the left. */
    private inner class MessagesAdapter : ListAdapter<ChatMessage, MessageViewHolder>(MessageDiff) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MessageViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_chat_window_message, parent, false)
        )

        override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
            val message = getItem(position)
            val outgoing = message.from != profileId
            holder.row.gravity = if (outgoing) Gravity.END else Gravity.START
            holder.text.text = message.messageText
            holder.time.text = DateUtils.getRelativeTimeSpanString(message.actionTime)
        }
    }

    private class MessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val row: LinearLayout = view.findViewById(R.id.chat_window_message_row)
        val text: TextView = view.findViewById(R.id.chat_window_message_text)
        val time: TextView = view.findViewById(R.id.chat_window_message_time)
    }

    private object MessageDiff : DiffUtil.ItemCallback<ChatMessage>() {
        override fun areItemsTheSame(oldItem: ChatMessage, newItem: ChatMessage) = oldItem.messageId == newItem.messageId
        override fun areContentsTheSame(oldItem: ChatMessage, newItem: ChatMessage) = oldItem == newItem
    }
}
