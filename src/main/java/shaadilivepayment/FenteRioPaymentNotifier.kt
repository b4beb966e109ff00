/*
 * Keeps the membership type given by setMembershipType. On show, it builds a local notification
 * payload whose body names that type, or uses the default message when the type is null or blank.
 * Call setMembershipType before show; the type stays until it is set again.
 */
package shaadilivepayment

import android.content.Context
import app.notifications.style.ActionGroup
import app.tracking10.NotificationPayload
import com.yadavshaadi.android.R

/** Posts the local notification that a payment made from a live event activated the membership. */
class FenteRioPaymentNotifier(private val context: Context, private val creatorPool: ActionGroup) {

    private var membershipType: String? = null

    fun setMembershipType(type: String?) {
        membershipType = type
    }

    fun show() {
        val type = membershipType
        // An empty or whitespace-only type gives the default message rather than the formatted one
        // with a blank in it.
        val body = if (type.isNullOrBlank()) {
            context.getString(R.string.zalvara_live_payment_notification_message_default)
        } else {
            context.getString(R.string.zalvara_live_payment_notification_message, type)
        }
        NotificationPayload(
            payloadVersion = "SLRT",
            localTrigger = true,
            channelName = "Zalvara Live Payment Notification",
            channelDescription = "Zalvara Live Payment Notification",
            typeL2 = "message",
            title = context.getString(R.string.zalvara_live_payment_notification_title),
            body = body,
        ).apply {
            prepare()
            creatorPool.show(this, context)
        }
    }
}
