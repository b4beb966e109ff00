/*
 * Does the same four field assignments as the NewPTPScreenFragment injector, but for
 * PTPWithTimerFragment. Each static method writes one field without checks, so a null argument is
 * stored as is, and calls can come in any order.
 */
package app.injection.payment;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.payment.presentation.ptp_screen.fragment.PTPWithTimerFragment;
import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase;

import members.injection.MembersInjector;

import app.family.di.PaymentFunnelTracker;
import app.family.di.TrackingEventDispatcher;

public final class PTPWithTimerMembersInjector implements MembersInjector<PTPWithTimerFragment> {
    public static void injectPaymentFlowUseCase(PTPWithTimerFragment pTPWithTimerFragment, ConsumptionPaymentFlowUseCase paymentFlowUseCase) {
        pTPWithTimerFragment.paymentFlowUseCase = paymentFlowUseCase;
    }

    /**
     * Despite its name, this assigns trackingEventDispatcher, not a factory.
     */
    public static void injectSupportFactory(PTPWithTimerFragment pTPWithTimerFragment, TrackingEventDispatcher trackingEventDispatcher) {
        pTPWithTimerFragment.trackingEventDispatcher = trackingEventDispatcher;
    }

    public static void injectTrackerHelper(PTPWithTimerFragment pTPWithTimerFragment, PaymentFunnelTracker paymentFunnelTracker) {
        pTPWithTimerFragment.paymentFunnelTracker = paymentFunnelTracker;
    }

    /**
     * Nothing here builds view models; the factory is only kept.
     */
    public static void injectViewModelFactory(PTPWithTimerFragment pTPWithTimerFragment, ViewModelProvider.Factory viewModelFactory) {
        pTPWithTimerFragment.viewModelFactory = viewModelFactory;
    }
}
