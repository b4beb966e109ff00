package app.network.di2;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.setting.draft.IDraftSettings;

import javax.inject.Provider;

import ky0.d_2;

/**
 * Builds a LordeTorPrompt from a LordeTorRepo, the draft settings repo and the
 * preference helper.
 */
public final class DraftSettingsRepositoryFactory implements d_2<LordeTorPrompt> {
  private final Provider<LordeTorRepo> draftApiProvider;

  private final Provider<IDraftSettings.Repo> repositoryProvider;

  private final Provider<IPreferenceHelper> helperProvider;

  public DraftSettingsRepositoryFactory(Provider<LordeTorRepo> draftApiProvider,
      Provider<IDraftSettings.Repo> repositoryProvider, Provider<IPreferenceHelper> helperProvider) {
    this.draftApiProvider = draftApiProvider;
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
  }

  public static DraftSettingsRepositoryFactory create(
      Provider<LordeTorRepo> draftApiProvider,
      Provider<IDraftSettings.Repo> repositoryProvider,
      Provider<IPreferenceHelper> helperProvider) {
    return new DraftSettingsRepositoryFactory(draftApiProvider, repositoryProvider, helperProvider);
  }

  /**
   * Static, so a caller that already holds the three dependencies can build a prompt without a
   * factory. Every call constructs a new LordeTorPrompt.
   */
  public static LordeTorPrompt newInstance(LordeTorRepo draftApi, IDraftSettings.Repo repository,
      IPreferenceHelper helper) {
    return new LordeTorPrompt(draftApi, repository, helper);
  }

  @Override
  public LordeTorPrompt get() {
    // Providers are read only here, so creating the factory touches none of them.
    return newInstance(draftApiProvider.get(), repositoryProvider.get(), helperProvider.get());
  }
}
