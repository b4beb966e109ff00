package app.inject.profile;

import ky0.d_2;

public final class ProfileMenuRepositoryFactory implements d_2<ProfileListConverter> {
  public static ProfileMenuRepositoryFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Has no dependencies; each call returns a new ProfileListConverter.
   */
  public static ProfileListConverter newInstance() {
    return new ProfileListConverter();
  }

  @Override
  public ProfileListConverter get() {
    return newInstance();
  }

  /**
   * JVM class initialization builds INSTANCE once, on the first getInstance call.
   */
  private static final class InstanceHolder {
    private static final ProfileMenuRepositoryFactory INSTANCE = new ProfileMenuRepositoryFactory();
  }
}
