/*
 * Links a ZalvaraMeetTracker to an IPreferenceHelper. create only wraps the provider, and each
 * get() call resolves the helper and builds a separate tracker through newInstance.
 */
package app.inject.chat;

import com.zalvara.android.data.preference.IPreferenceHelper;

import javax.inject.Provider;

/**
 * Builds a ZalvaraMeetTracker that depends only on the preference helper.
 */
public final class PreferenceCacheFactory implements ky0.d_2<ZalvaraMeetTracker> {
  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  public PreferenceCacheFactory(Provider<IPreferenceHelper> provider) {
    this.preferenceHelperProvider = provider;
  }

  public static PreferenceCacheFactory create(Provider<IPreferenceHelper> provider) {
    return new PreferenceCacheFactory(provider);
  }

  public static ZalvaraMeetTracker newInstance(IPreferenceHelper iPreferenceHelper) {
    return new ZalvaraMeetTracker(iPreferenceHelper);
  }

  @Override
  public ZalvaraMeetTracker get() {
    // The helper is fetched here rather than in the constructor, so the provider's own scoping
    // decides whether trackers share one helper.
    return newInstance(preferenceHelperProvider.get());
  }
}
