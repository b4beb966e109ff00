/*
 * Supplies ScreenTimeLogger instances built from a ResultCallback and a
 * PpTrackingPayloadGenerator. The static newInstance does the construction, and get feeds it
 * values freshly resolved from the providers.
 */
package app.family.di;

import dagger.internal.Factory;

import app.callbacks.ResultCallback;

import javax.inject.Provider;

public final class FamilyUpdaterFactory implements Factory<ScreenTimeLogger> {
    private final Provider<ResultCallback> repositoryProvider;

    private final Provider<PpTrackingPayloadGenerator> requestProvider;

    public FamilyUpdaterFactory(Provider<ResultCallback> repositoryProvider,
            Provider<PpTrackingPayloadGenerator> requestProvider) {
        this.repositoryProvider = repositoryProvider;
        this.requestProvider = requestProvider;
    }

    public static FamilyUpdaterFactory create(Provider<ResultCallback> repositoryProvider,
            Provider<PpTrackingPayloadGenerator> requestProvider) {
        return new FamilyUpdaterFactory(repositoryProvider, requestProvider);
    }

    /**
     * Can be called without a factory object when both dependencies are already at hand.
     */
    public static ScreenTimeLogger newInstance(ResultCallback repositoryProvider,
            PpTrackingPayloadGenerator requestProvider) {
        return new ScreenTimeLogger(repositoryProvider, requestProvider);
    }

    @Override
    public ScreenTimeLogger get() {
        // Resolves the callback before the generator, matching constructor order, and returns a
        // new logger every time.
        return newInstance(repositoryProvider.get(), requestProvider.get());
    }
}
