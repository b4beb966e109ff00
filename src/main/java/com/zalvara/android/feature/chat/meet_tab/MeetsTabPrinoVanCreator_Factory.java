/*
 * Supplies MeetsTabPrinoVanCreator objects, which need no dependencies, through one shared
 * factory.
 */
package com.zalvara.android.feature.chat.meet_tab;

import dagger.internal.Factory;

public final class MeetsTabPrinoVanCreator_Factory implements Factory<MeetsTabPrinoVanCreator> {
  @Override
  public MeetsTabPrinoVanCreator get() {
    return newInstance();
  }

  public static MeetsTabPrinoVanCreator_Factory create() {
    // InstanceHolder is initialized on first use, so every create() returns the same factory,
    // while each get() still builds a new creator.
    return InstanceHolder.INSTANCE;
  }

  public static MeetsTabPrinoVanCreator newInstance() {
    return new MeetsTabPrinoVanCreator();
  }

  private static final class InstanceHolder {
    private static final MeetsTabPrinoVanCreator_Factory INSTANCE = new MeetsTabPrinoVanCreator_Factory();
  }
}
