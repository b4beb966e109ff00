package app.payment.upi

import com.zalvara.payments.data.api.model.UPIPayment

/**
 * Lists the UPI payment screen's actions as a sealed set, so a when over them can be exhaustive;
 * most of them carry the UPI payment mode.
 */
sealed interface UpiPaymentAction {

    /**
     * The VPA is nullable here, unlike in PayWithUpiVpa, which requires a non-null address.
     */
    data class ValidateVpaAddressOrStartPayment(
        val vpa: String?,
        val modeOfPayment: UPIPayment
    ) : UpiPaymentAction

    data class PayWithUpiVpa(
        val vpaAddress: String,
        val isMandateOrder: Boolean,
        val modeOfPayment: UPIPayment
    ) : UpiPaymentAction

    data class PayWithUPIIntent(
        val upiAppPackageName: String,
        val isMandateOrder: Boolean,
        val modeOfPayment: UPIPayment
    ) : UpiPaymentAction

    data class FetchUpiSupportingApps(val modeOfPayment: UPIPayment) : UpiPaymentAction

    /**
     * A singleton object, since a reset carries no data.
     */
    object UpiFlowReset : UpiPaymentAction

    data class AlleZaApplied(
        val formattedAmount: String
    ) : UpiPaymentAction

}
