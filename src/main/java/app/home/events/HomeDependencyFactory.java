/*
 * Supplies HomeDependency objects. get() and newInstance() build a fresh instance on every call,
 * while getInstance() returns one shared factory that the holder class creates on first use.
 */
package app.home.events;

import dagger.internal.Factory;

public final class HomeDependencyFactory implements Factory<HomeDependency> {
  @Override
  public HomeDependency get() {
    return newInstance();
  }

  public static HomeDependencyFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static HomeDependency newInstance() {
    return new HomeDependency();
  }

  private static final class SingletonHolder {
    private static final HomeDependencyFactory INSTANCE = new HomeDependencyFactory();
  }
}
