/*
 * Supplies an OnboardingRepository by passing an OnboardingRepo from the provider to
 * MelbeLixModule's provideOnboardingRepo and returning g_2.d of that result. The factory keeps
 * only the module and provider, and get() resolves the OnboardingRepo at call time.
 * provideOnboardingUseCase can also be called directly when an OnboardingRepo is already
 * available.
 */
package app.melbelix;

import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo;

import javax.inject.Provider;

import app.onboarding.api.OnboardingRepository;

import ky0.g_2;

public final class OnboardingUseCaseFactory implements ky0.d_2<OnboardingRepository> {
  private final MelbeLixModule module;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  public OnboardingUseCaseFactory(MelbeLixModule module,
      Provider<OnboardingRepo> onboardingRepoProvider) {
    this.module = module;
    this.onboardingRepoProvider = onboardingRepoProvider;
  }

  @Override
  public OnboardingRepository get() {
    return provideOnboardingUseCase(module, onboardingRepoProvider.get());
  }

  public static OnboardingUseCaseFactory create(MelbeLixModule module,
      Provider<OnboardingRepo> onboardingRepoProvider) {
    return new OnboardingUseCaseFactory(module, onboardingRepoProvider);
  }

  public static OnboardingRepository provideOnboardingUseCase(MelbeLixModule module,
      OnboardingRepo onboardingRepo) {
    return g_2.d(module.provideOnboardingRepo(onboardingRepo));
  }
}
