/*
 * Dagger factory that supplies RoomAppDatabase by passing the Context from its provider to
 * RoomModule.provideRoomDatabase.
 */
package com.zalvara.android.data.db;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomModule_ProvideRoomDatabaseFactory implements Factory<RoomAppDatabase> {
  private final RoomModule module;

  private final Provider<Context> contextProvider;

  public RoomModule_ProvideRoomDatabaseFactory(RoomModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RoomAppDatabase get() {
    // Calls the module on every get(); any caching is left to the module method.
    return provideRoomDatabase(module, contextProvider.get());
  }

  public static RoomModule_ProvideRoomDatabaseFactory create(RoomModule module,
      Provider<Context> contextProvider) {
    return new RoomModule_ProvideRoomDatabaseFactory(module, contextProvider);
  }

  public static RoomAppDatabase provideRoomDatabase(RoomModule instance, Context context) {
    // checkNotNullFromProvides throws if the module returns null, so injection fails instead of
    // handing out null.
    return Preconditions.checkNotNullFromProvides(instance.provideRoomDatabase(context));
  }
}
