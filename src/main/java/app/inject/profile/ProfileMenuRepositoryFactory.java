/*
 * Factory with no inputs that produces a new ProfileListConverter on each get, via newInstance.
 */
package app.inject.profile;

import dagger.internal.Factory;

public final class ProfileMenuRepositoryFactory implements Factory<ProfileListConverter> {
  public static ProfileMenuRepositoryFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileListConverter newInstance() {
    return new ProfileListConverter();
  }

  @Override
  public ProfileListConverter get() {
    return newInstance();
  }

  /**
   * Holder idiom: the shared factory is built the first time getInstance reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ProfileMenuRepositoryFactory INSTANCE = new ProfileMenuRepositoryFactory();
  }
}
