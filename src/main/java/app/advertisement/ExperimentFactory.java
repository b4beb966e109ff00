/*
 * Builds an AdBannerPresenter from a banner repository and an experiment bucket, each taken from
 * its own Provider. create wraps the two providers, and get reads both and passes them to provide,
 * which calls the constructor.
 */
package app.advertisement;

import advertisement.banner.AdvertisementBannerRepo;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

public final class ExperimentFactory implements ky0.d_2<AdBannerPresenter> {
    private final Provider<ExperimentBucket> bucketProvider;
    private final Provider<AdvertisementBannerRepo> repositoryProvider;

    /**
     * Arguments come repository first and bucket second, the order create and provide also use,
     * although the fields are declared the other way round.
     */
    public ExperimentFactory(Provider<AdvertisementBannerRepo> provider, Provider<ExperimentBucket> provider2) {
        this.repositoryProvider = provider;
        this.bucketProvider = provider2;
    }

    public static ExperimentFactory create(Provider<AdvertisementBannerRepo> provider, Provider<ExperimentBucket> provider2) {
        return new ExperimentFactory(provider, provider2);
    }

    public static AdBannerPresenter provide(AdvertisementBannerRepo advertisementBannerRepo, ExperimentBucket experimentBucket) {
        return new AdBannerPresenter(advertisementBannerRepo, experimentBucket);
    }

    @Override
    public AdBannerPresenter get() {
        // Both providers are read on every call and a new presenter is built each time; this
        // factory keeps no presenter of its own.
        return provide(this.repositoryProvider.get(), this.bucketProvider.get());
    }
}
