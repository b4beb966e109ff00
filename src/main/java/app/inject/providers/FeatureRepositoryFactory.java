/*
 * Assembles an AccountRepository from an EmailRepository, AppExecutors, an IPreferenceHelper and
 * an ErrorLabelRepo. The constructor stores the four providers without resolving them. get()
 * resolves each one at call time, in the order the constructor takes them, and passes the results
 * to newInstance, which returns a new repository on every call.
 */
package app.inject.providers;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.repo.ErrorLabelRepo;
import app.di6.AppExecutors;

import javax.inject.Provider;

public final class FeatureRepositoryFactory implements ky0.d_2<AccountRepository> {
  /**
   * Field names do not follow their types: this one supplies the EmailRepository, authProvider
   * supplies AppExecutors, and profileRepositoryProvider supplies the ErrorLabelRepo.
   */
  private final Provider<EmailRepository> apiClientProvider;
  private final Provider<AppExecutors> authProvider;
  private final Provider<IPreferenceHelper> preferenceHelperProvider;
  private final Provider<ErrorLabelRepo> profileRepositoryProvider;

  public FeatureRepositoryFactory(Provider<EmailRepository> provider,
      Provider<AppExecutors> provider2, Provider<IPreferenceHelper> provider3,
      Provider<ErrorLabelRepo> provider4) {
    this.apiClientProvider = provider;
    this.authProvider = provider2;
    this.preferenceHelperProvider = provider3;
    this.profileRepositoryProvider = provider4;
  }

  public static FeatureRepositoryFactory create(Provider<EmailRepository> provider,
      Provider<AppExecutors> provider2, Provider<IPreferenceHelper> provider3,
      Provider<ErrorLabelRepo> provider4) {
    return new FeatureRepositoryFactory(provider, provider2, provider3, provider4);
  }

  public static AccountRepository newInstance(EmailRepository emailRepository,
      AppExecutors appExecutors, IPreferenceHelper iPreferenceHelper,
      ErrorLabelRepo profileRepository) {
    return new AccountRepository(emailRepository, appExecutors, iPreferenceHelper, profileRepository);
  }

  @Override
  public AccountRepository get() {
    return newInstance(apiClientProvider.get(), authProvider.get(), preferenceHelperProvider.get(), profileRepositoryProvider.get());
  }
}
