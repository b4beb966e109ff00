package com.zalvara.android.data.db;

import app.inject.providers.ProfileTypeDao;

import javax.inject.Provider;

import injection.BindingFactory;
import injection.Checks;

/**
 * The bound type is ProfileTypeDao, although the class and method names say ProfileTypeDetailDao.
 * Consumers request it by type, not by name.
 */
public final class RoomModule_ProvidesProfileTypeDetailDaoFactory implements BindingFactory<ProfileTypeDao> {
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
     * Static, so code that already holds a RoomAppDatabase can get the DAO without a Provider.
     */
    public static ProfileTypeDao providesProfileTypeDetailDao(RoomModule instance, RoomAppDatabase db) {
        return Checks.checkNotNull(instance.providesProfileTypeDetailDao(db));
    }
}
