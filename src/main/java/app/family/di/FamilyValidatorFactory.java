/*
 * Builds a PlanTracker from a ResultCallback and a PaymentFlowState. It holds one provider for
 * each and resolves them in get before calling newInstance.
 */
package app.family.di;

import dagger.internal.Factory;

import app.callbacks.ResultCallback;
import app.payment.flow.PaymentFlowState;

import javax.inject.Provider;

public final class FamilyValidatorFactory implements Factory<PlanTracker> {
    private final Provider<ResultCallback> repositoryProvider;

    /**
     * purchaseProvider yields the PaymentFlowState, which is passed as the tracker's second
     * argument.
     */
    private final Provider<PaymentFlowState> purchaseProvider;

    public FamilyValidatorFactory(Provider<ResultCallback> repositoryProvider,
            Provider<PaymentFlowState> purchaseProvider) {
        this.repositoryProvider = repositoryProvider;
        this.purchaseProvider = purchaseProvider;
    }

    public static FamilyValidatorFactory create(Provider<ResultCallback> repositoryProvider,
            Provider<PaymentFlowState> purchaseProvider) {
        return new FamilyValidatorFactory(repositoryProvider, purchaseProvider);
    }

    public static PlanTracker newInstance(ResultCallback repositoryProvider,
            PaymentFlowState purchaseProvider) {
        // Can be called directly when both values already exist, bypassing the providers.
        return new PlanTracker(repositoryProvider, purchaseProvider);
    }

    @Override
    public PlanTracker get() {
        // Nothing is memoized; every call constructs another PlanTracker from freshly resolved
        // values.
        return newInstance(repositoryProvider.get(), purchaseProvider.get());
    }
}
