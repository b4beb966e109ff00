package paymentflow

import android.content.Context
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import javax.inject.Inject

/**
 * The products and payments page's MoEngage tracker (its iPaymentNewMoEngageTracker): the page
 * reports onFailure as it opens on the plans, before anything is bought, and onSuccess when the
 * member leaves it by back; each is a MoEngage event of the payment page.
 */
class PaymentMoEngageTracker @Inject constructor(private val context: Context) : PaymentResultListener {
    override fun onSuccess() = MoEAnalyticsHelper.INSTANCE.trackEvent(context, "payment_page_left", Properties())

    override fun onFailure() = MoEAnalyticsHelper.INSTANCE.trackEvent(context, "payment_page_opened", Properties())
}
