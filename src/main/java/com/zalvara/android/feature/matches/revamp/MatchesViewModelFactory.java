/*
 * Dagger factory that builds MatchesListViewModel from twenty providers. The constructor or create
 * stores the providers. get() pulls one value from each and passes them to newInstance, which
 * calls the MatchesListViewModel constructor with the same argument order. The factory keeps only
 * providers and no built object, so each get() makes a new view model and asks every provider
 * again. Adding a dependency means changing the field, the constructor, create, newInstance and
 * the get() call together, all in the same position.
 */
package com.zalvara.android.feature.matches.revamp;

import com.zalvara.android.data.models.profile.menu.IProfileOption;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.utils.AppCoroutineDispatchers;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import app.inject.providers.AccountRepository;

import app.matches.redirect.ExperimentProfileFilter;

import app.matches.redirect.RedirectUseCase;

import app.preference.NudgeOnBoardingLauncher;

import app.calrono.CalroNoStateSource;

import app.profile.actions.PaginationState;

import app.rating.AppRatingLauncher;

import matches.onboarding.ProfileTypeOnBoardingStore;

import member.events.MemberEventBus;

import nearme.priming.DividerInserter;

import profile.detail.state.ProfileListViewModel;

import profileactions.ProfileActionMessages;

import more.matches.RvGatingCarouselBannerHelper;

import app.demo.DemoUsecase;

import swipe.MyMatchesSwipeParadigmCase;

import javax.inject.Provider;

/**
 * Field names do not match the types they hold. For instance, matchesRepository holds a
 * Provider<ProfileListViewModel> and bannerUseCase a Provider<ProfileActionMessages>, so follow
 * the type when changing wiring.
 */
public final class MatchesViewModelFactory implements dagger.internal.Factory<MatchesListViewModel> {
  private final Provider<ProfileListViewModel> matchesRepository;

  /**
   * Despite its name, this supplies the PaginationState argument, second in every list.
   */
  private final Provider<PaginationState> profileRepository;

  /**
   * Supplies CalroNoStateSource, third in every list.
   */
  private final Provider<CalroNoStateSource> searchUseCase;

  private final Provider<IProfileOption.UseCase> profileOptionUseCase;

  private final Provider<ProfileActionMessages> bannerUseCase;

  private final Provider<AppRatingLauncher> experimentsRepo;

  private final Provider<IPreferenceHelper> preferenceHelper;

  /**
   * Supplies an AccountRepository.
   */
  private final Provider<AccountRepository> trackingHelper;

  /**
   * Supplies an RvGatingCarouselBannerHelper.
   */
  private final Provider<RvGatingCarouselBannerHelper> analyticsTracker;

  private final Provider<AppCoroutineDispatchers> dispatchers;

  /**
   * Supplies the MemberEventBus.
   */
  private final Provider<MemberEventBus> userRepository;

  private final Provider<DemoUsecase> matchesRepo;

  private final Provider<MyMatchesSwipeParadigmCase> shortlistRepository;

  /**
   * Supplies an ExperimentProfileFilter. connectRepository, next, supplies the RedirectUseCase.
   */
  private final Provider<ExperimentProfileFilter> contactInteractor;

  private final Provider<RedirectUseCase> connectRepository;

  private final Provider<DividerInserter> similarProfilesUseCase;

  /**
   * Supplies ProfileTypeOnBoardingStore, the same type ProfileListContainerFragment receives as
   * filterSource.
   */
  private final Provider<ProfileTypeOnBoardingStore> filterUseCase;

  private final Provider<NudgeOnBoardingLauncher> recommendationRepository;

  /**
   * The two ExperimentBucket providers share one type, so only their position tells them apart.
   * get() always passes first before second.
   */
  private final Provider<ExperimentBucket> firstExperimentBucket;

  private final Provider<ExperimentBucket> secondExperimentBucket;

  /**
   * Only stores the providers and calls none of them, so nothing is resolved until get().
   */
  public MatchesViewModelFactory(Provider<ProfileListViewModel> matchesRepository,
      Provider<PaginationState> profileRepository, Provider<CalroNoStateSource> searchUseCase,
      Provider<IProfileOption.UseCase> profileOptionUseCase,
      Provider<ProfileActionMessages> bannerUseCase, Provider<AppRatingLauncher> experimentsRepo,
      Provider<IPreferenceHelper> preferenceHelper,
      Provider<AccountRepository> trackingHelper, Provider<RvGatingCarouselBannerHelper> analyticsTracker,
      Provider<AppCoroutineDispatchers> dispatchers, Provider<MemberEventBus> userRepository,
      Provider<DemoUsecase> matchesRepo,
      Provider<MyMatchesSwipeParadigmCase> shortlistRepository,
      Provider<ExperimentProfileFilter> contactInteractor, Provider<RedirectUseCase> connectRepository,
      Provider<DividerInserter> similarProfilesUseCase,
      Provider<ProfileTypeOnBoardingStore> filterUseCase,
      Provider<NudgeOnBoardingLauncher> recommendationRepository,
      Provider<ExperimentBucket> firstExperimentBucket,
      Provider<ExperimentBucket> secondExperimentBucket) {
    this.matchesRepository = matchesRepository;
    this.profileRepository = profileRepository;
    this.searchUseCase = searchUseCase;
    this.profileOptionUseCase = profileOptionUseCase;
    this.bannerUseCase = bannerUseCase;
    this.experimentsRepo = experimentsRepo;
    this.preferenceHelper = preferenceHelper;
    this.trackingHelper = trackingHelper;
    this.analyticsTracker = analyticsTracker;
    this.dispatchers = dispatchers;
    this.userRepository = userRepository;
    this.matchesRepo = matchesRepo;
    this.shortlistRepository = shortlistRepository;
    this.contactInteractor = contactInteractor;
    this.connectRepository = connectRepository;
    this.similarProfilesUseCase = similarProfilesUseCase;
    this.filterUseCase = filterUseCase;
    this.recommendationRepository = recommendationRepository;
    this.firstExperimentBucket = firstExperimentBucket;
    this.secondExperimentBucket = secondExperimentBucket;
  }

  /**
   * Static way to build the factory, passing every argument straight to the constructor in the
   * same order. Because the two ExperimentBucket parameters share a type, swapping them at a call
   * site compiles without error.
   */
  public static MatchesViewModelFactory create(
      Provider<ProfileListViewModel> matchesRepository,
      Provider<PaginationState> profileRepository, Provider<CalroNoStateSource> searchUseCase,
      Provider<IProfileOption.UseCase> profileOptionUseCase,
      Provider<ProfileActionMessages> bannerUseCase, Provider<AppRatingLauncher> experimentsRepo,
      Provider<IPreferenceHelper> preferenceHelper,
      Provider<AccountRepository> trackingHelper, Provider<RvGatingCarouselBannerHelper> analyticsTracker,
      Provider<AppCoroutineDispatchers> dispatchers, Provider<MemberEventBus> userRepository,
      Provider<DemoUsecase> matchesRepo,
      Provider<MyMatchesSwipeParadigmCase> shortlistRepository,
      Provider<ExperimentProfileFilter> contactInteractor, Provider<RedirectUseCase> connectRepository,
      Provider<DividerInserter> similarProfilesUseCase,
      Provider<ProfileTypeOnBoardingStore> filterUseCase,
      Provider<NudgeOnBoardingLauncher> recommendationRepository,
      Provider<ExperimentBucket> firstExperimentBucket,
      Provider<ExperimentBucket> secondExperimentBucket) {
    return new MatchesViewModelFactory(matchesRepository, profileRepository, searchUseCase, profileOptionUseCase, bannerUseCase, experimentsRepo, preferenceHelper, trackingHelper, analyticsTracker, dispatchers, userRepository, matchesRepo, shortlistRepository, contactInteractor, connectRepository, similarProfilesUseCase, filterUseCase, recommendationRepository, firstExperimentBucket, secondExperimentBucket);
  }

  /**
   * Builds the view model from values already resolved, with no providers involved. The parameter
   * order must match the MatchesListViewModel constructor exactly.
   */
  public static MatchesListViewModel newInstance(ProfileListViewModel matchesRepository,
      PaginationState profileRepository, CalroNoStateSource searchUseCase,
      IProfileOption.UseCase profileOptionUseCase, ProfileActionMessages bannerUseCase,
      AppRatingLauncher experimentsRepo, IPreferenceHelper preferenceHelper,
      AccountRepository trackingHelper, RvGatingCarouselBannerHelper analyticsTracker,
      AppCoroutineDispatchers dispatchers, MemberEventBus userRepository,
      DemoUsecase matchesRepo,
      MyMatchesSwipeParadigmCase shortlistRepository, ExperimentProfileFilter contactInteractor,
      RedirectUseCase connectRepository, DividerInserter similarProfilesUseCase,
      ProfileTypeOnBoardingStore filterUseCase,
      NudgeOnBoardingLauncher recommendationRepository,
      ExperimentBucket firstExperimentBucket, ExperimentBucket secondExperimentBucket) {
    return new MatchesListViewModel(matchesRepository, profileRepository, searchUseCase, profileOptionUseCase, bannerUseCase, experimentsRepo, preferenceHelper, trackingHelper, analyticsTracker, dispatchers, userRepository, matchesRepo, shortlistRepository, contactInteractor, connectRepository, similarProfilesUseCase, filterUseCase, recommendationRepository, firstExperimentBucket, secondExperimentBucket);
  }

  /**
   * Resolves providers left to right in declaration order, matchesRepository first and
   * secondExperimentBucket last. If one throws, the ones after it are not asked and no view model
   * is returned.
   */
  @Override
  public MatchesListViewModel get() {
    return newInstance(matchesRepository.get(), profileRepository.get(), searchUseCase.get(), profileOptionUseCase.get(), bannerUseCase.get(), experimentsRepo.get(), preferenceHelper.get(), trackingHelper.get(), analyticsTracker.get(), dispatchers.get(), userRepository.get(), matchesRepo.get(), shortlistRepository.get(), contactInteractor.get(), connectRepository.get(), similarProfilesUseCase.get(), filterUseCase.get(), recommendationRepository.get(), firstExperimentBucket.get(), secondExperimentBucket.get());
  }
}
