package app.family.di;

import app.callbacks.ResultCallback;
import app.coroutine.dispatchers.AppCoroutineDispatchers2;
import app.payment.flow.PaymentFlowState;

import javax.inject.Provider;

import payments.api.AlleZaVisibilityApi;

/**
 * Builds AlleZaTracking; the provider names do not match the types they supply.
 */
public final class FamilyDetailsServiceFactory implements ky0.d_2<AlleZaTracking> {
    private final Provider<ResultCallback> repositoryProvider;

    private final Provider<PaymentFlowState> purchaseProvider;

    /**
     * This supplies coroutine dispatchers, not preferences.
     */
    private final Provider<AppCoroutineDispatchers2> preferenceProvider;

    /**
     * This supplies a AlleZaVisibilityApi.
     */
    private final Provider<AlleZaVisibilityApi> useCaseProvider;

    public FamilyDetailsServiceFactory(Provider<ResultCallback> repositoryProvider,
            Provider<PaymentFlowState> purchaseProvider,
            Provider<AppCoroutineDispatchers2> preferenceProvider,
            Provider<AlleZaVisibilityApi> useCaseProvider) {
        this.repositoryProvider = repositoryProvider;
        this.purchaseProvider = purchaseProvider;
        this.preferenceProvider = preferenceProvider;
        this.useCaseProvider = useCaseProvider;
    }

    public static FamilyDetailsServiceFactory create(Provider<ResultCallback> repositoryProvider,
            Provider<PaymentFlowState> purchaseProvider,
            Provider<AppCoroutineDispatchers2> preferenceProvider,
            Provider<AlleZaVisibilityApi> useCaseProvider) {
        return new FamilyDetailsServiceFactory(repositoryProvider, purchaseProvider, preferenceProvider, useCaseProvider);
    }

    public static AlleZaTracking newInstance(ResultCallback repositoryProvider,
            PaymentFlowState purchaseProvider, AppCoroutineDispatchers2 preferenceProvider,
            AlleZaVisibilityApi useCaseProvider) {
        // Every parameter type is different, so a wrong argument order fails to compile.
        return new AlleZaTracking(repositoryProvider, purchaseProvider, preferenceProvider, useCaseProvider);
    }

    @Override
    public AlleZaTracking get() {
        return newInstance(repositoryProvider.get(), purchaseProvider.get(), preferenceProvider.get(), useCaseProvider.get());
    }
}
