/*
 * Builds a new UrlNotificationHandler on every get() from four providers, with no
 * NotificationRepository among them. The preference util, activity intents and account settings
 * navigator are resolved when the handler is built. The ExperimentBucket stays a Provider that the
 * handler reads on its own schedule. create() keeps the providers for later, and newInstance()
 * builds from resolved values.
 */
package app.di.experiments;

import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import app.home.events.MainActivityIntents;
import app.accountsettings.AccountSettingsNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExperimentSettingsFactory implements Factory<UrlNotificationHandler> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<MainActivityIntents> intentsProvider;

  /**
   * Never resolved by this factory; the handler receives the provider and calls it when it needs
   * the bucket.
   */
  private final Provider<ExperimentBucket> repositoryProvider;

  private final Provider<AccountSettingsNavigator> navigatorProvider;

  public ExperimentSettingsFactory(Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<MainActivityIntents> intentsProvider,
      Provider<ExperimentBucket> repositoryProvider,
      Provider<AccountSettingsNavigator> navigatorProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.intentsProvider = intentsProvider;
    this.repositoryProvider = repositoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public UrlNotificationHandler get() {
    // Three values are resolved here, left to right, while the bucket provider is passed through
    // as the third argument, matching newInstance's parameter order.
    return newInstance(preferenceUtilProvider.get(), intentsProvider.get(), repositoryProvider, navigatorProvider.get());
  }

  public static ExperimentSettingsFactory create(Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<MainActivityIntents> intentsProvider,
      Provider<ExperimentBucket> repositoryProvider,
      Provider<AccountSettingsNavigator> navigatorProvider) {
    return new ExperimentSettingsFactory(preferenceUtilProvider, intentsProvider, repositoryProvider, navigatorProvider);
  }

  public static UrlNotificationHandler newInstance(PreferenceUtil preferenceUtil,
      MainActivityIntents intents, Provider<ExperimentBucket> repository,
      AccountSettingsNavigator navigator) {
    return new UrlNotificationHandler(preferenceUtil, intents, repository, navigator);
  }
}
