/*
 * Builds a ConfirmLiveEvent around a LiveEventActionsRepository. get() pulls the repository from
 * the stored Provider on every call before constructing a new ConfirmLiveEvent.
 */
package app.di.config;

import app.live.events.LiveEventActionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapperFactory implements Factory<ConfirmLiveEvent> {
    private final Provider<LiveEventActionsRepository> sourceProvider;

    public MapperFactory(Provider<LiveEventActionsRepository> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static MapperFactory create(Provider<LiveEventActionsRepository> sourceProvider) {
        return new MapperFactory(sourceProvider);
    }

    /**
     * Direct construction path for callers that already hold the repository; get() also goes
     * through it.
     */
    public static ConfirmLiveEvent newInstance(LiveEventActionsRepository source) {
        return new ConfirmLiveEvent(source);
    }

    @Override
    public ConfirmLiveEvent get() {
        return newInstance(sourceProvider.get());
    }
}
