/*
 * Exposes the resolver's bucketCA000942 lookup as a Dagger factory, with get() and the static
 * method sharing one null-checked call.
 */
package app.experiments.di;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

public final class BucketCA000942Factory implements dagger.internal.Factory<ExperimentBucket> {
  private final ExperimentBucketResolver instance;

  /**
   * Held directly rather than through a provider, so every get() passes this same store object to
   * the resolver, while the resolver is still called anew each time.
   */
  private final ExperimentStore experimentStore;

  public BucketCA000942Factory(ExperimentBucketResolver instance,
      ExperimentStore experimentStore) {
    this.instance = instance;
    this.experimentStore = experimentStore;
  }

  @Override
  public ExperimentBucket get() {
    return provideExperimentBucket(instance, experimentStore);
  }

  public static ExperimentBucket provideExperimentBucket(ExperimentBucketResolver instance,
      ExperimentStore experimentStore) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bucketCA000942(experimentStore));
  }
}
