/*
 * Holds one chat-list row's values in an immutable data class and hands them out through the
 * getter methods its interfaces declare. Every field is private, so callers read values only
 * through these getters. The generated equals, hashCode, toString and copy still cover all twelve
 * constructor values.
 */
package app.di2

import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus
import com.zalvara.android.feature.profile.detail.data.ChatStatus
import com.zalvara.android.feature.profile.detail.data.GenderEnum

data class MemberMessageState(
    private val displayPicture: String?,
    private val fullName: String,
    private val gender: GenderEnum,
    private val chatStatus: ChatStatus,
    private val message: String,
    private val timestamp: Long,
    private val showCallIcon: Boolean,
    private val iconType: CallType,
    private val messageStatus: MessageStatus,
    private val typing: Boolean,
    private val messageType: String,
    private val meetStatus: String
) : MemberMessageData {
    override fun getGender(): GenderEnum {
        return gender
    }

    override fun getDisplayPicture(): String? {
        return displayPicture
    }

    override fun isShowCallIcon(): Boolean {
        return showCallIcon
    }

    override fun getFullName(): String {
        return fullName
    }


    override fun getIconType(): CallType {
        return iconType
    }

    override fun getMessageType(): String {
        return messageType
    }

    override fun getMeetStatus(): String {
        return meetStatus
    }

    override fun isTyping(): Boolean {
        return typing
    }

    override fun getMessage(): String {
        return message
    }

    override fun getChatStatus(): ChatStatus {
        return chatStatus
    }

    /**
     * Not an override, so code holding only a MemberMessageData reference cannot reach the message
     * status.
     */
    fun getMessageStatus(): MessageStatus {
        return messageStatus
    }

    /**
     * Returned as given, with no unit or range checked here.
     */
    override fun getTimestamp(): Long {
        return timestamp
    }


}
