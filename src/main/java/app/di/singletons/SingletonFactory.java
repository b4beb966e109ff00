/*
 * Shares one factory object through create() but returns a new CallTypeResolverImpl from every
 * get().
 */
package app.di.singletons;

import ky0.d_2;

public final class SingletonFactory implements d_2<CallTypeResolverImpl> {
  @Override
  public CallTypeResolverImpl get() {
    return newInstance();
  }

  public static SingletonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CallTypeResolverImpl newInstance() {
    return new CallTypeResolverImpl();
  }

  /**
   * INSTANCE is created on the first create() call, when the JVM initializes this holder class.
   */
  private static final class InstanceHolder {
    private static final SingletonFactory INSTANCE = new SingletonFactory();
  }
}
