package analytics

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.extensions.toBundle
import app.tracking8.EventContext
import com.zalvara.android.utils.PaymentUtils

/**
 * Opens the private chat with a member from the chat extras a card or a screen built
 * (memberlogin, display_name, ImagePathForChat, ChatStatus ...). With [withChatReferral] a chat
 * payment referral is attached when the extras carry none.
 */
object AnalyticsTracker {

    @JvmStatic
    fun track(context: Context, data: Map<String, Any>, withChatReferral: Boolean) {
        val extras = data.toBundle()
        if (withChatReferral && !extras.containsKey("payment_referral")) {
            extras.putParcelable("payment_referral", PaymentUtils.getPaymentReferralModel(EventContext(), "chatnow"))
        }
        val intent = Intent().setClassName(context, PRIVATE_CHAT_ACTIVITY).putExtras(extras)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** The chat screen (com.zalvara.android.feature.chat.member_chat.PrivateChatActivity), by name. */
    private const val PRIVATE_CHAT_ACTIVITY = "com.zalvara.android.feature.chat.member_chat.PrivateChatActivity"

    @JvmStatic
    fun openChat(context: Context, data: Map<String, Any>, withChatReferral: Boolean) =
        track(context, data, withChatReferral)

    /** As [track], for extras that may hold nulls (left out). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun send(context: Context, data: Map<String, Any?>, withChatReferral: Boolean) =
        track(context, data.filterValues { it != null } as Map<String, Any>, withChatReferral)
}
