/*
 * Produces a bucket through bucketCA000920A. get fetches an ExperimentStore from handleProvider
 * and passes it, with the resolver stored at construction, to newInstance.
 */
package app.experiments.di;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

public final class ExperimentBucketFactoryW implements dagger.internal.Factory<ExperimentBucket> {
    private final ExperimentBucketResolver module;
    private final Provider<ExperimentStore> handleProvider;

    public ExperimentBucketFactoryW(ExperimentBucketResolver module, Provider<ExperimentStore> handleProvider) {
        this.module = module;
        this.handleProvider = handleProvider;
    }

    public static ExperimentBucketFactoryW create(ExperimentBucketResolver module, Provider<ExperimentStore> handleProvider) {
        return new ExperimentBucketFactoryW(module, handleProvider);
    }

    public static ExperimentBucket newInstance(ExperimentBucketResolver module, ExperimentStore handle) {
        // A null result from the resolver becomes a NullPointerException here instead of reaching
        // the code that asked for the bucket.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.bucketCA000920A(handle));
    }

    @Override
    public ExperimentBucket get() {
        return newInstance(module, handleProvider.get());
    }
}
