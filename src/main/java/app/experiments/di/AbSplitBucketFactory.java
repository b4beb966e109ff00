/*
 * Exposes the resolver's abSplitBucket lookup as a Dagger factory. Both get() and the static
 * provideExperimentBucket end in the same null-checked call, so the two paths behave alike.
 */
package app.experiments.di;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

public final class AbSplitBucketFactory implements dagger.internal.Factory<ExperimentBucket> {
  private final ExperimentBucketResolver module;

  private final Provider<ExperimentStore> provider;

  public AbSplitBucketFactory(ExperimentBucketResolver module,
      Provider<ExperimentStore> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ExperimentBucket get() {
    // Asks the provider for a store on every call and keeps no result, so each get() runs the
    // resolver again.
    return provideExperimentBucket(module, provider.get());
  }

  public static AbSplitBucketFactory create(ExperimentBucketResolver module,
      Provider<ExperimentStore> provider) {
    return new AbSplitBucketFactory(module, provider);
  }

  public static ExperimentBucket provideExperimentBucket(ExperimentBucketResolver instance,
      ExperimentStore experimentStore) {
    // A null from abSplitBucket becomes a NullPointerException here instead of entering the graph.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.abSplitBucket(experimentStore));
  }
}
