/*
 * Obtains one experiment's bucket from the resolver's bucketCA001008 method for the given store,
 * and throws NullPointerException if that method returns null.
 */
package app.experiments.di;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

public final class ExperimentBucketFactoryV implements dagger.internal.Factory<ExperimentBucket> {
    public static ExperimentBucket create(ExperimentBucketResolver module, ExperimentStore handle) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.bucketCA001008(handle));
    }
}
