/*
 * Dagger-style factory that gets an IDRServiceApi from
 * DailyRecommendationModule.provideDRServiceApi, given a DRServiceApi from a provider. The module
 * is held and reused, while the concrete API is fetched on every get and handed to
 * provideInstance. Whether instances repeat depends on the module method.
 */
package daily.recommendation.di;

import com.zalvara.android.data.network.soa_api.dr.DRServiceApi;
import com.zalvara.android.data.network.soa_api.dr.IDRServiceApi;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This class provides api instanace
 */
public final class ServiceApiFactory implements Factory<IDRServiceApi> {
    private final DailyRecommendationModule module;

    private final Provider<DRServiceApi> serviceApiProvider;

    /**
     * Holds the module itself and leaves the API provider unresolved until get.
     */
    public ServiceApiFactory(DailyRecommendationModule module,
                             Provider<DRServiceApi> serviceApiProvider) {
        this.module = module;
        this.serviceApiProvider = serviceApiProvider;
    }

    public static ServiceApiFactory create(DailyRecommendationModule module,
                                           Provider<DRServiceApi> serviceApiProvider) {
        return new ServiceApiFactory(module, serviceApiProvider);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
     * API never leaves this method.
     */
    public static IDRServiceApi provideInstance(DailyRecommendationModule module,
                                                DRServiceApi serviceApiProvider) {
        return Preconditions.checkNotNullFromProvides(
                module.provideDRServiceApi(serviceApiProvider));
    }

    /**
     * Resolves the concrete API from its provider on every call and passes it with the stored
     * module.
     */
    @Override
    public IDRServiceApi get() {
        return provideInstance(module, serviceApiProvider.get());
    }
}
