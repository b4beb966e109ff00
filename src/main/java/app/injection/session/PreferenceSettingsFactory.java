/*
 * Dagger factory that produces a DecoratedProfileRepository from a preference helper, a
 * PreferenceUtil and a set of ProfileSource handlers. create wraps the three providers. get()
 * reads each provider when called and passes the values to newInstance, which also lets callers
 * build from ready values.
 */
package app.injection.session;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PreferenceSettingsFactory implements Factory<DecoratedProfileRepository> {
  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  /**
   * Supplies all ProfileSource bindings as one set, which is handed whole to the repository.
   */
  private final Provider<Set<ProfileSource>> handlersProvider;

  public PreferenceSettingsFactory(Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<Set<ProfileSource>> handlersProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.handlersProvider = handlersProvider;
  }

  public static PreferenceSettingsFactory create(
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<Set<ProfileSource>> handlersProvider) {
    return new PreferenceSettingsFactory(preferenceHelperProvider, preferenceUtilProvider, handlersProvider);
  }

  public static DecoratedProfileRepository newInstance(IPreferenceHelper preferenceHelper,
      PreferenceUtil preferenceUtil, Set<ProfileSource> handlers) {
    return new DecoratedProfileRepository(preferenceHelper, preferenceUtil, handlers);
  }

  @Override
  public DecoratedProfileRepository get() {
    // Nothing is cached here, so each call builds a new repository.
    return newInstance(preferenceHelperProvider.get(), preferenceUtilProvider.get(), handlersProvider.get());
  }
}
