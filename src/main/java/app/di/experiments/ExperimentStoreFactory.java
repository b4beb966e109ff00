/*
 * Resolves the preference util, activity intents and account settings navigator on each get() and
 * hands the ExperimentBucket provider to the delegate unresolved. create() keeps the providers for
 * later, and newInstance() builds from resolved values.
 */
package app.di.experiments;

import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import app.home.events.MainActivityIntents;
import app.accountsettings.AccountSettingsNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ZalvaraNotificationDelegate on every get(). It needs no NotificationRepository,
 * unlike the handler factories that do.
 */
public final class ExperimentStoreFactory implements Factory<ZalvaraNotificationDelegate> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<MainActivityIntents> intentsProvider;

  /**
   * This factory never calls get() on it; the delegate owns the timing of every bucket lookup.
   */
  private final Provider<ExperimentBucket> repositoryProvider;

  private final Provider<AccountSettingsNavigator> navigatorProvider;

  public ExperimentStoreFactory(Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<MainActivityIntents> intentsProvider,
      Provider<ExperimentBucket> repositoryProvider,
      Provider<AccountSettingsNavigator> navigatorProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.intentsProvider = intentsProvider;
    this.repositoryProvider = repositoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ZalvaraNotificationDelegate get() {
    // Preferences, intents and navigator are resolved left to right on this call, and the third
    // argument is the bucket provider itself.
    return newInstance(preferenceUtilProvider.get(), intentsProvider.get(), repositoryProvider, navigatorProvider.get());
  }

  public static ExperimentStoreFactory create(Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<MainActivityIntents> intentsProvider,
      Provider<ExperimentBucket> repositoryProvider,
      Provider<AccountSettingsNavigator> navigatorProvider) {
    return new ExperimentStoreFactory(preferenceUtilProvider, intentsProvider, repositoryProvider, navigatorProvider);
  }

  public static ZalvaraNotificationDelegate newInstance(PreferenceUtil preferenceUtil,
      MainActivityIntents intents, Provider<ExperimentBucket> repository,
      AccountSettingsNavigator navigator) {
    return new ZalvaraNotificationDelegate(preferenceUtil, intents, repository, navigator);
  }
}
