package app.experiments.di;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

public final class BucketCA000900Factory implements ky0.d_2<ExperimentBucket> {
  /**
   * The caller supplies the store, and the bucket is resolved again on every call.
   */
  public static ExperimentBucket provideExperimentBucket(ExperimentBucketResolver instance,
      ExperimentStore experimentStore) {
    return ky0.g_2.d(instance.bucketCA000900(experimentStore));
  }
}
