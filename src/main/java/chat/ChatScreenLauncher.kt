package chat

import analytics.AnalyticsTracker
import android.content.Context

/**
 * Opens the private chat from the chat extras a profile card built (see [AnalyticsTracker]); with
 * [withChatReferral] a chat payment referral is attached when the extras carry none.
 */
object ChatScreenLauncher {
    @JvmStatic
    fun openChatScreen(context: Context, data: Map<String, Any>, withChatReferral: Boolean) =
        AnalyticsTracker.track(context, data, withChatReferral)
}

fun Context.openChatScreen(data: Map<String, Any>, withChatReferral: Boolean) =
    ChatScreenLauncher.openChatScreen(this, data, withChatReferral)
