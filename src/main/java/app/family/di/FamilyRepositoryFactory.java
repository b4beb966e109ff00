/*
 * Produces a LoadTimeProcessor from a ResultCallback and a PpTrackingPayloadGenerator; get pulls
 * both from their providers and builds a new processor through newInstance on every call.
 */
package app.family.di;

import dagger.internal.Factory;

import app.callbacks.ResultCallback;

import javax.inject.Provider;

public final class FamilyRepositoryFactory implements Factory<LoadTimeProcessor> {
    private final Provider<ResultCallback> repositoryProvider;

    private final Provider<PpTrackingPayloadGenerator> requestProvider;

    public FamilyRepositoryFactory(Provider<ResultCallback> repositoryProvider,
            Provider<PpTrackingPayloadGenerator> requestProvider) {
        this.repositoryProvider = repositoryProvider;
        this.requestProvider = requestProvider;
    }

    public static FamilyRepositoryFactory create(Provider<ResultCallback> repositoryProvider,
            Provider<PpTrackingPayloadGenerator> requestProvider) {
        return new FamilyRepositoryFactory(repositoryProvider, requestProvider);
    }

    public static LoadTimeProcessor newInstance(ResultCallback repositoryProvider,
            PpTrackingPayloadGenerator requestProvider) {
        // The callback goes first and the payload generator second, matching the order in which
        // the processor's constructor is called.
        return new LoadTimeProcessor(repositoryProvider, requestProvider);
    }

    @Override
    public LoadTimeProcessor get() {
        // Two get calls give two distinct processors, though they may share dependencies if the
        // providers return the same objects.
        return newInstance(repositoryProvider.get(), requestProvider.get());
    }
}
