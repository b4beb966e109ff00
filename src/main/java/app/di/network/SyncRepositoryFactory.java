/*
 * Wires a SyncRepository from six dependencies: coroutine dispatchers, a StaticContentRepository,
 * an EventController, an EventStateMapper, a SnowPlowCtaTracker and a DateSource. The six
 * Providers are kept as given. get() resolves each one once per call and passes the values in
 * constructor order to newInstance, which builds a new SyncRepository every time.
 */
package app.di.network;

import com.zalvara.android.utils.AppCoroutineDispatchers;

import app.fenterio.staticcontent.StaticContentRepository;
import app.eventdetails.EventController;
import event.state.EventStateMapper;
import app.fenterio.tracking.SnowPlowCtaTracker;
import datetime.DateSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each field's type names its dependency: remoteProvider yields the StaticContentRepository,
 * localProvider the EventController, syncProvider the EventStateMapper and mapperProvider the
 * SnowPlowCtaTracker.
 */
public final class SyncRepositoryFactory implements Factory<SyncRepository> {
    private final Provider<AppCoroutineDispatchers> dispatchersProvider;

    private final Provider<StaticContentRepository> remoteProvider;

    private final Provider<EventController> localProvider;

    private final Provider<EventStateMapper> syncProvider;

    private final Provider<SnowPlowCtaTracker> mapperProvider;

    private final Provider<DateSource> storeProvider;

    public SyncRepositoryFactory(Provider<AppCoroutineDispatchers> dispatchersProvider,
        Provider<StaticContentRepository> remoteProvider,
        Provider<EventController> localProvider, Provider<EventStateMapper> syncProvider,
        Provider<SnowPlowCtaTracker> mapperProvider, Provider<DateSource> storeProvider) {
        this.dispatchersProvider = dispatchersProvider;
        this.remoteProvider = remoteProvider;
        this.localProvider = localProvider;
        this.syncProvider = syncProvider;
        this.mapperProvider = mapperProvider;
        this.storeProvider = storeProvider;
    }

    public static SyncRepositoryFactory create(Provider<AppCoroutineDispatchers> dispatchersProvider,
        Provider<StaticContentRepository> remoteProvider,
        Provider<EventController> localProvider, Provider<EventStateMapper> syncProvider,
        Provider<SnowPlowCtaTracker> mapperProvider, Provider<DateSource> storeProvider) {
        return new SyncRepositoryFactory(dispatchersProvider, remoteProvider, localProvider, syncProvider, mapperProvider, storeProvider);
    }

    /**
     * Public so a SyncRepository can be made without the Provider layer when all six values
     * already exist. The argument order must stay aligned with the SyncRepository constructor.
     */
    public static SyncRepository newInstance(AppCoroutineDispatchers dispatchers,
        StaticContentRepository remote, EventController local, EventStateMapper sync,
        SnowPlowCtaTracker mapper, DateSource store) {
        return new SyncRepository(dispatchers, remote, local, sync, mapper, store);
    }

    @Override
    public SyncRepository get() {
        // Nothing is cached, so dispatchers come first and the DateSource last on every call.
        return newInstance(dispatchersProvider.get(), remoteProvider.get(), localProvider.get(), syncProvider.get(), mapperProvider.get(), storeProvider.get());
    }
}
