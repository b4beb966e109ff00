/*
 * Implements the payment screen navigator by opening the consumption help and support activity.
 * The product code and whether a cart was already created are passed as intent extras under fixed
 * keys.
 */
package app.payment.launch

import android.content.Context
import android.content.Intent
import paymentflow.PaymentScreenNavigator
import com.zalvara.android.feature.payment.ConsumptionHelpAndSupportActivity

class ConsumptionHelpLauncher @javax.inject.Inject constructor(
): PaymentScreenNavigator {
    override fun openPaymentScreen(
        context: Context,
        productCode: String,
        cartCreated: Boolean
    ) {
        val intent = Intent(context, ConsumptionHelpAndSupportActivity::class.java)
        intent.putExtra("consumption_product_code", productCode)
        intent.putExtra("consumption_cart_created", cartCreated)
        context.startActivity(intent)
    }
}
