/*
 * Dependency-free Dagger factory for FamilyDetailsFragmentFactory. One factory instance is shared
 * through a holder class, but each get() still creates a new FamilyDetailsFragmentFactory.
 */
package app.service;

import dagger.internal.Factory;

public final class ServiceSingletonFactory implements Factory<FamilyDetailsFragmentFactory> {
  @Override
  public FamilyDetailsFragmentFactory get() {
    return newInstance();
  }

  /**
   * The JVM creates INSTANCE once, when getInstance first touches this holder.
   */
  private static final class SingletonHolder {
    private static final ServiceSingletonFactory INSTANCE = new ServiceSingletonFactory();
  }

  public static ServiceSingletonFactory getInstance()  {
    return SingletonHolder.INSTANCE;
  }

  public static FamilyDetailsFragmentFactory newInstance() {
    return new FamilyDetailsFragmentFactory();
  }
}
