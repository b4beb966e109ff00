package tracking

import app.callbacks.ResultCallback
import app.payment.flow.PaymentFlowState
import javax.inject.Inject

/** Reports each showing of the payment modes page's GST bill, with whether the extra discount is applied. */
class GstCartTracker @Inject constructor(
    private val tracker: ResultCallback,
    private val paymentPreference: PaymentFlowState
) {
    private val schema = "iglu:com.zalvara/payment_funnel_frontend_tracking/jsonschema/2-0-0"

    fun track(cartId: String, isAdditionalDiscountApplied: Boolean) {
        tracker.onResponse(
            mapOf(
                "session_id" to paymentPreference.paymentSessionId,
                "memberlogin" to paymentPreference.memberLogin,
                "cart_id" to cartId,
                "event_name" to "gst_cart_shown",
                "extra_discount_applied" to isAdditionalDiscountApplied
            ),
            schema
        )
    }
}
