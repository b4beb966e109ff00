/*
 * Dagger-style factory that builds an AdBannerCtaTracker from a SnowPlowKafkaTracker and an
 * AppPreferenceHelper. Both providers are stored at construction. Each get reads both providers
 * and passes the values to provideInstance, which calls the AdBannerCtaTracker constructor, so
 * every get returns a new tracker object.
 */
package app.tracking.cta;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * This class provides a new Instance of AdBannerCtaTracker with dependencies.
 */
public final class TrackingRepoFactory implements Factory<AdBannerCtaTracker> {
    private final Provider<SnowPlowKafkaTracker> trackerProvider;

    private final Provider<AppPreferenceHelper> helperProvider;

    /**
     * Providers are stored unresolved, so no tracker or helper is created until get runs.
     */
    public TrackingRepoFactory(Provider<SnowPlowKafkaTracker> trackerProvider,
                               Provider<AppPreferenceHelper> helperProvider) {
        this.trackerProvider = trackerProvider;
        this.helperProvider = helperProvider;
    }

    public static TrackingRepoFactory create(Provider<SnowPlowKafkaTracker> trackerProvider,
                                             Provider<AppPreferenceHelper> helperProvider) {
        return new TrackingRepoFactory(trackerProvider, helperProvider);
    }

    /**
     * Usable directly when both values are at hand. They are passed by position, so the order must
     * follow the AdBannerCtaTracker constructor.
     */
    public static AdBannerCtaTracker provideInstance(SnowPlowKafkaTracker trackerProvider,
                                                             AppPreferenceHelper helperProvider) {
        return new AdBannerCtaTracker(trackerProvider, helperProvider);
    }

    /**
     * Reads the tracker provider first, then the helper provider, on every call. Sharing of these
     * values between results depends on the providers.
     */
    @Override
    public AdBannerCtaTracker get() {
        return provideInstance(trackerProvider.get(), helperProvider.get());
    }
}
