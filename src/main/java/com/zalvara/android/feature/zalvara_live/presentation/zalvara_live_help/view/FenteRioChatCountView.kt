package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_help.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.freshchat.consumer.sdk.Freshchat
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The unread help-chat bubble: shows how many support messages are unread, hidden at zero.
 * [count] carries every refreshed value for the screens that pick the help entry from it.
 */
class FenteRioChatCountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    private val unread = MutableStateFlow(0)

    val count: StateFlow<Int> get() = unread

    /** Shows the bubble for the current count and asks for a fresh one. */
    fun initialize() {
        show(unread.value)
        refresh()
    }

    fun refresh() {
        Freshchat.getInstance(context).getUnreadCountAsync { unreadCount ->
            post {
                unread.value = unreadCount
                show(unreadCount)
            }
        }
    }

    private fun show(unreadCount: Int) {
        text = unreadCount.toString()
        visibility = if (unreadCount > 0) VISIBLE else GONE
    }
}
