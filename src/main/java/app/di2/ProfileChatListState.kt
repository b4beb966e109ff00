package app.di2

import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.profile.detail.data.ChatStatus
import com.zalvara.android.feature.profile.detail.data.GenderEnum

/**
 * What a chat list row shows of its member: picture, name, gender (for the placeholder), chat
 * status and whether (and which) call icon shows. The row's state is one of ProfileInfoState (no
 * message yet), UnreadMessageState (the member wrote last) and MemberMessageState (the logged-in
 * member wrote last).
 */
interface ProfileChatListState {
    fun getGender(): GenderEnum

    fun getDisplayPicture(): String?

    fun isShowCallIcon(): Boolean

    fun getFullName(): String

    fun getIconType(): CallType

    fun getChatStatus(): ChatStatus
}
