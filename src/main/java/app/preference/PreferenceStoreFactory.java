/*
 * Dagger factory for PreferenceStore. Each get() asks the stored provider for an IPreferenceHelper
 * and wraps it in a new PreferenceStore via newInstance, so no store is reused across calls.
 */
package app.preference;

import com.zalvara.android.data.preference.IPreferenceHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PreferenceStoreFactory implements Factory<PreferenceStore> {
  private final Provider<IPreferenceHelper> helperProvider;

  public PreferenceStoreFactory(Provider<IPreferenceHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public PreferenceStore get() {
    return newInstance(helperProvider.get());
  }

  public static PreferenceStoreFactory create(Provider<IPreferenceHelper> helperProvider) {
    return new PreferenceStoreFactory(helperProvider);
  }

  /**
   * Also usable directly, skipping the provider, when a helper is at hand.
   */
  public static PreferenceStore newInstance(IPreferenceHelper helper) {
    return new PreferenceStore(helper);
  }
}
