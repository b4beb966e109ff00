/*
 * Supplies ElnoLiaRepositoryImpl from providers for IPreferenceHelper, PreferenceUtil and
 * ChatMessageRepository. get() resolves them in that order and delegates to newInstance, which
 * callers holding ready instances can also use. create is the static entry point that wraps the
 * providers.
 */
package app.veltavel.di;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory for ElnoLiaRepositoryImpl, built from both preference helpers and a
 * ChatMessageRepository. Every get() creates a new instance.
 */
public final class ElnoLiaDependencyFactory implements Factory<ElnoLiaRepositoryImpl> {
  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  /**
   * Supplies the ChatMessageRepository, passed third to the repository constructor.
   */
  private final Provider<ChatMessageRepository> storeProvider;

  public ElnoLiaDependencyFactory(Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ChatMessageRepository> storeProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.storeProvider = storeProvider;
  }

  public static ElnoLiaDependencyFactory create(
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ChatMessageRepository> storeProvider) {
    return new ElnoLiaDependencyFactory(preferenceHelperProvider, preferenceUtilProvider, storeProvider);
  }

  public static ElnoLiaRepositoryImpl newInstance(IPreferenceHelper preferenceHelper,
      PreferenceUtil preferenceUtil, ChatMessageRepository store) {
    return new ElnoLiaRepositoryImpl(preferenceHelper, preferenceUtil, store);
  }

  @Override
  public ElnoLiaRepositoryImpl get() {
    // No result is stored, so any sharing depends on how the binding is scoped.
    return newInstance(preferenceHelperProvider.get(), preferenceUtilProvider.get(), storeProvider.get());
  }
}
