/*
 * Supplies the TrackingRepository binding from ApiModule. Each get() fetches a
 * TrackingRepositoryImpl from the Provider and lets the module's provideTrackingRepository turn it
 * into the TrackingRepository that consumers receive.
 */
package app.di.api;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.tracking6.TrackingRepositoryImpl;
import app.tracking6.TrackingRepository;

public final class ApiServiceFactory implements Factory<TrackingRepository> {
    private final ApiModule module;

    private final Provider<TrackingRepositoryImpl> serviceProvider;

    public ApiServiceFactory(ApiModule module, Provider<TrackingRepositoryImpl> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    public static ApiServiceFactory create(ApiModule module,
        Provider<TrackingRepositoryImpl> serviceProvider) {
        return new ApiServiceFactory(module, serviceProvider);
    }

    public static TrackingRepository provideService(ApiModule instance, TrackingRepositoryImpl service) {
        // A null from the module method is rejected here with a NullPointerException, so callers
        // of get() never receive null.
        return Preconditions.checkNotNullFromProvides(instance.provideTrackingRepository(service));
    }

    @Override
    public TrackingRepository get() {
        return provideService(module, serviceProvider.get());
    }
}
