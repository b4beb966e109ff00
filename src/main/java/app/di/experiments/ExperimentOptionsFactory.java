/*
 * Produces a new AcceptNotificationHandler on every get() call. The preference util, notification
 * repository, activity intents and account settings navigator come from their providers at build
 * time. The ExperimentBucket is passed as its provider, so the handler reads the bucket itself,
 * possibly several times and at different moments. create() holds the five providers, and
 * newInstance() takes four resolved values plus the bucket provider.
 */
package app.di.experiments;

import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import app.home.events.MainActivityIntents;
import app.accountsettings.AccountSettingsNavigator;
import app.repo.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExperimentOptionsFactory implements Factory<AcceptNotificationHandler> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<NotificationRepository> apiProvider;

  private final Provider<MainActivityIntents> intentsProvider;

  /**
   * Forwarded untouched into the handler; the factory itself never resolves it.
   */
  private final Provider<ExperimentBucket> repositoryProvider;

  private final Provider<AccountSettingsNavigator> navigatorProvider;

  public ExperimentOptionsFactory(Provider<PreferenceUtil> preferenceUtilProvider,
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
  public AcceptNotificationHandler get() {
    // Only the bucket argument stays a provider; the others are values resolved on this call, so
    // two get() calls can yield handlers built from different values.
    return newInstance(preferenceUtilProvider.get(), apiProvider.get(), intentsProvider.get(), repositoryProvider, navigatorProvider.get());
  }

  public static ExperimentOptionsFactory create(Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<NotificationRepository> apiProvider, Provider<MainActivityIntents> intentsProvider,
      Provider<ExperimentBucket> repositoryProvider,
      Provider<AccountSettingsNavigator> navigatorProvider) {
    return new ExperimentOptionsFactory(preferenceUtilProvider, apiProvider, intentsProvider, repositoryProvider, navigatorProvider);
  }

  public static AcceptNotificationHandler newInstance(PreferenceUtil preferenceUtil,
      NotificationRepository api, MainActivityIntents intents,
      Provider<ExperimentBucket> repository, AccountSettingsNavigator navigator) {
    return new AcceptNotificationHandler(preferenceUtil, api, intents, repository, navigator);
  }
}
