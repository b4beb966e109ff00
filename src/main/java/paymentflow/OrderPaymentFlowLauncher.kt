package paymentflow

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import com.zalvara.android.feature.payment.pp2_modes.PaymentModesActivity
import com.zalvara.payments.data.api.model.EMIPayment
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.screens.pp1.ui.ProductsAndPaymentsActivity
import com.zalvara.payments.screens.pp2.PaymentProcessorFragment
import com.zalvara.payments.screens.pp2.mop.EMIPaymentEvent.SupportedEMIBanks.EmiBankDetails
import com.yadavshaadi.android.R
import order.launcher.OrderLauncher
import javax.inject.Inject

/**
 * Takes a chosen order to its payment: the payment page of the products flow (PaymentProcessorFragment
 * in ProductsAndPaymentsActivity), the order's page after a payment (thank-you), and for EMI the
 * order's payment modes page (the EMI plans page is not in the build). app.payment.launch.PaymentNavigator
 * does the same for the missing OrderPaymentNavigator.
 */
class OrderPaymentFlowLauncher @Inject constructor(
    private val thankYouPageLauncher: OrderLauncher
) : PaymentFlowLauncher {

    override fun buildPaymentIntent(context: Context, orderId: String, layerColor: String?): Intent =
        thankYouPageLauncher.createIntent(context = context, orderId = orderId, layerColor = layerColor)

    override fun buildEmiIntent(
        context: Context,
        orderSummaryDetails: OrderSummaryDetails,
        modeOfPayment: EMIPayment?,
        defaultSelectedBank: String?,
        supportedBanks: List<EmiBankDetails?>?
    ): Intent = Intent(context, PaymentModesActivity::class.java).apply {
        putExtra("orderSummaryDetails", orderSummaryDetails)
    }

    override fun <T : ComponentActivity?> T.startPaymentFlowForOrder(
        orderSummaryDetails: OrderSummaryDetails?,
        modifyIntent: ((Intent) -> Intent)?,
        doAfterIntentLaunch: (() -> Unit)?
    ) {
        val activity: ComponentActivity = this ?: return
        if (orderSummaryDetails == null) return
        if (activity is ProductsAndPaymentsActivity) {
            // Already inside the products flow, the payment page is swapped in place.
            val fragment = PaymentProcessorFragment.newInstance(orderSummaryDetails)
            activity.supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .addToBackStack(fragment::class.simpleName)
                .commit()
        } else {
            val intent = Intent(activity, ProductsAndPaymentsActivity::class.java).apply {
                putExtra("orderSummaryDetails", orderSummaryDetails)
            }.let { modifyIntent?.invoke(it) ?: it }
            activity.startActivity(intent)
            doAfterIntentLaunch?.invoke()
        }
    }
}
