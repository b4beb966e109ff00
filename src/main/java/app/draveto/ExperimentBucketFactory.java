/*
 * Builds ExperimentBucketViewModel for Dagger from three providers: a NorsaLioRepository, a
 * WorkingWithUseCase and an ExperimentBucket. The constructor and create() only store the
 * providers, and nothing is resolved until get(). get() pulls one value from each provider and
 * passes them to newInstance(), a plain constructor call that code already holding the three
 * objects can use without providers.
 */
package app.draveto;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

import dagger.internal.Factory;

import rensato.usecase.WorkingWithUseCase;

import norsalio.NorsaLioRepository;

public final class ExperimentBucketFactory implements Factory<ExperimentBucketViewModel> {
  /**
   * Go by type, not field name: this supplies the NorsaLioRepository, which is the first
   * constructor argument.
   */
  private final Provider<NorsaLioRepository> profileSourceProvider;

  private final Provider<WorkingWithUseCase> experimentSourceProvider;

  private final Provider<ExperimentBucket> bucketProvider;

  public ExperimentBucketFactory(Provider<NorsaLioRepository> profileSourceProvider,
      Provider<WorkingWithUseCase> experimentSourceProvider,
      Provider<ExperimentBucket> bucketProvider) {
    this.profileSourceProvider = profileSourceProvider;
    this.experimentSourceProvider = experimentSourceProvider;
    this.bucketProvider = bucketProvider;
  }

  public static ExperimentBucketFactory create(Provider<NorsaLioRepository> profileSourceProvider,
      Provider<WorkingWithUseCase> experimentSourceProvider,
      Provider<ExperimentBucket> bucketProvider) {
    return new ExperimentBucketFactory(profileSourceProvider, experimentSourceProvider, bucketProvider);
  }

  public static ExperimentBucketViewModel newInstance(NorsaLioRepository norsaLioRepository,
      WorkingWithUseCase workingWithUseCase, ExperimentBucket experimentBucket) {
    return new ExperimentBucketViewModel(norsaLioRepository, workingWithUseCase, experimentBucket);
  }

  /**
   * Each call runs the view model constructor again, so every get() returns a new
   * ExperimentBucketViewModel; the providers are asked in argument order.
   */
  @Override
  public ExperimentBucketViewModel get() {
    return newInstance(profileSourceProvider.get(), experimentSourceProvider.get(), bucketProvider.get());
  }
}
