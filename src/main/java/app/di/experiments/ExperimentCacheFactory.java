/*
 * Builds a new InterestNotificationHandler on every get() from five providers. Four of them are
 * called at once, so their values are fixed when the handler is built. The ExperimentBucket
 * provider is passed through unresolved, so the handler decides when, and how often, to read the
 * bucket. create() stores the providers, and newInstance() builds a handler straight from ready
 * values.
 */
package app.di.experiments;

import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import app.home.events.MainActivityIntents;
import app.accountsettings.AccountSettingsNavigator;
import app.repo.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExperimentCacheFactory implements Factory<InterestNotificationHandler> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<NotificationRepository> apiProvider;

  private final Provider<MainActivityIntents> intentsProvider;

  /**
   * Never called in this class; the Provider object itself reaches the handler, so each read the
   * handler makes can see the bucket as it stands at that time rather than at creation.
   */
  private final Provider<ExperimentBucket> repositoryProvider;

  private final Provider<AccountSettingsNavigator> navigatorProvider;

  public ExperimentCacheFactory(Provider<PreferenceUtil> preferenceUtilProvider,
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
  public InterestNotificationHandler get() {
    // The preference, repository, intents and navigator providers are called left to right.
    // repositoryProvider goes in as is, to match newInstance's Provider<ExperimentBucket>
    // parameter.
    return newInstance(preferenceUtilProvider.get(), apiProvider.get(), intentsProvider.get(), repositoryProvider, navigatorProvider.get());
  }

  public static ExperimentCacheFactory create(Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<NotificationRepository> apiProvider, Provider<MainActivityIntents> intentsProvider,
      Provider<ExperimentBucket> repositoryProvider,
      Provider<AccountSettingsNavigator> navigatorProvider) {
    return new ExperimentCacheFactory(preferenceUtilProvider, apiProvider, intentsProvider, repositoryProvider, navigatorProvider);
  }

  public static InterestNotificationHandler newInstance(PreferenceUtil preferenceUtil,
      NotificationRepository api, MainActivityIntents intents,
      Provider<ExperimentBucket> repository, AccountSettingsNavigator navigator) {
    return new InterestNotificationHandler(preferenceUtil, api, intents, repository, navigator);
  }
}
