/*
 * Dagger Factory for ProfileTypeDao. Each get resolves RoomAppDatabase from dbProvider at that
 * moment and passes it, with the stored RoomModule, to providesProfileTypeDetailDao. This class
 * keeps no copy of the result.
 */
package com.zalvara.android.data.db;

import app.inject.providers.ProfileTypeDao;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomModule_ProvidesProfileTypeDetailDaoFactory implements Factory<ProfileTypeDao> {
    private final RoomModule module;

    private final Provider<RoomAppDatabase> dbProvider;

    public RoomModule_ProvidesProfileTypeDetailDaoFactory(RoomModule module, Provider<RoomAppDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public ProfileTypeDao get() {
        return providesProfileTypeDetailDao(module, dbProvider.get());
    }

    public static RoomModule_ProvidesProfileTypeDetailDaoFactory create(RoomModule module,
            Provider<RoomAppDatabase> dbProvider) {
        return new RoomModule_ProvidesProfileTypeDetailDaoFactory(module, dbProvider);
    }

    /**
     * A null from the module method makes checkNotNullFromProvides throw a NullPointerException,
     * so get never returns null.
     */
    public static ProfileTypeDao providesProfileTypeDetailDao(RoomModule instance, RoomAppDatabase db) {
        return Preconditions.checkNotNullFromProvides(instance.providesProfileTypeDetailDao(db));
    }
}
