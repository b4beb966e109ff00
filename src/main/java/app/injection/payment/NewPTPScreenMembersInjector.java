/*
 * Assigns four collaborators to a NewPTPScreenFragment: a payment flow use case, a tracking event
 * dispatcher, a payment funnel tracker and a view model factory. Each static method writes exactly
 * one field and touches nothing else, so callers may invoke them in any order.
 */
package app.injection.payment;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.payment.presentation.ptp_screen.fragment.NewPTPScreenFragment;
import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase;

import members.injection.MembersInjector;

import app.family.di.PaymentFunnelTracker;
import app.family.di.TrackingEventDispatcher;

public final class NewPTPScreenMembersInjector implements MembersInjector<NewPTPScreenFragment> {
    public static void injectPaymentFlowUseCase(NewPTPScreenFragment newPTPScreenFragment, ConsumptionPaymentFlowUseCase paymentFlowUseCase) {
        newPTPScreenFragment.paymentFlowUseCase = paymentFlowUseCase;
    }

    /**
     * Despite its name, this sets trackingEventDispatcher.
     */
    public static void injectSupportFactory(NewPTPScreenFragment newPTPScreenFragment, TrackingEventDispatcher trackingEventDispatcher) {
        newPTPScreenFragment.trackingEventDispatcher = trackingEventDispatcher;
    }

    /**
     * Sets paymentFunnelTracker; a repeat call replaces the earlier value.
     */
    public static void injectTrackerHelper(NewPTPScreenFragment newPTPScreenFragment, PaymentFunnelTracker paymentFunnelTracker) {
        newPTPScreenFragment.paymentFunnelTracker = paymentFunnelTracker;
    }

    /**
     * The factory must be set before the fragment asks it for view models.
     */
    public static void injectViewModelFactory(NewPTPScreenFragment newPTPScreenFragment, ViewModelProvider.Factory viewModelFactory) {
        newPTPScreenFragment.viewModelFactory = viewModelFactory;
    }
}
