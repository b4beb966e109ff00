package app.payments.injection

import paymentgateway.PaymentGateway
import app.payments.repository.PaymentRepository
import com.zalvara.payments.screens.pp2.PaymentProcessorFragment
import paytm.PaytmPaymentGateway

/**
 * Adds payment processor injection on top of the shared screen injections.
 */
interface PaymentProcessorComponent : ScreenInjector {
    fun injectPaymentProcessor(fragment: PaymentProcessorFragment)

    /**
     * Each setter returns the builder for chaining; build produces the component.
     */
    interface Builder {
        fun build(): PaymentProcessorComponent

        fun paytmPayments(paytmPayments: PaytmPaymentGateway): Builder

        fun juspayPayments(juspayPayments: PaymentGateway): Builder

        fun webViewPayments(webViewPayments: PaymentRepository): Builder
    }
}
