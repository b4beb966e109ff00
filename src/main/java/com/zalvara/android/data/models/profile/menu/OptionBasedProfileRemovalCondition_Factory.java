/*
 * Supplies OptionBasedProfileRemovalCondition objects for Dagger injection: one shared factory,
 * reached through create(), builds a new no-argument instance on every get() call.
 */
package com.zalvara.android.data.models.profile.menu;

import dagger.internal.Factory;

public final class OptionBasedProfileRemovalCondition_Factory implements Factory<OptionBasedProfileRemovalCondition> {

  public static OptionBasedProfileRemovalCondition_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OptionBasedProfileRemovalCondition newInstance() {
    return new OptionBasedProfileRemovalCondition();
  }

  @Override
  public OptionBasedProfileRemovalCondition get() {
    return newInstance();
  }

  /**
   * The nested class is initialized only when create() first reads INSTANCE, so the shared factory
   * is built once, on first use.
   */
  private static final class InstanceHolder {
    private static final OptionBasedProfileRemovalCondition_Factory INSTANCE = new OptionBasedProfileRemovalCondition_Factory();
  }
}
