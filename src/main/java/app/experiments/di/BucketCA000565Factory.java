/*
 * Exposes the resolver's bucketCA000565 lookup as a Dagger factory. Both get() and the static
 * provideExperimentBucket reach the same null-checked call.
 */
package app.experiments.di;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

public final class BucketCA000565Factory implements dagger.internal.Factory<ExperimentBucket> {
  private final ExperimentBucketResolver instance;

  private final javax.inject.Provider<ExperimentStore> experimentStoreProvider;

  public BucketCA000565Factory(ExperimentBucketResolver instance,
      javax.inject.Provider<ExperimentStore> experimentStoreProvider) {
    this.instance = instance;
    this.experimentStoreProvider = experimentStoreProvider;
  }

  @Override
  public ExperimentBucket get() {
    // Asks the provider for a store on every call and caches nothing, so each get() runs the
    // resolver again.
    return provideExperimentBucket(instance, experimentStoreProvider.get());
  }

  public static ExperimentBucket provideExperimentBucket(ExperimentBucketResolver instance,
      ExperimentStore experimentStore) {
    // A null from bucketCA000565 becomes a NullPointerException here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bucketCA000565(experimentStore));
  }
}
