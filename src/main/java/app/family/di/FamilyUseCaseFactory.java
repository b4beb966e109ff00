/*
 * Creates a PpTrackingPayloadGenerator from an Android Context, a PaymentFlowState and
 * DeviceConstants. The LoadTimeProcessor, ScreenTimeLogger and ProductSwipeTracker factories
 * receive this type through their providers.
 */
package app.family.di;

import dagger.internal.Factory;

import android.content.Context;

import app.device.DeviceConstants;
import app.payment.flow.PaymentFlowState;

import javax.inject.Provider;

public final class FamilyUseCaseFactory implements Factory<PpTrackingPayloadGenerator> {
    private final Provider<Context> contextProvider;

    private final Provider<PaymentFlowState> purchaseProvider;

    private final Provider<DeviceConstants> settingsProvider;

    public FamilyUseCaseFactory(Provider<Context> contextProvider,
            Provider<PaymentFlowState> purchaseProvider, Provider<DeviceConstants> settingsProvider) {
        this.contextProvider = contextProvider;
        this.purchaseProvider = purchaseProvider;
        this.settingsProvider = settingsProvider;
    }

    public static FamilyUseCaseFactory create(Provider<Context> contextProvider,
            Provider<PaymentFlowState> purchaseProvider, Provider<DeviceConstants> settingsProvider) {
        return new FamilyUseCaseFactory(contextProvider, purchaseProvider, settingsProvider);
    }

    public static PpTrackingPayloadGenerator newInstance(Context contextProvider,
            PaymentFlowState purchaseProvider, DeviceConstants settingsProvider) {
        // The order is context, flow state, then device constants; the field named
        // settingsProvider holds the DeviceConstants provider.
        return new PpTrackingPayloadGenerator(contextProvider, purchaseProvider, settingsProvider);
    }

    @Override
    public PpTrackingPayloadGenerator get() {
        // Each call resolves all three providers and returns a separate generator instance.
        return newInstance(contextProvider.get(), purchaseProvider.get(), settingsProvider.get());
    }
}
