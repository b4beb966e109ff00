/*
 * Maps a chat status to a drawable resource id: Online and Idle each get their own background, and
 * any other status, including null, gets null.
 */
package app.chat.icons

import com.zalvara.android.feature.profile.detail.data.ChatStatus
import com.yadavshaadi.android.R

public object ChatStatusIconMapper{
    fun iconFor(chatStatus: ChatStatus?): Int? {
        return when(chatStatus)
        {
            ChatStatus.Online -> R.drawable.background_chat_recent_count
            ChatStatus.Idle -> R.drawable.background_chat_recent_count_stroked
            else -> null
        }
    }
}
