/*
 * Resolves an experiment bucket through bucketCA000727. The resolver is fixed at construction,
 * while the ExperimentStore is fetched from its provider on every get call.
 */
package app.experiments.di;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

public final class ExperimentBucketFactoryV0Provider implements dagger.internal.Factory<ExperimentBucket> {
    private final ExperimentBucketResolver module;
    private final Provider<ExperimentStore> handleProvider;

    public ExperimentBucketFactoryV0Provider(ExperimentBucketResolver module, Provider<ExperimentStore> handleProvider) {
        this.module = module;
        this.handleProvider = handleProvider;
    }

    public static ExperimentBucketFactoryV0Provider create(ExperimentBucketResolver module, Provider<ExperimentStore> handleProvider) {
        return new ExperimentBucketFactoryV0Provider(module, handleProvider);
    }

    public static ExperimentBucket newInstance(ExperimentBucketResolver module, ExperimentStore handle) {
        // checkNotNullFromProvides returns a non-null bucket unchanged and throws
        // NullPointerException on null, so callers never receive a null bucket.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.bucketCA000727(handle));
    }

    @Override
    public ExperimentBucket get() {
        // The module is reused as is; only the store is looked up again on each call.
        return newInstance(module, handleProvider.get());
    }
}
