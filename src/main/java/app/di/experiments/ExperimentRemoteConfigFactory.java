/*
 * Makes a new ReminderNotificationHandler each time get() runs. It resolves four providers
 * (preference util, notification repository, activity intents and settings navigator) at that
 * point. The ExperimentBucket provider is passed straight through, so the bucket is read later,
 * inside the handler, rather than fixed at build time. The static create() stores providers for
 * deferred use, and newInstance() builds from already resolved values.
 */
package app.di.experiments;

import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import app.home.events.MainActivityIntents;
import app.accountsettings.AccountSettingsNavigator;
import app.repo.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExperimentRemoteConfigFactory implements Factory<ReminderNotificationHandler> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<NotificationRepository> apiProvider;

  private final Provider<MainActivityIntents> intentsProvider;

  /**
   * Left unresolved here and handed to the handler as a Provider, so the bucket is not read when
   * the handler is built.
   */
  private final Provider<ExperimentBucket> repositoryProvider;

  private final Provider<AccountSettingsNavigator> navigatorProvider;

  public ExperimentRemoteConfigFactory(Provider<PreferenceUtil> preferenceUtilProvider,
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
  public ReminderNotificationHandler get() {
    // The calls run left to right: preferences, repository, intents, then navigator; a throw from
    // any of them prevents the handler from being created.
    return newInstance(preferenceUtilProvider.get(), apiProvider.get(), intentsProvider.get(), repositoryProvider, navigatorProvider.get());
  }

  public static ExperimentRemoteConfigFactory create(Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<NotificationRepository> apiProvider, Provider<MainActivityIntents> intentsProvider,
      Provider<ExperimentBucket> repositoryProvider,
      Provider<AccountSettingsNavigator> navigatorProvider) {
    return new ExperimentRemoteConfigFactory(preferenceUtilProvider, apiProvider, intentsProvider, repositoryProvider, navigatorProvider);
  }

  public static ReminderNotificationHandler newInstance(PreferenceUtil preferenceUtil,
      NotificationRepository api, MainActivityIntents intents,
      Provider<ExperimentBucket> repository, AccountSettingsNavigator navigator) {
    return new ReminderNotificationHandler(preferenceUtil, api, intents, repository, navigator);
  }
}
