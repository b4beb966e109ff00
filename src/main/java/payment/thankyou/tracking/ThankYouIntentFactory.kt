/*
 * Implements OrderLauncher for the improved thank-you screen. Both methods build the same intent,
 * adding the order id and layer color extras only when they are non-blank, and openLayer starts
 * that intent itself from the given context.
 */
package payment.thankyou.tracking

import android.content.Context
import android.content.Intent
import com.zalvara.android.feature.payment.thank_you.ImprovedThankYouActivity
import com.zalvara.android.feature.payment.utils.PaymentContants
import order.launcher.OrderLauncher

class ThankYouIntentFactory @javax.inject.Inject constructor() : OrderLauncher {
    override fun createIntent(context: Context, orderId: String?, layerColor: String?): Intent {
        val intent = Intent(context, ImprovedThankYouActivity::class.java)
        intent.apply {
            // Null, empty and whitespace-only values are skipped, so the activity sees a missing
            // extra rather than a blank one; for example, an orderId of "  " adds nothing.
            if (orderId.isNullOrBlank().not()) {
                putExtra(PaymentContants.orderIdParam, orderId)
            }
            if (layerColor.isNullOrBlank().not()) {
                putExtra(PaymentContants.layerColorKey, layerColor)
            }
        }
        return intent
    }

    override fun openLayer(context: Context, orderId: String?, layerColor: String?) {
        val intent = Intent(context, ImprovedThankYouActivity::class.java)
        intent.apply {
            if (orderId.isNullOrBlank().not()) {
                putExtra(PaymentContants.orderIdParam, orderId)
            }
            if (layerColor.isNullOrBlank().not()) {
                putExtra(PaymentContants.layerColorKey, layerColor)
            }
        }
        context.startActivity(intent)
    }
}
