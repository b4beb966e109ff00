/*
 * Builds a new ProfilePresenter from six dependencies: a ProfileRepo, a VerificationSource, a
 * LogoutUseCase, an UpdateVerificationConsentUseCase, a CacheStore and AppCoroutineDispatchers.
 * The constructor and create() only store the six providers. get() resolves each provider and
 * hands the values to the static provideInstance, which invokes the ProfilePresenter constructor.
 * No instance is cached, so every get() produces a fresh presenter.
 */
package app.di.presenters;

import com.zalvara.android.utils.AppCoroutineDispatchers;

import javax.inject.Provider;

import app.cache.CacheStore;
import app.consent2.UpdateVerificationConsentUseCase;
import app.logout.LogoutUseCase;
import app.profile.ProfileRepo;
import app.verification2.VerificationSource;

public final class PresenterFactory implements ky0.d_2<ProfilePresenter> {
  private final Provider<ProfileRepo> profileRepoProvider;

  /**
   * matchesUseCaseProvider supplies a VerificationSource, mapperProvider a LogoutUseCase and
   * policyProvider an UpdateVerificationConsentUseCase; the declared types, not the field names,
   * tell what each one carries when wiring.
   */
  private final Provider<VerificationSource> matchesUseCaseProvider;

  private final Provider<LogoutUseCase> mapperProvider;

  private final Provider<UpdateVerificationConsentUseCase> policyProvider;

  private final Provider<CacheStore> cacheProvider;

  private final Provider<AppCoroutineDispatchers> dispatchersProvider;

  public PresenterFactory(Provider<ProfileRepo> profileRepoProvider,
      Provider<VerificationSource> matchesUseCaseProvider,
      Provider<LogoutUseCase> mapperProvider,
      Provider<UpdateVerificationConsentUseCase> policyProvider,
      Provider<CacheStore> cacheProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider) {
    this.profileRepoProvider = profileRepoProvider;
    this.matchesUseCaseProvider = matchesUseCaseProvider;
    this.mapperProvider = mapperProvider;
    this.policyProvider = policyProvider;
    this.cacheProvider = cacheProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ProfilePresenter get() {
    return provideInstance(profileRepoProvider.get(), matchesUseCaseProvider.get(), mapperProvider.get(), policyProvider.get(), cacheProvider.get(), dispatchersProvider.get());
  }

  public static PresenterFactory create(Provider<ProfileRepo> profileRepoProvider,
      Provider<VerificationSource> matchesUseCaseProvider,
      Provider<LogoutUseCase> mapperProvider,
      Provider<UpdateVerificationConsentUseCase> policyProvider,
      Provider<CacheStore> cacheProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider) {
    return new PresenterFactory(profileRepoProvider, matchesUseCaseProvider, mapperProvider, policyProvider, cacheProvider, dispatchersProvider);
  }

  /**
   * Arguments go to the ProfilePresenter constructor in the same order as they arrive, so any
   * reordering of parameters here has to be matched both in get() and in that constructor.
   */
  public static ProfilePresenter provideInstance(ProfileRepo profileRepo,
      VerificationSource matchesUseCase, LogoutUseCase mapper,
      UpdateVerificationConsentUseCase policy, CacheStore cache,
      AppCoroutineDispatchers dispatchers) {
    return new ProfilePresenter(profileRepo, matchesUseCase, mapper, policy, cache, dispatchers);
  }
}
