package app.di2

import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.profile.detail.data.ChatStatus
import com.zalvara.android.feature.profile.detail.data.GenderEnum

/**
 * A row whose last message came from the other member: the message (or "Has messaged you" when
 * hidden), when it came and how many messages are unread.
 */
data class UnreadMessageState(
    private val displayPicture: String?,
    private val fullName: String?,
    private val gender: GenderEnum,
    private val chatStatus: ChatStatus,
    private val timestamp: Long,
    private val message: String,
    private val showCallIcon: Boolean,
    private val iconType: CallType,
    val unreadCount: Int,
    private val typing: Boolean,
    private val meetStatus: String,
    private val messageType: String,
) : MemberMessageData {
    override fun getGender(): GenderEnum = gender

    override fun getDisplayPicture(): String? = displayPicture

    override fun isShowCallIcon(): Boolean = showCallIcon

    override fun getFullName(): String = fullName.orEmpty()

    override fun getIconType(): CallType = iconType

    override fun getChatStatus(): ChatStatus = chatStatus

    override fun getMessageType(): String = messageType

    override fun getMeetStatus(): String = meetStatus

    override fun getMessage(): String = message

    override fun getTimestamp(): Long = timestamp

    override fun isTyping(): Boolean = typing
}
