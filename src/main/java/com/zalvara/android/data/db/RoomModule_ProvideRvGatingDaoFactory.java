/*
 * Dagger factory that takes the database from its provider and asks RoomModule for the RvGatingDao
 * built from it.
 */
package com.zalvara.android.data.db;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import more.matches.RvGatingDao;

public final class RoomModule_ProvideRvGatingDaoFactory implements Factory<RvGatingDao> {
  private final RoomModule module;

  private final Provider<RoomAppDatabase> dbProvider;

  public RoomModule_ProvideRvGatingDaoFactory(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public RvGatingDao get() {
    // The database provider is queried on every get(), before the module method runs.
    return provideRvGatingDao(module, dbProvider.get());
  }

  public static RoomModule_ProvideRvGatingDaoFactory create(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    return new RoomModule_ProvideRvGatingDaoFactory(module, dbProvider);
  }

  public static RvGatingDao provideRvGatingDao(RoomModule instance, RoomAppDatabase db) {
    // A null from the module method throws here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRvGatingDao(db));
  }
}
