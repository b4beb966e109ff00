/*
 * Contract for starting payment screens. Two methods only build intents, one for a plain order
 * payment and one for an EMI payment, while an activity extension starts the flow itself.
 */
package paymentflow

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import com.zalvara.payments.data.api.model.EMIPayment
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.screens.pp2.mop.EMIPaymentEvent.SupportedEMIBanks.EmiBankDetails

interface PaymentFlowLauncher {
    fun buildPaymentIntent(context: Context, orderId: String, layerColor: String?): Intent
    /**
     * The caller supplies the bank to preselect, along with the full list of supported banks
     * offered for EMI.
     */
    fun buildEmiIntent(
        context: Context,
        orderSummaryDetails: OrderSummaryDetails,
        modeOfPayment: EMIPayment,
        defaultSelectedBank: String,
        supportedBanks: List<EmiBankDetails>
    ): Intent

    /** The intent hook and the after-launch hook are optional and default to null. */
    fun <T : ComponentActivity> T.startPaymentFlowForOrder(
        orderSummaryDetails: OrderSummaryDetails,
        modifyIntent: ((Intent) -> Intent?)? = null,
        doAfterIntentLaunch: (() -> Unit)? = null
    )
}
