/*
 * Serves AdBannerManager objects: get() and newInstance() each build a new one, while
 * getInstance() returns the single factory created lazily in a nested holder class.
 */
package app.ads.banner;

import ky0.d_2;

public final class SessionStoreFactory implements d_2<AdBannerManager> {
  private static final class SingletonHolder {
    private static final SessionStoreFactory INSTANCE = new SessionStoreFactory();
  }

  public static SessionStoreFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  @Override
  public AdBannerManager get() {
    return newInstance();
  }

  public static AdBannerManager newInstance() {
    return new AdBannerManager();
  }
}
