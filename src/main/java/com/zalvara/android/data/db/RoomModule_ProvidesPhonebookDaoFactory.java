/*
 * Dagger factory that provides ProfileContactRepository by passing the database from dbProvider to
 * RoomModule.providesPhonebookDao.
 */
package com.zalvara.android.data.db;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.profile.contact.ProfileContactRepository;

public final class RoomModule_ProvidesPhonebookDaoFactory implements Factory<ProfileContactRepository> {
  private final RoomModule module;

  private final Provider<RoomAppDatabase> dbProvider;

  public RoomModule_ProvidesPhonebookDaoFactory(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ProfileContactRepository get() {
    // Looks up the database on each call and delegates; the factory keeps no result.
    return providesPhonebookDao(module, dbProvider.get());
  }

  public static RoomModule_ProvidesPhonebookDaoFactory create(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    return new RoomModule_ProvidesPhonebookDaoFactory(module, dbProvider);
  }

  public static ProfileContactRepository providesPhonebookDao(RoomModule instance,
      RoomAppDatabase roomDatabase) {
    // checkNotNullFromProvides turns a null return from the module into an exception.
    return Preconditions.checkNotNullFromProvides(instance.providesPhonebookDao(roomDatabase));
  }
}
