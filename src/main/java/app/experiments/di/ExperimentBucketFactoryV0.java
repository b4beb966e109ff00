/*
 * Asks the resolver's bucketCA001086 method for a bucket tied to the given store, and turns a null
 * result into a NullPointerException.
 */
package app.experiments.di;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

public final class ExperimentBucketFactoryV0 implements dagger.internal.Factory<ExperimentBucket> {
    public static ExperimentBucket create(ExperimentBucketResolver module, ExperimentStore handle) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.bucketCA001086(handle));
    }
}
