/*
 * Dagger factory for PreferenceOnly. create() stores one IPreferenceHelper provider, and each
 * get() reads a helper from it and constructs a fresh PreferenceOnly through newInstance.
 */
package app.preference;

import com.zalvara.android.data.preference.IPreferenceHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PreferenceOnlyFactory implements Factory<PreferenceOnly> {
  private final Provider<IPreferenceHelper> helperProvider;

  public PreferenceOnlyFactory(Provider<IPreferenceHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public PreferenceOnly get() {
    return newInstance(helperProvider.get());
  }

  public static PreferenceOnlyFactory create(Provider<IPreferenceHelper> helperProvider) {
    return new PreferenceOnlyFactory(helperProvider);
  }

  /**
   * Static, so code that already holds a helper can build the object without going through a
   * provider.
   */
  public static PreferenceOnly newInstance(IPreferenceHelper helper) {
    return new PreferenceOnly(helper);
  }
}
