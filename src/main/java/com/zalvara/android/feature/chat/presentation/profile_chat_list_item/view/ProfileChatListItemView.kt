/*
 * Renders one chat-list row from a ProfileChatListState and routes the row's events and touches.
 * onState first hides the widgets that only some states use, then fills fields for the concrete
 * state subtype, then binds the name and image common to all, and finally binds call state for
 * MemberMessageData. A tap calls action.onMuteToggled, and a long press opens an options dialog
 * whose items call CallListener methods or open a block dialog. Events go to parentActionListener
 * first; only when it does not return true do ChatEvent and ChatNowEvent launch
 * PrivateChatActivity. action must be assigned before any touch or dialog choice.
 */
package com.zalvara.android.feature.chat.presentation.profile_chat_list_item.view

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.view.bindCallState as renderCallState
import app.databinding.ProfileChatListItemBinding
import app.di2.CallListener
import app.di2.ChatEvent
import app.di2.ChatNowEvent
import app.di2.MemberMessageData
import app.di2.MemberMessageState
import app.di2.ProfileChatListEvent
import app.di2.ProfileChatListState
import app.di2.ProfileInfoState
import app.di2.UnreadMessageState
import app.di4.InjectorHolder
import app.profile.actions.BlockReportDialogFactory
import app.profile.actions.BooleanClickListener
import app.profile.card.ActionStateListener
import app.state2.StateListener
import app.tracking8.EventContext
import com.zalvara.android.feature.chat.member_chat.PrivateChatActivity
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus
import com.zalvara.android.feature.inbox.stack.custom.GlideApp
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.ZalvaraUtils
import app.extensions.toBundle
import com.evvitix.helpers.view.BaseFrameLayout
import com.yadavshaadi.android.R

class ProfileChatListItemView  : BaseFrameLayout<ProfileChatListItemBinding>,
    StateListener<ProfileChatListState, ProfileChatListEvent> {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        injectDependencies()
        setClickListeners()
    }

    /**
     * Read by every click, long-press and dialog handler; if they run before it is assigned, they
     * throw UninitializedPropertyAccessException.
     */
    lateinit var action: CallListener

    var parentActionListener: ActionStateListener<ProfileChatListEvent>? = null

    lateinit var profileId: String

    /**
     * The last state bound in bindProfile, and null after reset; showVerificationDialog shows
     * nothing while it is null.
     */
    var currentState: ProfileChatListState? = null

    private fun setClickListeners() {
        // Returning true consumes the long press, so the tap listener does not also fire for the
        // same touch.
        binding.root.setOnLongClickListener {
            showOptionsDialog()
            true
        }

        binding.root.setOnClickListener {
            action.onMuteToggled()
        }
    }

    private fun bindProfile(state: ProfileChatListState) {
        currentState = state
        binding.setState(state)
        binding.titleText.text = state.getFullName()

        // clear the image when no image url is present
        val imageUrl = state.getDisplayPicture()
        // A null or blank URL clears the image, so a reused row does not keep the previous
        // member's picture; a non-blank URL leaves it untouched here.
        if (imageUrl.isNullOrBlank()) {
            clearProfileImage()
        }
    }

    private fun bindMessageState(state: MemberMessageState) {
        binding.messageText.visibility = View.VISIBLE
        binding.messageText.text = state.getMessage()
        setTimeStamp(state.getTimestamp())
        // While the other side is typing, no status icon is set, so it stays hidden from
        // updateVisibility.
        if (!state.isTyping()) setLastMessageStatus(state.getMessageStatus())
    }

    private fun bindRequestState(state: ProfileInfoState) {
        binding.timeText.text = state.getPresence()
        binding.timeText.visibility = View.VISIBLE
        // A profession that is empty or only whitespace shows "Not Specified".
        binding.professionText.text = if (state.getProfession().isBlank()) "Not Specified" else state.getProfession()
        binding.ageAndCityText.text =state.getAgeAndCity()
    }

    private fun bindReceivedMessage(state: UnreadMessageState) {
        binding.messageText.visibility = View.VISIBLE
        binding.messageText.text = state.getMessage()
        // For example, a count of 3 shows "3" in the badge and bolds the message; a count of 0
        // leaves both as updateVisibility set them.
        if (state.unreadCount > 0) {
            binding.unreadCountText.visibility = View.VISIBLE
            binding.unreadCountText.text = state.unreadCount.toString()
            binding.messageText.setTypeface(null, Typeface.BOLD)
        }
        setTimeStamp(state.getTimestamp())
    }

    /**
     * Inject dependencies to view fields annotated with @Inject
     */
    private fun injectDependencies() {
        InjectorHolder.injector.injectProfileChatListItemView(this)
    }

    private fun openChat(profileChatListItem: Map<String, Any?>) {
        val intent = Intent(context, PrivateChatActivity::class.java)
        // Null values are filtered out first; the unchecked cast only narrows the type to the
        // Map<String, Any> that toBundle takes.
        @Suppress("UNCHECKED_CAST")
        val bundleHashMap = (profileChatListItem.filterValues { it != null } as Map<String, Any>).toBundle()

        // attach referral object for the chat payments
        bundleHashMap.putParcelable("payment_referral", PaymentUtils.getPaymentReferralModel(
            EventContext(), "chatnow"));

        intent.putExtras(bundleHashMap)
        context.startActivity(intent)
    }


    override fun getLayoutId() = R.layout.view_profile_chat_list_item

    /**
     * Order matters: the reset in updateVisibility must come before the subtype binders, which may
     * show the badge, bold font or status icon again.
     */
    override fun onState(state: ProfileChatListState) {
        updateVisibility(state)

        // The when has no else, so any other subtype only gets the visibility reset and the
        // profile binding.
        when (state) {
            is ProfileInfoState -> bindRequestState(state)
            is UnreadMessageState -> bindReceivedMessage(state)
            is MemberMessageState -> bindMessageState(state)
        }

        bindProfile(state)

        // This check is separate from the when, so call state is bound whenever the state also
        // implements MemberMessageData.
        if (state is MemberMessageData) {
            bindCallState(state)
        }
    }

    private fun bindCallState(state: MemberMessageData) {
        // The extension is imported under another name because, inside the class, a plain
        // bindCallState(state) call resolves to this member function and would call itself.
        renderCallState(state)
    }

    fun setProfile(id: String) {
        this.profileId = id
    }

    private fun updateVisibility(state: ProfileChatListState) {
        //hide and maintain the unread count state for the previous/old view
        if (state !is UnreadMessageState || state.unreadCount <= 0) {
            binding.unreadCountText.visibility = GONE
            binding.messageText.setTypeface(null, Typeface.NORMAL)
        }

        // Profile info replaces the message area and hides badgeView; other states swap the two
        // layouts but leave badgeView as it was.
        if (state is ProfileInfoState) {
            binding.messageLayout.visibility = GONE
            binding.profileInfoLayout.visibility = VISIBLE
            binding.badgeView.visibility = GONE
        } else {
            binding.messageLayout.visibility = VISIBLE
            binding.profileInfoLayout.visibility = GONE
        }

        // Always hidden here; only setLastMessageStatus shows it again.
        binding.messageStatusImage.visibility = GONE
    }

    private fun showVerificationDialog(){
        currentState?.let {
            val mutualListener = object : BooleanClickListener() {
                override fun onChoice(choice: Boolean) {
                    // Choosing true calls onCallDeclined and false calls onSpeakerToggled.
                    if (choice) {
                        action.onCallDeclined()
                    } else action.onSpeakerToggled()
                }
            }

            BlockReportDialogFactory.createBlockDialog(context, null, mutualListener).show()
        }
    }

    override fun onEvent(event: ProfileChatListEvent) {
        // open the chat only when the parent listener did not handle the event
        if (parentActionListener?.onActionStateReceived(event) != true) {
            when (event) {
                is ChatEvent -> openChat(event.data)
                is ChatNowEvent -> openChat(event.data)
                else -> {}
            }
        }
    }

    private fun setLastMessageStatus(status: MessageStatus) {
        // The when is used as a value, so it must cover every MessageStatus constant; a new
        // constant stops this from compiling until it gets a drawable.
        val statusDrawable = when (status) {
            MessageStatus.PENDING -> R.drawable.chat_clock
            MessageStatus.SENT -> R.drawable.tick_sent
            MessageStatus.DELIVERED -> R.drawable.tick_delivered
            MessageStatus.READ -> R.drawable.tick_read
        }

        binding.messageStatusImage.visibility = VISIBLE
        binding.messageStatusImage.setImageResource(statusDrawable)
    }

    private fun setTimeStamp(time:Long){
        binding.timeText.visibility = VISIBLE
        binding.timeText.text = ZalvaraUtils.getTimeINChatFormate(time)
    }

    private fun showOptionsDialog() {
        // The choice changes item positions: "View Profile" is position 1 in the three-item dialog
        // and position 0 in the two-item one.
        if (action.isCallEnabled()) showMeetOptionsDialog()
        else showNonMeetOptionsDialog()
    }

    private fun showMeetOptionsDialog() {
        val options = arrayOf("Start Acme Meet", "View Profile", "Block member")
        // The MyDialog style is used only when isPhoneVerLolipop returns true; otherwise the
        // builder uses the context's default theme.
        val builder = if (ZalvaraUtils.isPhoneVerLolipop()) {
            AlertDialog.Builder(context, R.style.MyDialog)
        } else {
            AlertDialog.Builder(context)
        }.apply {
            setItems(options) { dialog, which ->
                when (which) {
                    // Inside apply the builder is the implicit receiver, so the outer view is
                    // named explicitly.
                    0 -> this@ProfileChatListItemView.startZalvaraMeet()
                    1 -> action.onVideoToggled()
                    2 -> showVerificationDialog()
                }
            }
        }

        builder.show()
    }

    private fun showNonMeetOptionsDialog() {
        val options = arrayOf("View Profile", "Block member")
        val builder = if (ZalvaraUtils.isPhoneVerLolipop()) {
            AlertDialog.Builder(context, R.style.MyDialog)
        } else {
            AlertDialog.Builder(context)
        }.apply {
            setItems(options) { dialog, which ->
                when (which) {
                    // Positions follow the two-entry options array: 0 views the profile and 1
                    // opens the block dialog.
                    0 -> action.onVideoToggled()
                    1 -> showVerificationDialog()
                }
            }
        }

        builder.show()
    }

    /** Clears the row before it is reused for another member. */
    fun reset() {
        // With currentState null, the block-member option shows nothing until the next onState.
        currentState = null
        binding.titleText.text = ""
        binding.messageText.text = ""
        binding.timeText.text = ""
        binding.unreadCountText.visibility = GONE
        binding.messageStatusImage.visibility = GONE
        clearProfileImage()
    }

    fun clearProfileImage() {
        // Any exception while clearing is printed and swallowed, so reset and bindProfile still
        // finish.
        try {
            GlideApp.with(context).clear(binding.profileImage)
            binding.profileImage.setImageDrawable(null)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
