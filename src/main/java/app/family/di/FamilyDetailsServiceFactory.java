/*
 * Creates an AlleZaTracking from a ResultCallback, a PaymentFlowState, an AppCoroutineDispatchers2
 * and an AlleZaVisibilityTrackingApi. The factory keeps one provider for each dependency. get
 * resolves them and forwards the values to newInstance, which passes them to the AlleZaTracking
 * constructor in the same order.
 */
package app.family.di;

import dagger.internal.Factory;

import app.callbacks.ResultCallback;
import app.coroutines.AppCoroutineDispatchers2;
import app.payment.flow.PaymentFlowState;

import javax.inject.Provider;

import payments.api.AlleZaVisibilityTrackingApi;

/**
 * Builds AlleZaTracking; the provider names do not match the types they supply.
 */
public final class FamilyDetailsServiceFactory implements Factory<AlleZaTracking> {
    /**
     * Supplies the ResultCallback, which is passed first to the tracking constructor.
     */
    private final Provider<ResultCallback> repositoryProvider;

    private final Provider<PaymentFlowState> purchaseProvider;

    /**
     * preferenceProvider yields the coroutine dispatchers, which become the third constructor
     * argument.
     */
    private final Provider<AppCoroutineDispatchers2> preferenceProvider;

    /**
     * This supplies a AlleZaVisibilityTrackingApi.
     */
    private final Provider<AlleZaVisibilityTrackingApi> useCaseProvider;

    public FamilyDetailsServiceFactory(Provider<ResultCallback> repositoryProvider,
            Provider<PaymentFlowState> purchaseProvider,
            Provider<AppCoroutineDispatchers2> preferenceProvider,
            Provider<AlleZaVisibilityTrackingApi> useCaseProvider) {
        this.repositoryProvider = repositoryProvider;
        this.purchaseProvider = purchaseProvider;
        this.preferenceProvider = preferenceProvider;
        this.useCaseProvider = useCaseProvider;
    }

    public static FamilyDetailsServiceFactory create(Provider<ResultCallback> repositoryProvider,
            Provider<PaymentFlowState> purchaseProvider,
            Provider<AppCoroutineDispatchers2> preferenceProvider,
            Provider<AlleZaVisibilityTrackingApi> useCaseProvider) {
        return new FamilyDetailsServiceFactory(repositoryProvider, purchaseProvider, preferenceProvider, useCaseProvider);
    }

    public static AlleZaTracking newInstance(ResultCallback repositoryProvider,
            PaymentFlowState purchaseProvider, AppCoroutineDispatchers2 preferenceProvider,
            AlleZaVisibilityTrackingApi useCaseProvider) {
        // Arguments are matched by position: callback, flow state, dispatchers, then the
        // visibility API.
        return new AlleZaTracking(repositoryProvider, purchaseProvider, preferenceProvider, useCaseProvider);
    }

    @Override
    public AlleZaTracking get() {
        // Every call resolves all four providers and returns a new AlleZaTracking. If a provider
        // throws, construction stops before the constructor runs.
        return newInstance(repositoryProvider.get(), purchaseProvider.get(), preferenceProvider.get(), useCaseProvider.get());
    }
}
