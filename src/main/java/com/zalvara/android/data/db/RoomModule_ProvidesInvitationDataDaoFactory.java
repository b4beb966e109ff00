/*
 * Supplies InboxDataDao to Dagger through RoomModule.providesInvitationDataDao, feeding it the
 * database taken from dbProvider.
 */
package com.zalvara.android.data.db;

import com.zalvara.android.feature.profile.detail.data.inbox.dao.InboxDataDao;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomModule_ProvidesInvitationDataDaoFactory implements Factory<InboxDataDao> {
  private final RoomModule module;

  private final Provider<RoomAppDatabase> dbProvider;

  public RoomModule_ProvidesInvitationDataDaoFactory(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public InboxDataDao get() {
    // Each call fetches the database and the DAO again; this factory caches no value.
    return providesInvitationDataDao(module, dbProvider.get());
  }

  public static RoomModule_ProvidesInvitationDataDaoFactory create(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    return new RoomModule_ProvidesInvitationDataDaoFactory(module, dbProvider);
  }

  public static InboxDataDao providesInvitationDataDao(RoomModule instance, RoomAppDatabase db) {
    // A null from the module becomes an exception here instead of an injected null.
    return Preconditions.checkNotNullFromProvides(instance.providesInvitationDataDao(db));
  }
}
