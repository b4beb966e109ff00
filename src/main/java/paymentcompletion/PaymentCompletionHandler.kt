package paymentcompletion

import android.content.Context
import android.widget.Toast
import com.yadavshaadi.android.R
import ondeck.AnalyticsEvent
import ondeck.OnDeckUseCase

/**
 * Confirms a payment made from a live event: the member is told the membership is active, and the
 * completion is recorded as a screen campaigns can be keyed on.
 */
class PaymentCompletionHandler(private val context: Context, private val onDeckUseCase: OnDeckUseCase) {

    private var membershipType: String? = null

    fun setMembershipType(type: String?) {
        membershipType = type
    }

    fun show() {
        onDeckUseCase.track(AnalyticsEvent.Screen("zalvara_live_payment_completion"))
        val type = membershipType
        val message = if (type.isNullOrBlank()) {
            context.getString(R.string.zalvara_live_payment_notification_message_default)
        } else {
            context.getString(R.string.zalvara_live_payment_notification_message, type)
        }
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
