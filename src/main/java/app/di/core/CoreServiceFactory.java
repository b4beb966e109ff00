/*
 * Creates a CoreService from six injected dependencies: a live event content source, coroutine
 * dispatchers, an IPreferenceHelper, a SnowPlowCtaTracker, a RestoreIdStore and a DateSource. The
 * constructor stores the Providers without resolving them. get() resolves all six in constructor
 * order and passes them through newInstance. Each call constructs a separate CoreService, since
 * nothing is kept between calls.
 */
package app.di.core;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.utils.AppCoroutineDispatchers;

import app.liveevent.content.LiveEventContentSource;
import app.fenterio.tracking.SnowPlowCtaTracker;
import garmefen.RestoreIdStore;
import datetime.DateSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Read each field by its type: repositoryProvider carries the SnowPlowCtaTracker, mapperProvider
 * the RestoreIdStore and storeProvider the DateSource.
 */
public final class CoreServiceFactory implements Factory<CoreService> {
    private final Provider<LiveEventContentSource> serviceProvider;

    private final Provider<AppCoroutineDispatchers> dispatchersProvider;

    private final Provider<IPreferenceHelper> preferenceProvider;

    private final Provider<SnowPlowCtaTracker> repositoryProvider;

    private final Provider<RestoreIdStore> mapperProvider;

    private final Provider<DateSource> storeProvider;

    public CoreServiceFactory(Provider<LiveEventContentSource> serviceProvider,
        Provider<AppCoroutineDispatchers> dispatchersProvider,
        Provider<IPreferenceHelper> preferenceProvider,
        Provider<SnowPlowCtaTracker> repositoryProvider, Provider<RestoreIdStore> mapperProvider,
        Provider<DateSource> storeProvider) {
        this.serviceProvider = serviceProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.preferenceProvider = preferenceProvider;
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
        this.storeProvider = storeProvider;
    }

    public static CoreServiceFactory create(Provider<LiveEventContentSource> serviceProvider,
        Provider<AppCoroutineDispatchers> dispatchersProvider,
        Provider<IPreferenceHelper> preferenceProvider,
        Provider<SnowPlowCtaTracker> repositoryProvider, Provider<RestoreIdStore> mapperProvider,
        Provider<DateSource> storeProvider) {
        return new CoreServiceFactory(serviceProvider, dispatchersProvider, preferenceProvider, repositoryProvider, mapperProvider, storeProvider);
    }

    /**
     * Parameters are forwarded in the order the CoreService constructor declares them. Adding a
     * dependency therefore means changing the fields, the constructor, create, newInstance and
     * get() together.
     */
    public static CoreService newInstance(LiveEventContentSource service,
        AppCoroutineDispatchers dispatchers, IPreferenceHelper preference,
        SnowPlowCtaTracker repository, RestoreIdStore mapper, DateSource store) {
        return new CoreService(service, dispatchers, preference, repository, mapper, store);
    }

    @Override
    public CoreService get() {
        // Provider calls run left to right, so the content source is obtained first and the
        // DateSource last.
        return newInstance(serviceProvider.get(), dispatchersProvider.get(), preferenceProvider.get(), repositoryProvider.get(), mapperProvider.get(), storeProvider.get());
    }
}
