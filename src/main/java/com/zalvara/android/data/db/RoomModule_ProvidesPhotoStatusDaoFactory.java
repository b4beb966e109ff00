/*
 * Supplies PhotoRequestDao to Dagger: get() takes the database from dbProvider and passes it to
 * RoomModule.providesPhotoStatusDao.
 */
package com.zalvara.android.data.db;

import javax.inject.Provider;

import app.photorequest.PhotoRequestDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomModule_ProvidesPhotoStatusDaoFactory implements Factory<PhotoRequestDao> {
  private final RoomModule module;

  private final Provider<RoomAppDatabase> dbProvider;

  public RoomModule_ProvidesPhotoStatusDaoFactory(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PhotoRequestDao get() {
    // No caching here; every call repeats the provider lookup and the module call.
    return providesPhotoStatusDao(module, dbProvider.get());
  }

  public static RoomModule_ProvidesPhotoStatusDaoFactory create(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    return new RoomModule_ProvidesPhotoStatusDaoFactory(module, dbProvider);
  }

  public static PhotoRequestDao providesPhotoStatusDao(RoomModule instance, RoomAppDatabase db) {
    // A null DAO from the module throws instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesPhotoStatusDao(db));
  }
}
