/*
 * Binds a chat-list item's message text and call button from a call message's type and meet
 * status. bindCallState chooses the branch, and only a profile-side missed call reaches
 * setupMissedCallButton. That function shows the button, swaps its icon for voice calls and wires
 * its click to dispatchCallClick, which hands the call type to the item's action. The button's
 * original icon is kept in a weak per-view map so a reused view can get it back.
 */
package app.inject.chatvoip

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.di2.MemberMessageData
import app.di2.meetStatus
import app.di2.message
import app.di2.messageType
import app.di2.name
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.meet.utils.toDp
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.view.v2.ProfileChatListVOIPItemView
import com.zalvara.android.data.network.models.dashboard.model.StringUtils.ellipsizeTextEnd
import com.yadavshaadi.android.R
import app.databinding.MemberCardBinding
import app.di.singletons.CallTypeKey
import java.util.WeakHashMap
import kotlin.math.roundToInt
import unnamed.span

// The call button's own icon and icon size, remembered before the voice icon first replaces them.
private val defaultCallButtonIcons = WeakHashMap<View, Pair<Drawable?, Int>>()

// Sans-serif italic call message in the error colour.
private fun buildCallMessageSpan(context: Context, state: MemberMessageData): Spannable =
    span {
        sansSerif {
            italic {
                foregroundColor(ContextCompat.getColor(context, R.color.errorColor)) {
                    text(state.message)
                }
            }
        }
    }.build()

/**
 * Every path that does not reach setupMissedCallButton hides the call button, so a reused view
 * never keeps a button shown for an earlier message.
 */
fun ProfileChatListVOIPItemView.bindCallState(
    state: MemberMessageData,
    switchCallOptions: Boolean
) {
    if (state.messageType == "video_call" || state.messageType == "voice_call") {
        when (state.meetStatus) {
            "missed_call_profile" -> {
                // The name goes through ellipsizeTextEnd with a limit of 10 before it is shown.
                binding.professionText.text = ellipsizeTextEnd(state.name, 10)
                binding.message.text =
                    buildCallMessageSpan(binding.message.context, state)
                setupMissedCallButton(binding, state, switchCallOptions)
            }
            // Other call outcomes show the message in italics without the call button.
            "missed_call_member",
            "declined_call_member",
            "success_call_profile",
            "terminated_call_member",
            "declined_call_profile",
            "success_call_member" -> {
                binding.message.text = span { italic { text(state.message) } }.build()
                binding.btnStartZalvaraMeet.visibility = View.GONE
            }
            else -> binding.btnStartZalvaraMeet.visibility = View.GONE
        }
    } else {
        binding.btnStartZalvaraMeet.visibility = View.GONE
    }
}

fun ProfileChatListVOIPItemView.setupMissedCallButton(
    binding: MemberCardBinding,
    state: MemberMessageData,
    switchCallOptions: Boolean
) {
    // The call type comes from the message type through messageTypeToCallType. It is captured here
    // so the click listener below sends the type of the message bound now.
    val callType = messageTypeToCallType[CallTypeKey(state.messageType)].get()
    binding.btnStartZalvaraMeet.visibility = View.VISIBLE
    if (callType == CallType.Voice) {
        // getOrPut stores the icon only on the first voice bind, so later voice binds on the same
        // view never overwrite the saved original with the voice icon.
        defaultCallButtonIcons.getOrPut(binding.btnStartZalvaraMeet) {
            binding.btnStartZalvaraMeet.icon to binding.btnStartZalvaraMeet.iconSize
        }
        binding.btnStartZalvaraMeet.iconSize = binding.root.context.toDp(14).roundToInt()
        binding.btnStartZalvaraMeet.icon =
            ContextCompat.getDrawable(binding.root.context, R.drawable.ic_voice_call_icon)
    } else {
        // Restores the saved icon and size. A view that never got the voice icon has no entry, so
        // its current icon stays.
        defaultCallButtonIcons[binding.btnStartZalvaraMeet]?.let { (icon, size) ->
            binding.btnStartZalvaraMeet.iconSize = size
            binding.btnStartZalvaraMeet.icon = icon
        }
    }
    // The message's end margin is the button's measured width plus toDp(70), which keeps the text
    // clear of the button. The cast requires the message to sit in a RelativeLayout.
    binding.message.layoutParams = (binding.message.layoutParams
            as RelativeLayout.LayoutParams).apply {
        marginEnd =
            binding.btnStartZalvaraMeet.measuredWidth + this@setupMissedCallButton.context.toDp(70).toInt()
    }
    binding.btnStartZalvaraMeet.setOnClickListener {
        dispatchCallClick(binding.btnStartZalvaraMeet.context, callType, switchCallOptions)
    }
}

/**
 * Only the call type is forwarded to the item's action.
 */
fun ProfileChatListVOIPItemView.dispatchCallClick(
    context: Context,
    callType: CallType,
    switchCallOptions: Boolean
) {
    action.onCallSelected(callType)
}
