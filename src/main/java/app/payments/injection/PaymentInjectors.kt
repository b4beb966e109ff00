/*
 * Resolves the payment screen injector from a context or fragment. The host is checked first for
 * MigrationComponentProvider, with the application-level injector as the fallback.
 */
package app.payments.injection

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.di6.ViewModelComponentProvider
import com.zalvara.payments.screens.pp2.PaymentProcessorFragment

fun Context.getScreenInjector(): ScreenInjector {
    // When the context is not a provider, both casts throw ClassCastException if the application
    // context or its androidInjector has a different type.
    return if (this is MigrationComponentProvider) {
        this.getMigrationComponent()
    } else {
        ((applicationContext as ViewModelComponentProvider).androidInjector as PremiumScreenInjector)
    }
}

fun PaymentProcessorFragment.getMigrationComponent(): PaymentProcessorComponent {
    val value: FragmentActivity = requireActivity()
    // Throws IllegalArgumentException with this message if the host activity is not a provider.
    require(value is MigrationComponentProvider) { "Can't find MigrationPaymentsComponent. Please check if the host activity implements MigrationPaymentsComponentProvider interface." }

    return value.getMigrationComponent()
}
