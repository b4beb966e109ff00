/*
 * Dagger binding factory for DailyRecommendationViewModel. It combines the
 * DailyRecommendationUseCase with preferences, a DrAddonListManager, a ProfileTypeOnBoardingStore
 * and an EligibilityRule. Each get resolves the five providers in parameter order and calls
 * newInstance, which constructs a new view model. Nothing is cached, so any sharing of view models
 * must come from the caller.
 */
package com.zalvara.android.data.models.daily_recommendation;

import com.zalvara.android.data.preference.IPreferenceHelper;

import allenix.DrAddonListManager;

import javax.inject.Provider;

import injection.BindingFactory;

import matches.onboarding.ProfileTypeOnBoardingStore;

import feature.alnelix.EligibilityRule;

public final class DailyRecommendationViewModel_Factory implements BindingFactory<DailyRecommendationViewModel> {
    private final Provider<DailyRecommendationUseCase> useCaseProvider;

    private final Provider<IPreferenceHelper> preferenceHelperProvider;

    private final Provider<DrAddonListManager> drAddonUsecaseProvider;

    private final Provider<ProfileTypeOnBoardingStore> iValuePropUseCaseProvider;

    private final Provider<EligibilityRule> checkProfileEligibilityForAlneLixOnBoardingProvider;

    /**
     * Stores the providers only. Resolving waits for get, so building the factory constructs
     * neither the use case nor any other dependency.
     */
    public DailyRecommendationViewModel_Factory(Provider<DailyRecommendationUseCase> useCaseProvider,
            Provider<IPreferenceHelper> preferenceHelperProvider,
            Provider<DrAddonListManager> drAddonUsecaseProvider,
            Provider<ProfileTypeOnBoardingStore> iValuePropUseCaseProvider,
            Provider<EligibilityRule> checkProfileEligibilityForAlneLixOnBoardingProvider) {
        this.useCaseProvider = useCaseProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.drAddonUsecaseProvider = drAddonUsecaseProvider;
        this.iValuePropUseCaseProvider = iValuePropUseCaseProvider;
        this.checkProfileEligibilityForAlneLixOnBoardingProvider = checkProfileEligibilityForAlneLixOnBoardingProvider;
    }

    @Override
    public DailyRecommendationViewModel get() {
        // If any provider throws, the remaining ones are not queried and no view model is built.
        return newInstance(useCaseProvider.get(), preferenceHelperProvider.get(), drAddonUsecaseProvider.get(), iValuePropUseCaseProvider.get(), checkProfileEligibilityForAlneLixOnBoardingProvider.get());
    }

    /**
     * Static twin of the constructor, with the same parameter order.
     */
    public static DailyRecommendationViewModel_Factory create(Provider<DailyRecommendationUseCase> useCaseProvider,
            Provider<IPreferenceHelper> preferenceHelperProvider,
            Provider<DrAddonListManager> drAddonUsecaseProvider,
            Provider<ProfileTypeOnBoardingStore> iValuePropUseCaseProvider,
            Provider<EligibilityRule> checkProfileEligibilityForAlneLixOnBoardingProvider) {
        return new DailyRecommendationViewModel_Factory(useCaseProvider, preferenceHelperProvider, drAddonUsecaseProvider, iValuePropUseCaseProvider, checkProfileEligibilityForAlneLixOnBoardingProvider);
    }

    /**
     * All five arguments are already resolved instances. The last one is an EligibilityRule,
     * despite the parameter name, and is passed unchanged to the view model constructor.
     */
    public static DailyRecommendationViewModel newInstance(DailyRecommendationUseCase useCase,
            IPreferenceHelper preferenceHelper, DrAddonListManager drAddonUsecase,
            ProfileTypeOnBoardingStore iValuePropUseCase,
            EligibilityRule checkProfileEligibilityForAlneLixOnBoardingProvider) {
        return new DailyRecommendationViewModel(useCase, preferenceHelper, drAddonUsecase, iValuePropUseCase, checkProfileEligibilityForAlneLixOnBoardingProvider);
    }
}
