/*
 * Combines a LoadTimeProcessor and a ScreenTimeLogger into a TrackingEventDispatcher, resolving
 * both from providers inside get.
 */
package app.family.di;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FamilyStoreFactory implements Factory<TrackingEventDispatcher> {
    /**
     * Named storeProvider, this field supplies the LoadTimeProcessor, the dispatcher's first
     * argument.
     */
    private final Provider<LoadTimeProcessor> storeProvider;

    /**
     * cacheProvider supplies the ScreenTimeLogger, which is passed second.
     */
    private final Provider<ScreenTimeLogger> cacheProvider;

    public FamilyStoreFactory(Provider<LoadTimeProcessor> storeProvider,
            Provider<ScreenTimeLogger> cacheProvider) {
        this.storeProvider = storeProvider;
        this.cacheProvider = cacheProvider;
    }

    public static FamilyStoreFactory create(Provider<LoadTimeProcessor> storeProvider,
            Provider<ScreenTimeLogger> cacheProvider) {
        return new FamilyStoreFactory(storeProvider, cacheProvider);
    }

    public static TrackingEventDispatcher newInstance(LoadTimeProcessor storeProvider,
            ScreenTimeLogger cacheProvider) {
        return new TrackingEventDispatcher(storeProvider, cacheProvider);
    }

    @Override
    public TrackingEventDispatcher get() {
        // Both providers are resolved again and a new dispatcher results from each call.
        return newInstance(storeProvider.get(), cacheProvider.get());
    }
}
