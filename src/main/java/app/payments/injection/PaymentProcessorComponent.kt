/*
 * Dagger subcomponent that injects payment screens. Its builder takes three gateway instances,
 * which are bound by type for use inside PaymentProcessorScope.
 */
package app.payments.injection

import dagger.BindsInstance
import dagger.Subcomponent
import paymentgateway.PaymentGateway
import app.payments.repository.PaymentRepository
import com.zalvara.payments.screens.pp2.PaymentProcessorFragment
import paytm.PaytmPaymentGateway

/**
 * Scoped bindings live as long as each component instance built from it.
 */
@PaymentProcessorScope
@Subcomponent(modules = [PaymentProcessorModule::class])
interface PaymentProcessorComponent : ScreenInjector {
    fun injectPaymentProcessor(fragment: PaymentProcessorFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): PaymentProcessorComponent

        @BindsInstance
        fun paytmPayments(paytmPayments: PaytmPaymentGateway): Builder

        @BindsInstance
        fun juspayPayments(juspayPayments: PaymentGateway): Builder

        @BindsInstance
        fun webViewPayments(webViewPayments: PaymentRepository): Builder
    }
}
