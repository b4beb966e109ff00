/*
 * Supplies NotificationDao to Dagger by passing the database from dbProvider to
 * RoomModule.providesNotificationDao.
 */
package com.zalvara.android.data.db;

import com.zalvara.android.data.Dao.notification.NotificationDao;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomModule_ProvidesNotificationDaoFactory implements Factory<NotificationDao> {
  private final RoomModule module;

  private final Provider<RoomAppDatabase> dbProvider;

  public RoomModule_ProvidesNotificationDaoFactory(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public NotificationDao get() {
    // The provider's database is resolved at call time, not when the factory is built.
    return providesNotificationDao(module, dbProvider.get());
  }

  public static RoomModule_ProvidesNotificationDaoFactory create(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    return new RoomModule_ProvidesNotificationDaoFactory(module, dbProvider);
  }

  public static NotificationDao providesNotificationDao(RoomModule instance, RoomAppDatabase db) {
    // Static form usable without a factory instance; it throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationDao(db));
  }
}
