/*
 * Static setters that each write one dependency straight into a field of
 * SwipeMatchesContainerFragment, one method per field. Those fields must be public, because this
 * class sits in a different package from the fragment and is not its subclass. No method checks
 * its argument, so a null is stored as it is. No setter depends on another, so they may run in any
 * order, and calling one twice keeps the last value.
 */
package app.injection2;

import androidx.lifecycle.c1_2;

import app.preference.NudgeOnBoardingLauncher;

import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.fragment.SwipeMatchesContainerFragment;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import app.tracking.journey.PrinoVanDispatcher;

import app.profile.actions.ProfileDetailIntentFactory;

import app.tracking.cta.AdBannerCtaTracker;
import app.advertisement.AdBannerController;
import app.matches.onboarding.MatchesOnBoardingTracking;
import app.payment.launch.PaymentFlowLauncher;
import app.search.refine2.RefineIntentFactory;
import notificationpermission.PermissionLayerDisplay;
import members.injection.MembersInjector;

/**
 * Declares MembersInjector for the fragment type, but every member shown is static, so the setters
 * are called on the class rather than on an injector instance.
 */
public final class SwipeMatchesContainerFragmentInjector implements MembersInjector<SwipeMatchesContainerFragment> {
  /**
   * Each setter names the fragment field directly, so renaming a fragment field or making it
   * private breaks compilation here.
   */
  public static void injectAdBannerTracking(SwipeMatchesContainerFragment instance,
      AdBannerCtaTracker adBannerTracking) {
    instance.adBannerTracking = adBannerTracking;
  }

  public static void injectAdBannerController(SwipeMatchesContainerFragment instance,
      AdBannerController adBannerUseCase) {
    instance.adBannerUseCase = adBannerUseCase;
  }

  public static void injectPrinoVanFactory(SwipeMatchesContainerFragment instance,
      PrinoVanDispatcher prinoVanFactory) {
    // An PrinoVanDispatcher is stored in the field named prinoVanFactory.
    instance.prinoVanFactory = prinoVanFactory;
  }

  public static void injectContextualLayerLauncher(SwipeMatchesContainerFragment instance,
      PermissionLayerDisplay contextualLayerLauncher) {
    instance.contextualLayerLauncher = contextualLayerLauncher;
  }

  public static void injectMatchesOnBoardingTracking(SwipeMatchesContainerFragment instance,
      MatchesOnBoardingTracking matchesOnBoardingTracking) {
    instance.matchesOnBoardingTracking = matchesOnBoardingTracking;
  }

  public static void injectNudgeOnBoardingLauncher(SwipeMatchesContainerFragment instance,
      NudgeOnBoardingLauncher nudgeOnBoardingLauncher) {
    instance.nudgeOnBoardingLauncher = nudgeOnBoardingLauncher;
  }

  public static void injectPaymentsFlowLauncher(SwipeMatchesContainerFragment instance,
      PaymentFlowLauncher paymentsFlowLauncher) {
    instance.paymentsFlowLauncher = paymentsFlowLauncher;
  }

  public static void injectProfileCardUiRevampExperiment(SwipeMatchesContainerFragment instance,
      ExperimentBucket profileCardUiRevampExperiment) {
    instance.profileCardUiRevampExperiment = profileCardUiRevampExperiment;
  }

  /**
   * The field profileDetailsIntentHandler receives a ProfileDetailIntentFactory, so changing the
   * field's declared type in the fragment must keep it assignable from that type.
   */
  public static void injectProfileDetailsIntentHandler(SwipeMatchesContainerFragment instance,
      ProfileDetailIntentFactory profileDetailsIntentHandler) {
    instance.profileDetailsIntentHandler = profileDetailsIntentHandler;
  }

  public static void injectRefineIntentHandler(SwipeMatchesContainerFragment instance,
      RefineIntentFactory refineIntentHandler) {
    instance.refineIntentHandler = refineIntentHandler;
  }

  public static void injectSnowPlowBatchTracker(SwipeMatchesContainerFragment instance,
      SnowPlowBatchTracker snowPlowBatchTracker) {
    instance.snowPlowBatchTracker = snowPlowBatchTracker;
  }

  /**
   * Takes the androidx.lifecycle type c1_2.b_2 and stores it unchanged in viewModelFactory.
   */
  public static void injectViewModelFactory(SwipeMatchesContainerFragment instance,
      c1_2.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
