/*
 * Opens a private chat from the fragment's arguments when a notification or deep link launched it
 * for the chat panel. The member login and online status are copied into the activity intent.
 */
package navigation

import android.content.Intent
import android.os.Bundle
import com.zalvara.android.feature.chat.member_chat.PrivateChatActivity
import com.zalvara.android.feature.chat.presentation.recent_chat.fragment.RecentChatUpdatedFragment
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.constants.AppConstants

fun RecentChatUpdatedFragment.handleChatNotification() {
    arguments?.getBundle("data")?.let { data ->
        if (data.getBoolean("is_source_notification") ||
            data.getBoolean("is_deep_link")
        ) {
            // Both the launch flag and the chat-panel match are required, and the landing_panel
            // key is removed only after the chat activity has been started.
            if (data.getInt("landing_panel") == AppConstants.PANEL_ITEMS.CHAT.ordinal) {
                openPrivateChat(data)
                data.remove("landing_panel")
            }
        }
    }
}

fun RecentChatUpdatedFragment.openPrivateChat(extraData: Bundle) {
    val intent = Intent(context, PrivateChatActivity::class.java)
    intent.putExtra("memberlogin", extraData.getString("memberlogin"))
    intent.putExtra("source", AppConstants.PARENT_SOURCE.CHAT.ordinal)
    // The chat status extra is read from the "Online" key, and display_name is always sent empty.
    intent.putExtra("ChatStatus", extraData.getString("Online"))
    intent.putExtra("display_name", "")
    intent.putExtra(
        "payment_referral",
        PaymentUtils.getPaymentReferralModel(prinoVan, "chatnow")
    )
    startActivity(intent)
}
