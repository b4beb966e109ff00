/*
 * Observes every stored chat row from the Room chat data DAO for as long as the view lives, drops
 * hidden chats, orders the rest by unread count and hands them to a plain adapter that rebinds the
 * whole list on each change. Row taps and the launch bundle both end in openConversation, which
 * starts PrivateChatActivity with the extras its chat window reads. The launch bundle is acted on
 * once, because its landing panel key is removed after use.
 */
package com.zalvara.android.feature.chat.presentation.recent_chat.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecentChatBinding
import com.yadavshaadi.android.R
import com.zalvara.android.data.db.RoomAppDatabase
import com.zalvara.android.feature.base.PrinoVanFragment
import com.zalvara.android.feature.chat.member_chat.PrivateChatActivity
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.data.chat.dao.ChatDataDaoModel
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.constants.AppConstants

/**
 * The Recent page of the chat tab: the members the member has chatted with (the chat data the app
 * keeps per profile), those with unread messages first. A tap opens the conversation. A chat
 * notification or deep link that lands on the chat panel opens its conversation straight away.
 */
class RecentChatUpdatedFragment : PrinoVanFragment<RecentChatBinding>() {

    override val TAG: String = "RecentChatUpdatedFragment"

    /**
     * Rows pass the name they show, so the chat window's title matches the row; no online status
     * is known here, so ChatStatus goes in as null.
     */
    private val adapter = RecentChatAdapter { profileId, name -> openConversation(profileId, null, name) }

    override fun getLayoutId(): Int = R.layout.fragment_recent_chat

    override fun getScreenID(): SCREEN? = SCREEN.RECENT_CHAT

    override fun getProfileType(): ProfileTypeConstants? = ProfileTypeConstants.recent_chat

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recentChatList.layoutManager = LinearLayoutManager(requireContext())
        binding.recentChatList.adapter = adapter
        // The DAO's LiveData emits again on each change to stored chat data; observing on
        // viewLifecycleOwner stops updates once the view is destroyed.
        RoomAppDatabase.getDatabase(requireContext()).chatDataDao().all().observe(viewLifecycleOwner) { chats ->
            val sorted = chats.orEmpty()
                .filter { it.chat?.hideMessage != true }
                .sortedByDescending { unreadOf(it) }
            // sortedByDescending is stable, so chats with equal unread counts keep the DAO's
            // order: counts 0, 3, 0 become 3, 0, 0. A row with a null chat passes the hidden
            // filter and sorts as zero unread.
            adapter.submit(sorted)
            binding.recentChatEmpty.visibility = if (sorted.isEmpty()) View.VISIBLE else View.GONE
        }
        // This runs on every view creation; the removed panel key keeps a later run from opening
        // the conversation again.
        openConversationFromNotification()
    }

    /** A notification or deep link that lands on the chat panel opens its conversation once. */
    private fun openConversationFromNotification() {
        val data = arguments?.getBundle("data") ?: return
        val fromOutside = data.getBoolean("is_source_notification") || data.getBoolean("is_deep_link")
        // The -1 default keeps a missing panel from matching any ordinal, and both source flags
        // default to false.
        if (fromOutside && data.getInt("landing_panel", -1) == AppConstants.PANEL_ITEMS.CHAT.ordinal) {
            data.getString("memberlogin")?.let { openConversation(it, data.getString("Online")) }
            // The key is removed from the bundle held in arguments even when memberlogin is
            // absent, so the check fails on later runs.
            data.remove("landing_panel")
        }
    }

    /**
     * An empty displayName makes the chat window fall back to the profile id as its title.
     */
    private fun openConversation(profileId: String, chatStatus: String?, displayName: String = "") {
        val intent = Intent(requireContext(), PrivateChatActivity::class.java)
        intent.putExtra("memberlogin", profileId)
        intent.putExtra("source", AppConstants.PARENT_SOURCE.CHAT.ordinal)
        intent.putExtra("ChatStatus", chatStatus)
        intent.putExtra("display_name", displayName)
        intent.putExtra("payment_referral", PaymentUtils.getPaymentReferralModel(getPrinoVan(), "chatnow"))
        startActivity(intent)
    }

    private class RecentChatAdapter(
        private val onClick: (String, String) -> Unit
    ) : RecyclerView.Adapter<RecentChatAdapter.ChatViewHolder>() {

        private var items: List<ChatDataDaoModel> = emptyList()

        /**
         * notifyDataSetChanged rebinds every row; there is no diffing between the old and new
         * lists.
         */
        fun submit(list: List<ChatDataDaoModel>) {
            items = list
            notifyDataSetChanged()
        }

        class ChatViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val name: TextView = view.findViewById(R.id.recent_chat_name)
            val unread: TextView = view.findViewById(R.id.recent_chat_unread)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder =
            ChatViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_recent_chat, parent, false))

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
            val item = items[position]
            // A missing or blank chat name falls back to the profile id, and that same value goes
            // to the click callback.
            val name = item.chat?.displayNameChat?.takeIf { it.isNotBlank() } ?: item.profileId
            holder.name.text = name
            val unread = unreadOf(item)
            // At zero the badge is hidden, though its text is still set to "0".
            holder.unread.visibility = if (unread > 0) View.VISIBLE else View.GONE
            holder.unread.text = unread.toString()
            holder.itemView.setOnClickListener { onClick(item.profileId, name) }
        }
    }

    private companion object {
        /**
         * A null chat counts as zero unread; the sort and the badge both use this rule, so they
         * agree.
         */
        fun unreadOf(item: ChatDataDaoModel): Int = item.chat?.unreadMessagesCount ?: 0
    }
}
