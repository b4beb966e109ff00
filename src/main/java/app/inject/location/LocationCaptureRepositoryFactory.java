/*
 * Dependency factory for LocationCaptureRepositoryImpl. get resolves the location tracking API and
 * the preference helper from their providers and passes them to the static newInstance, which
 * builds a new repository each time. create is the static entry point for wiring the two
 * providers.
 */
package app.inject.location;

import com.zalvara.android.data.preference.IPreferenceHelper;

import javax.inject.Provider;

import com.zalvara.android.feature.location_capture.data.location_capture.repository.network.LocationTrackingApi;

import dagger.internal.Factory;

public final class LocationCaptureRepositoryFactory implements Factory<LocationCaptureRepositoryImpl> {
  private final Provider<LocationTrackingApi> networkServiceProvider;

  private final Provider<IPreferenceHelper> helperProvider;

  public LocationCaptureRepositoryFactory(Provider<LocationTrackingApi> networkServiceProvider,
      Provider<IPreferenceHelper> helperProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.helperProvider = helperProvider;
  }

  public static LocationCaptureRepositoryFactory create(
      Provider<LocationTrackingApi> networkServiceProvider,
      Provider<IPreferenceHelper> helperProvider) {
    return new LocationCaptureRepositoryFactory(networkServiceProvider, helperProvider);
  }

  public static LocationCaptureRepositoryImpl newInstance(LocationTrackingApi networkService,
      IPreferenceHelper helper) {
    return new LocationCaptureRepositoryImpl(networkService, helper);
  }

  @Override
  public LocationCaptureRepositoryImpl get() {
    // Nothing is cached here: two get calls give two repositories, though these share one API and
    // helper if the providers return the same instance.
    return newInstance(networkServiceProvider.get(), helperProvider.get());
  }
}
