/*
 * Adapts RoomModule.providesProfileDetailDao to Dagger's Factory contract for ProfileRepository.
 * The module and the database provider are fixed at construction, and the static helper makes the
 * same module call when both are already at hand.
 */
package com.zalvara.android.data.db;

import app.icons.ProfileRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ProfileRepository from RoomModule. The database comes from dbProvider only when get()
 * runs, not when the factory is built.
 */
public final class RoomModule_ProvidesProfileDetailDaoFactory implements Factory<ProfileRepository> {
    private final RoomModule module;

    private final Provider<RoomAppDatabase> dbProvider;

    public RoomModule_ProvidesProfileDetailDaoFactory(RoomModule module, Provider<RoomAppDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public ProfileRepository get() {
        return providesProfileDetailDao(module, dbProvider.get());
    }

    public static RoomModule_ProvidesProfileDetailDaoFactory create(RoomModule module, Provider<RoomAppDatabase> dbProvider) {
        return new RoomModule_ProvidesProfileDetailDaoFactory(module, dbProvider);
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
     * never reaches a caller of get.
     */
    public static ProfileRepository providesProfileDetailDao(RoomModule instance, RoomAppDatabase db) {
        return Preconditions.checkNotNullFromProvides(instance.providesProfileDetailDao(db));
    }
}
