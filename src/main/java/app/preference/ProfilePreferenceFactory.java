/*
 * Dagger factory for ProfilePreference. create() captures an IPreferenceHelper provider, and every
 * get() fetches a helper and returns a new ProfilePreference built around it by newInstance.
 */
package app.preference;

import com.zalvara.android.data.preference.IPreferenceHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProfilePreferenceFactory implements Factory<ProfilePreference> {
  private final Provider<IPreferenceHelper> helperProvider;

  public ProfilePreferenceFactory(Provider<IPreferenceHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public ProfilePreference get() {
    // Nothing is cached here: two calls give two distinct ProfilePreference objects, even if the
    // provider hands back the same helper.
    return newInstance(helperProvider.get());
  }

  public static ProfilePreferenceFactory create(Provider<IPreferenceHelper> helperProvider) {
    return new ProfilePreferenceFactory(helperProvider);
  }

  public static ProfilePreference newInstance(IPreferenceHelper helper) {
    return new ProfilePreference(helper);
  }
}
