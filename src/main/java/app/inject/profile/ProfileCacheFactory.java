/*
 * Factory with no inputs for PhonebookPrinoVanFactory, shared as one lazily created instance
 * through the holder class.
 */
package app.inject.profile;

import dagger.internal.Factory;

public final class ProfileCacheFactory implements Factory<PhonebookPrinoVanFactory> {
  public static ProfileCacheFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Has no dependencies; each call returns a new PhonebookPrinoVanFactory.
   */
  public static PhonebookPrinoVanFactory newInstance() {
    return new PhonebookPrinoVanFactory();
  }

  @Override
  public PhonebookPrinoVanFactory get() {
    return newInstance();
  }

  /**
   * INSTANCE is created only when getInstance first touches this nested class, and the JVM runs
   * that class initialisation once, so no locking is needed.
   */
  private static final class InstanceHolder {
    private static final ProfileCacheFactory INSTANCE = new ProfileCacheFactory();
  }
}
