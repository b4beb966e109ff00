/*
 * Assembles a PaymentLoadTimeTracker from four dependencies: a ResultCallback, DeviceConstants, a
 * PaymentFlowState and an Android Context. The static create wraps the four providers in a
 * factory. get resolves each provider and passes the values to newInstance, which calls the
 * tracker's constructor.
 */
package app.family.di;

import dagger.internal.Factory;

import android.content.Context;

import app.callbacks.ResultCallback;
import app.device.DeviceConstants;
import app.payment.flow.PaymentFlowState;

import javax.inject.Provider;

public final class FamilyCacheFactory implements Factory<PaymentLoadTimeTracker> {
    private final Provider<ResultCallback> repositoryProvider;

    private final Provider<DeviceConstants> settingsProvider;

    private final Provider<PaymentFlowState> purchaseProvider;

    private final Provider<Context> contextProvider;

    public FamilyCacheFactory(Provider<ResultCallback> repositoryProvider,
            Provider<DeviceConstants> settingsProvider,
            Provider<PaymentFlowState> purchaseProvider, Provider<Context> contextProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.purchaseProvider = purchaseProvider;
        this.contextProvider = contextProvider;
    }

    public static FamilyCacheFactory create(Provider<ResultCallback> repositoryProvider,
            Provider<DeviceConstants> settingsProvider, Provider<PaymentFlowState> purchaseProvider,
            Provider<Context> contextProvider) {
        return new FamilyCacheFactory(repositoryProvider, settingsProvider, purchaseProvider, contextProvider);
    }

    public static PaymentLoadTimeTracker newInstance(ResultCallback repositoryProvider,
            DeviceConstants settingsProvider, PaymentFlowState purchaseProvider,
            Context contextProvider) {
        // Arguments go in constructor order: callback, device constants, flow state, context.
        // Despite their names, parameters such as settingsProvider hold plain values, not
        // providers.
        return new PaymentLoadTimeTracker(repositoryProvider, settingsProvider, purchaseProvider, contextProvider);
    }

    @Override
    public PaymentLoadTimeTracker get() {
        // Providers are resolved left to right in constructor order, and every call builds a new
        // tracker.
        return newInstance(repositoryProvider.get(), settingsProvider.get(), purchaseProvider.get(), contextProvider.get());
    }
}
