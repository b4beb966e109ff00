/*
 * Fills a chat list row for call-history messages. Only video_call messages with a listed meet
 * status change the row's text, and the meet button is shown only for a missed call on the profile
 * side. That missed call gets a shortened name and a red italic sans-serif message, while the
 * other listed statuses get plain italic text. Tapping the button calls action.onCallEnded.
 */
package com.zalvara.android.feature.chat.presentation.profile_chat_list_item.view

import android.content.Context
import android.text.Spannable
import android.view.View
import androidx.core.content.ContextCompat
import com.zalvara.android.utils.ellipsizeTextEnd
import com.yadavshaadi.android.R
import app.di2.MemberMessageData
import unnamed.span

/**
 * Renderer for call history states in chat
 */
fun ProfileChatListItemView.bindCallState(data: MemberMessageData) {
    if (data.getMessageType() == "video_call") {
        when (data.getMeetStatus()) {
            // call was missed, show zalvara meet button
            "missed_call_profile" -> {
                // The full name is shortened with ellipsizeTextEnd and a limit of 10.
                binding.titleText.text = data.getFullName().ellipsizeTextEnd(10)
                binding.messageText.text = buildCallMessage(binding.messageText.context, data)
                binding.meetButton.visibility = View.VISIBLE
                // A method reference bound to this view, so the click reaches startZalvaraMeet.
                binding.meetButton.setOnClickListener(this::onZalvaraMeetClicked)
            }
            "missed_call_member",
            "declined_call_member",
            "success_call_profile",
            "terminated_call_member",
            "declined_call_profile",
            "success_call_member" -> {
                binding.messageText.text =
                    span { italic { text(data.getMessage()) } }.build()
                binding.meetButton.visibility = View.GONE
            }
            else -> {
                // Unknown statuses leave the title and message text as they were and only hide the
                // button.
                binding.meetButton.visibility = View.GONE
            }
        }
    } else {
        binding.meetButton.visibility = View.GONE
    }
}

private fun buildCallMessage(
    context: Context,
    data: MemberMessageData
): Spannable =
    span {
        sansSerif {
            italic {
                // The colour is resolved through the message view's context, so it comes from that
                // context's resources.
                foregroundColor(ContextCompat.getColor(context, R.color.errorColor)) {
                    text(data.getMessage())
                }
            }
        }
    }.build()

/**
 * Matches the View.OnClickListener signature; the clicked view is ignored.
 */
private fun ProfileChatListItemView.onZalvaraMeetClicked(view: View?) {
    startZalvaraMeet()
}

fun ProfileChatListItemView.startZalvaraMeet() {
    action.onCallEnded()
}
