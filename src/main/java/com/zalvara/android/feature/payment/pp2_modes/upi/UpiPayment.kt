/*
 * Declares the UPI mode of payment as a ModeOfPayment typed to UpiEvents. Implementations expose a
 * flow of events plus the most recent one, and begin work when given a
 * PaymentProcessor.RequestDTO. Back press and clean-up delegate to the ModeOfPayment defaults. The
 * payment method is fixed to Upi.
 */
package com.zalvara.android.feature.payment.pp2_modes.upi

import com.zalvara.android.feature.payment.pp2_modes.ModeOfPayment
import com.zalvara.android.feature.payment.pp2_modes.PaymentProcessor
import com.zalvara.android.feature.payment.pp2_modes.UpiAppDetails
import kotlinx.coroutines.flow.Flow

interface UpiPayment : ModeOfPayment<UpiPayment.UpiEvents> {
    override val event: Flow<UpiEvents>

    override val latestState: UpiEvents

    override fun startProcessing(requestDTO: PaymentProcessor.RequestDTO)

    override fun onBackPress(): Boolean = super.onBackPress()

    override fun cleanUp() = super.cleanUp()

    /**
     * Every implementation reports Upi, so callers can pick out this mode without looking at its
     * events.
     */
    override val paymentMethod: ModeOfPayment.PaymentMethod
        get() = ModeOfPayment.PaymentMethod.Upi

    /**
     * Sealed, so a `when` over UpiEvents can cover every outcome without an else branch.
     */
    sealed class UpiEvents : ModeOfPayment.SdkEvents {
        object Initialized : UpiEvents()

        data class InstalledUPIApps(val upiAppDetails: List<UpiAppDetails>) : UpiEvents()

        data class PaymentSuccess(val orderId: String) : UpiEvents()

        data class PaymentFailed(val message: String) : UpiEvents()

        /**
         * additionalData defaults to an empty map when there is nothing extra to pass.
         */
        data class PaymentAwaited(
            val message: String,
            val orderId: String,
            val additionalData: Map<String, String> = emptyMap()
        ) : UpiEvents()

        data class UnknownError(val message: String) : UpiEvents()
    }
}
