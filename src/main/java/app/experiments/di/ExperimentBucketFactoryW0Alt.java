/*
 * Holds a resolver and an already-built ExperimentStore, so get does no provider lookup and asks
 * bucketCA001031 for a bucket with the same store on every call.
 */
package app.experiments.di;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

public final class ExperimentBucketFactoryW0Alt implements dagger.internal.Factory<ExperimentBucket> {
    private final ExperimentBucketResolver module;
    private final ExperimentStore handle;

    public ExperimentBucketFactoryW0Alt(ExperimentBucketResolver module, ExperimentStore handle) {
        this.module = module;
        this.handle = handle;
    }

    @Override
    public ExperimentBucket get() {
        return create(module, handle);
    }

    public static ExperimentBucket create(ExperimentBucketResolver module, ExperimentStore handle) {
        // Throws NullPointerException if bucketCA001031 yields null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.bucketCA001031(handle));
    }
}
