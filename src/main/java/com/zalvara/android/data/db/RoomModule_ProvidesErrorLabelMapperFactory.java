/*
 * Supplies ErrorLabelMappingDao to Dagger: each get() fetches RoomAppDatabase from dbProvider and
 * passes it to RoomModule.providesErrorLabelMapper.
 */
package com.zalvara.android.data.db;

import com.zalvara.android.data.Dao.ErrorLabelMappingDao;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomModule_ProvidesErrorLabelMapperFactory implements Factory<ErrorLabelMappingDao> {
  private final RoomModule module;

  private final Provider<RoomAppDatabase> dbProvider;

  public RoomModule_ProvidesErrorLabelMapperFactory(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ErrorLabelMappingDao get() {
    return providesErrorLabelMapper(module, dbProvider.get());
  }

  /**
   * Static creator that Dagger uses to wire this factory; it only stores the two arguments.
   */
  public static RoomModule_ProvidesErrorLabelMapperFactory create(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    return new RoomModule_ProvidesErrorLabelMapperFactory(module, dbProvider);
  }

  public static ErrorLabelMappingDao providesErrorLabelMapper(RoomModule instance,
      RoomAppDatabase db) {
    // Throws if the module returns null, so no caller receives a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.providesErrorLabelMapper(db));
  }
}
