/*
 * Builds a SuperInterestNotificationHandler on each get() call and keeps no instance between
 * calls. The preference util, notification repository, activity intents and account settings
 * navigator are resolved when the handler is built. The experiment bucket arrives as a Provider,
 * so the handler fetches it itself whenever it needs it. The static create() wraps the five
 * providers for later use, and newInstance() accepts resolved values plus that one provider.
 */
package app.di.experiments;

import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import app.home.events.MainActivityIntents;
import app.accountsettings.AccountSettingsNavigator;
import app.repo.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExperimentConfigHolderFactory implements Factory<SuperInterestNotificationHandler> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<NotificationRepository> apiProvider;

  private final Provider<MainActivityIntents> intentsProvider;

  /**
   * Kept as a provider all the way into the handler; this factory never calls get() on it.
   */
  private final Provider<ExperimentBucket> repositoryProvider;

  private final Provider<AccountSettingsNavigator> navigatorProvider;

  public ExperimentConfigHolderFactory(Provider<PreferenceUtil> preferenceUtilProvider,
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
  public SuperInterestNotificationHandler get() {
    // Unlike its neighbours, the fourth argument is the provider itself rather than its value,
    // which defers the bucket lookup to the handler.
    return newInstance(preferenceUtilProvider.get(), apiProvider.get(), intentsProvider.get(), repositoryProvider, navigatorProvider.get());
  }

  public static ExperimentConfigHolderFactory create(
      Provider<PreferenceUtil> preferenceUtilProvider, Provider<NotificationRepository> apiProvider,
      Provider<MainActivityIntents> intentsProvider, Provider<ExperimentBucket> repositoryProvider,
      Provider<AccountSettingsNavigator> navigatorProvider) {
    return new ExperimentConfigHolderFactory(preferenceUtilProvider, apiProvider, intentsProvider, repositoryProvider, navigatorProvider);
  }

  public static SuperInterestNotificationHandler newInstance(PreferenceUtil preferenceUtil,
      NotificationRepository api, MainActivityIntents intents,
      Provider<ExperimentBucket> repository, AccountSettingsNavigator navigator) {
    return new SuperInterestNotificationHandler(preferenceUtil, api, intents, repository, navigator);
  }
}
