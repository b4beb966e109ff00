/*
 * Hands the ExperimentStore to the resolver's bucketCA000979 method and returns the bucket,
 * throwing NullPointerException if that method returned null.
 */
package app.experiments.di;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

public final class BucketCA000979Factory implements dagger.internal.Factory<ExperimentBucket> {
  public static ExperimentBucket provideExperimentBucket(ExperimentBucketResolver instance,
      ExperimentStore experimentStore) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bucketCA000979(experimentStore));
  }
}
