/*
 * Builds CountResponseProcessor objects for injection. get() resolves the ProfileCountViewModel
 * provider right away but hands over the ExperimentBucket provider itself, so the processor, not
 * this factory, decides when a bucket is read.
 */
package app.profile.counts;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

import app.count.ProfileCountViewModel;
import dagger.internal.Factory;

public final class CountExperimentSourceFactory implements Factory<CountResponseProcessor> {
  private final Provider<ProfileCountViewModel> sourceProvider;

  private final Provider<ExperimentBucket> experimentBucketProvider;

  public CountExperimentSourceFactory(Provider<ProfileCountViewModel> sourceProvider,
                                      Provider<ExperimentBucket> experimentBucketProvider) {
    this.sourceProvider = sourceProvider;
    this.experimentBucketProvider = experimentBucketProvider;
  }

  @Override
  public CountResponseProcessor get() {
    // Passing the provider rather than its value means no bucket is fetched here. Each later get()
    // the processor makes on it returns whatever the provider yields at that time.
    return newInstance(sourceProvider.get(), experimentBucketProvider);
  }

  public static CountExperimentSourceFactory create(Provider<ProfileCountViewModel> sourceProvider,
                                                    Provider<ExperimentBucket> experimentBucketProvider) {
    return new CountExperimentSourceFactory(sourceProvider, experimentBucketProvider);
  }

  public static CountResponseProcessor newInstance(ProfileCountViewModel source,
                                                   Provider<ExperimentBucket> experimentBucketProvider) {
    return new CountResponseProcessor(source, experimentBucketProvider);
  }
}
