/*
 * Maps each message status to its clock or tick drawable resource id; any other status, including
 * null, yields 0 instead of an icon.
 */
package app.chat.icons

import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus
import com.yadavshaadi.android.R

fun iconFor(messageStatus: MessageStatus?): Int? {
    return when(messageStatus)
    {
        MessageStatus.PENDING->R.drawable.chat_clock
        MessageStatus.SENT->R.drawable.tick_sent
        MessageStatus.DELIVERED->R.drawable.tick_delivered
        MessageStatus.READ->R.drawable.ic_new_chat_tick_read
        else -> 0
    }
}
