/*
 * Looks up a bucket through the resolver's bucketCA000827 method for the given store, and rejects
 * a null result with NullPointerException.
 */
package app.experiments.di;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

public final class ExperimentBucketFactoryW0 implements dagger.internal.Factory<ExperimentBucket> {
    public static ExperimentBucket create(ExperimentBucketResolver module, ExperimentStore handle) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.bucketCA000827(handle));
    }
}
