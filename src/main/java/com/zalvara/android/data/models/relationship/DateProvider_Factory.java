/*
 * Supplies DateProvider objects: create() returns one shared factory held in a lazily initialized
 * nested class, and every get() builds a new DateProvider with no arguments.
 */
package com.zalvara.android.data.models.relationship;

import dagger.internal.Factory;

public final class DateProvider_Factory implements Factory<DateProvider> {

  public static DateProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateProvider newInstance() {
    return new DateProvider();
  }

  @Override
  public DateProvider get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final DateProvider_Factory INSTANCE = new DateProvider_Factory();
  }
}
