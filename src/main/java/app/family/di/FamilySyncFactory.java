/*
 * Builds a ProductSwipeTracker from a ResultCallback and a PpTrackingPayloadGenerator. create
 * stores the two providers, and get resolves them and then constructs the tracker through
 * newInstance.
 */
package app.family.di;

import dagger.internal.Factory;

import app.callbacks.ResultCallback;

import javax.inject.Provider;

public final class FamilySyncFactory implements Factory<ProductSwipeTracker> {
    private final Provider<ResultCallback> repositoryProvider;

    /**
     * requestProvider supplies the payload generator, the tracker's second constructor argument.
     */
    private final Provider<PpTrackingPayloadGenerator> requestProvider;

    public FamilySyncFactory(Provider<ResultCallback> repositoryProvider,
            Provider<PpTrackingPayloadGenerator> requestProvider) {
        this.repositoryProvider = repositoryProvider;
        this.requestProvider = requestProvider;
    }

    public static FamilySyncFactory create(Provider<ResultCallback> repositoryProvider,
            Provider<PpTrackingPayloadGenerator> requestProvider) {
        return new FamilySyncFactory(repositoryProvider, requestProvider);
    }

    public static ProductSwipeTracker newInstance(ResultCallback repositoryProvider,
            PpTrackingPayloadGenerator requestProvider) {
        return new ProductSwipeTracker(repositoryProvider, requestProvider);
    }

    @Override
    public ProductSwipeTracker get() {
        // No instance is cached, so each get call resolves both providers and builds another
        // tracker.
        return newInstance(repositoryProvider.get(), requestProvider.get());
    }
}
