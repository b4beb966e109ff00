/*
 * Creates a new SuperAcceptNotificationHandler whenever get() is called, with no caching. Four
 * dependencies (preferences, notification repository, activity intents and settings navigator) are
 * read from their providers at that moment. The ExperimentBucket is handed over as an unresolved
 * provider, leaving the time of each bucket lookup to the handler. Use create() to keep providers
 * for deferred building, or newInstance() when the values are already available.
 */
package app.di.experiments;

import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import app.home.events.MainActivityIntents;
import app.accountsettings.AccountSettingsNavigator;
import app.repo.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExperimentLoggerFactory implements Factory<SuperAcceptNotificationHandler> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<NotificationRepository> apiProvider;

  private final Provider<MainActivityIntents> intentsProvider;

  /**
   * Passed to the handler without calling get(), so building the handler never triggers a bucket
   * lookup.
   */
  private final Provider<ExperimentBucket> repositoryProvider;

  private final Provider<AccountSettingsNavigator> navigatorProvider;

  public ExperimentLoggerFactory(Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<NotificationRepository> apiProvider, Provider<MainActivityIntents> intentsProvider,
      Provider<ExperimentBucket> repositoryProvider,
      Provider<AccountSettingsNavigator> navigatorProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.apiProvider = apiProvider;
    this.intentsProvider = intentsProvider;
    this.repositoryProvider = repositoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public SuperAcceptNotificationHandler get() {
    // The provider calls run left to right before the constructor, so a provider that throws stops
    // construction. The bucket provider is not called here.
    return newInstance(preferenceUtilProvider.get(), apiProvider.get(), intentsProvider.get(), repositoryProvider, navigatorProvider.get());
  }

  public static ExperimentLoggerFactory create(Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<NotificationRepository> apiProvider, Provider<MainActivityIntents> intentsProvider,
      Provider<ExperimentBucket> repositoryProvider,
      Provider<AccountSettingsNavigator> navigatorProvider) {
    return new ExperimentLoggerFactory(preferenceUtilProvider, apiProvider, intentsProvider, repositoryProvider, navigatorProvider);
  }

  public static SuperAcceptNotificationHandler newInstance(PreferenceUtil preferenceUtil,
      NotificationRepository api, MainActivityIntents intents,
      Provider<ExperimentBucket> repository, AccountSettingsNavigator navigator) {
    return new SuperAcceptNotificationHandler(preferenceUtil, api, intents, repository, navigator);
  }
}
