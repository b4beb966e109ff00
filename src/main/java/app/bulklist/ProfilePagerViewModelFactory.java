/*
 * Creates MelbeLixViewModel objects from eleven providers. The constructor and create take the
 * providers in one fixed order, and newInstance takes the resolved values in that same order,
 * which it passes unchanged to the MelbeLixViewModel constructor. get() resolves each provider and
 * feeds the results straight through. Fields are declared in a different order than the
 * constructor assigns them, so trace a dependency by its type, not by its place in the field list.
 */
package app.bulklist;

import app.profile.actions.PaginationState;
import app.relationship.LocalBulkConnectsUsecase;
import app.valtevia.MelbeLixRepository;
import onboarding.MelbeLixTracker;

import com.zalvara.android.data.models.ProfilePagerLogic;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PremiumMessageProvider;
import com.zalvara.android.repo.onboarding.IOnboardingPostLoginApi;
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking;

import factory.DependencyFactory;

import interest.InterestRepository;

import javax.inject.Provider;

import kotlinx.coroutines.k0_2;

/**
 * Builds a new MelbeLixViewModel on every get() and caches nothing. Any sharing of
 * dependencies comes from the providers themselves.
 */
public final class ProfilePagerViewModelFactory implements DependencyFactory<MelbeLixViewModel> {
    private final Provider<IPreferenceHelper> preferenceHelperProvider;
    private final Provider<ProfilePagerLogic> profilePagerLogicProvider;
    /**
     * Holds the InterestRepository provider, the ninth constructor argument.
     */
    private final Provider<InterestRepository> repositoryProvider;
    /**
     * Fifth constructor argument; this class only resolves and forwards its value.
     */
    private final Provider<k0_2> coroutineScopeProvider;
    /**
     * Holds the PaginationState provider, the second constructor argument.
     */
    private final Provider<PaginationState> dispatcherProvider;
    private final Provider<MelbeLixRepository> matchRepositoryProvider;
    private final Provider<IOnboardingPostLoginApi> onboardingApiProvider;
    /**
     * Holds the MelbeLixTracker provider, the seventh constructor argument.
     */
    private final Provider<MelbeLixTracker> dataSourceProvider;
    private final Provider<TrueViewTracking> trueViewTrackingProvider;
    private final Provider<PremiumMessageProvider> premiumMessageProvider;
    /**
     * Holds the LocalBulkConnectsUsecase provider, the eleventh and last constructor argument.
     */
    private final Provider<LocalBulkConnectsUsecase> interactorProvider;

    /**
     * Stores each provider without resolving it, so building the factory creates none of the view
     * model's dependencies; they are first requested in get(). Parameter n here is parameter n of
     * create and matches the n-th value that get() passes to newInstance.
     */
    public ProfilePagerViewModelFactory(Provider<ProfilePagerLogic> provider,
                                         Provider<PaginationState> provider2,
                                         Provider<IPreferenceHelper> provider3,
                                         Provider<MelbeLixRepository> provider4,
                                         Provider<k0_2> provider5,
                                         Provider<IOnboardingPostLoginApi> provider6,
                                         Provider<MelbeLixTracker> provider7,
                                         Provider<TrueViewTracking> provider8,
                                         Provider<InterestRepository> provider9,
                                         Provider<PremiumMessageProvider> provider10,
                                         Provider<LocalBulkConnectsUsecase> provider11) {
        this.profilePagerLogicProvider = provider;
        this.dispatcherProvider = provider2;
        this.preferenceHelperProvider = provider3;
        this.matchRepositoryProvider = provider4;
        this.coroutineScopeProvider = provider5;
        this.onboardingApiProvider = provider6;
        this.dataSourceProvider = provider7;
        this.trueViewTrackingProvider = provider8;
        this.repositoryProvider = provider9;
        this.premiumMessageProvider = provider10;
        this.interactorProvider = provider11;
    }

    /**
     * Static twin of the constructor with no checks of its own; a null provider is accepted here
     * and only fails, with a NullPointerException, when get() calls it.
     */
    public static ProfilePagerViewModelFactory create(Provider<ProfilePagerLogic> provider,
                                                       Provider<PaginationState> provider2,
                                                       Provider<IPreferenceHelper> provider3,
                                                       Provider<MelbeLixRepository> provider4,
                                                       Provider<k0_2> provider5,
                                                       Provider<IOnboardingPostLoginApi> provider6,
                                                       Provider<MelbeLixTracker> provider7,
                                                       Provider<TrueViewTracking> provider8,
                                                       Provider<InterestRepository> provider9,
                                                       Provider<PremiumMessageProvider> provider10,
                                                       Provider<LocalBulkConnectsUsecase> provider11) {
        return new ProfilePagerViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6,
                provider7, provider8, provider9, provider10, provider11);
    }

    /**
     * Lets a caller build a view model from values it already holds, without going through
     * providers; each call returns a new object.
     */
    public static MelbeLixViewModel newInstance(ProfilePagerLogic profilePagerLogic,
                                                    PaginationState paginationState,
                                                    IPreferenceHelper iPreferenceHelper,
                                                    MelbeLixRepository melbeLixRepository,
                                                    k0_2 coroutineScope,
                                                    IOnboardingPostLoginApi iOnboardingPostLoginApi,
                                                    MelbeLixTracker melbeLixTracker,
                                                    TrueViewTracking trueViewTracking,
                                                    InterestRepository interestRepository,
                                                    PremiumMessageProvider premiumMessageProvider,
                                                    LocalBulkConnectsUsecase localBulkConnectsUsecase) {
        return new MelbeLixViewModel(profilePagerLogic, paginationState, iPreferenceHelper,
                melbeLixRepository, coroutineScope, iOnboardingPostLoginApi, melbeLixTracker, trueViewTracking,
                interestRepository, premiumMessageProvider, localBulkConnectsUsecase);
    }

    @Override
    public MelbeLixViewModel get() {
        // Each provider is asked exactly once per call, left to right from ProfilePagerLogic to
        // LocalBulkConnectsUsecase; if one throws, the later providers are never asked and no view
        // model is built.
        return newInstance(this.profilePagerLogicProvider.get(),
                this.dispatcherProvider.get(),
                this.preferenceHelperProvider.get(),
                this.matchRepositoryProvider.get(),
                this.coroutineScopeProvider.get(),
                this.onboardingApiProvider.get(),
                this.dataSourceProvider.get(),
                this.trueViewTrackingProvider.get(),
                this.repositoryProvider.get(),
                this.premiumMessageProvider.get(),
                this.interactorProvider.get());
    }
}
