/*
 * Supplies ProfileTypeFilter objects: create() and get() both return a new filter on each call,
 * and only the factory returned by getInstance() is shared, created lazily in a nested holder.
 */
package app.profile.counts;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<ProfileTypeFilter> {
  private static final class SingletonHolder {
    private static final SingletonFactory instance = new SingletonFactory();
  }

  public static SingletonFactory getInstance() {
    return SingletonFactory.SingletonHolder.instance;
  }

  public static ProfileTypeFilter create() {
    return new ProfileTypeFilter();
  }

  @Override
  public ProfileTypeFilter get() {
    return create();
  }
}
