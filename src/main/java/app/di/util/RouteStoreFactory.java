/*
 * Builds a RouteStore from a ConsentRepository and coroutine dispatchers. get() resolves both
 * Providers on each call and passes them to newInstance with the repository first.
 */
package app.di.util;

import com.zalvara.android.utils.AppCoroutineDispatchers;

import app.consent.ConsentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * routeProvider is typed to ConsentRepository, and that repository becomes the RouteStore's first
 * constructor argument.
 */
public final class RouteStoreFactory implements Factory<RouteStore> {
    private final Provider<ConsentRepository> routeProvider;

    private final Provider<AppCoroutineDispatchers> dispatchersProvider;

    public RouteStoreFactory(Provider<ConsentRepository> routeProvider,
        Provider<AppCoroutineDispatchers> dispatchersProvider) {
        this.routeProvider = routeProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    public static RouteStoreFactory create(Provider<ConsentRepository> routeProvider,
        Provider<AppCoroutineDispatchers> dispatchersProvider) {
        return new RouteStoreFactory(routeProvider, dispatchersProvider);
    }

    public static RouteStore newInstance(ConsentRepository route, AppCoroutineDispatchers dispatchers) {
        return new RouteStore(route, dispatchers);
    }

    @Override
    public RouteStore get() {
        // Every call produces a new RouteStore; none is cached.
        return newInstance(routeProvider.get(), dispatchersProvider.get());
    }
}
