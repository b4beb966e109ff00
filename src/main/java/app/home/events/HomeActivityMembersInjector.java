/*
 * Writes each dependency of a HomeActivityDelegate straight into one of its fields, through one
 * static method per field, so an injection component or a test can fill the delegate one
 * collaborator at a time. Every method writes a distinct field and does nothing else: no null
 * check, no conversion and no return value. Calls can therefore come in any order, and a repeated
 * call simply overwrites the earlier value. Parameters typed as Provider are stored as providers,
 * so the delegate resolves those values only when it calls get(), while plain ExperimentBucket
 * parameters are fixed at injection. The fields are assigned from another package, so they must be
 * public on the delegate.
 */
package app.home.events;

import androidx.lifecycle.c1_2;

import com.zalvara.android.data.models.daily_recommendation.ShouldLoadDrLocalStorage;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.app_update.in_app_update_manager.IInAppUpdateManager;
import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo;
import com.zalvara.android.feature.chat.chat.cometChat.IZalvaraChatManager;
import com.zalvara.android.feature.chat.meet.IZalvaraMeetManager;
import com.zalvara.android.feature.chat.meet.ZalvaraMeetPermissionTracking;
import com.zalvara.android.feature.home_screen.presentation.home.activity.HomeActivityDelegate;
import com.zalvara.android.feature.location_capture.LocationTracker;
import com.zalvara.android.feature.main.bottomNav.BottomNavTracking;
import com.zalvara.android.feature.ondeck.repository.MoEngageRepo;
import com.zalvara.android.feature.stoppage.power_optimize.PowerOptimisationTrackingSnowplow;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import app.notifications.style.ActionGroup;
import rating.AppRatingLauncher;
import app.accountsettings.AccountSettingsNavigator;
import app.tracking.alert.AlertTrackingService;
import app.tracking.cta.AdBannerCtaTracker;
import app.advertisement.AdBannerController;
import app.viewconfig.gate.ViewConfigGate;
import app.payment.launch.PaymentFlowLauncher;
import app.profile.actions.ProfileDetailIntentFactory;
import app.fenterio.tracking.SnowPlowCtaTracker;
import app.tracking2.DeeplinkTracker;
import app.count.CountRepository;
import app.ondeck.resolver.OnDeckViewResolver;
import app.promo.OnDeckInAppHandler;
import campaign.CampaignInfo;
import ondeck.CampaignDictionary;
import ondeck.OnDeckUseCase;
import app.inbox.mapping.ExperimentBucketGate;
import inbox.policy.InboxTabPolicy;
import gamification.malepa.MalePaStatusManager;
import member.MemberRepository;
import ondecktracking.MinOnDeckTracking;
import promotion.data.PromotionalRepository;
import deeplink.Base64Codec;
import validation.ValidationRules;
import locationstatus.LocationStatusUpdater;
import com.zalvara.android.feature.location_capture.CaptureGate;
import coroutines.AppCoroutineDispatchers2;
import members.injection.MembersInjector;

import javax.inject.Provider;

public final class HomeActivityMembersInjector implements MembersInjector<HomeActivityDelegate> {
  /**
   * The landing bucket is stored as a value rather than a Provider, so the delegate keeps the
   * single bucket handed in here, unlike the Provider-typed experiments further down.
   */
  public static void injectLandingExperiment(HomeActivityDelegate instance,
      ExperimentBucket experimentBucket) {
    instance.landingExperiment = experimentBucket;
  }

  /**
   * The gate argument lands in newInvitationRedirectionCase, and the parameter name says nothing
   * about that target, so trace uses by the field name.
   */
  public static void injectNewInvitationRedirectionCase(HomeActivityDelegate instance,
      ExperimentBucketGate sessionStore) {
    instance.newInvitationRedirectionCase = sessionStore;
  }

  /**
   * The ActionGroup is stored in notificationCreatorPool, whatever the parameter is called.
   */
  public static void injectNotificationCreatorPool(HomeActivityDelegate instance, ActionGroup dispatcher) {
    instance.notificationCreatorPool = dispatcher;
  }

  public static void injectOnDeckRepository(HomeActivityDelegate instance,
      MoEngageRepo onDeckRepository) {
    instance.onDeckRepository = onDeckRepository;
  }

  public static void injectOnDeckUseCase(HomeActivityDelegate instance, OnDeckUseCase tracker) {
    instance.onDeckUseCase = tracker;
  }

  /**
   * The OnDeckViewResolver type argument CampaignInfo must match the delegate's declaration of
   * sessionHolder, or this assignment will not compile.
   */
  public static void injectSessionHolder(HomeActivityDelegate instance,
      OnDeckViewResolver<CampaignInfo> subscriber) {
    instance.sessionHolder = subscriber;
  }

  public static void injectOnboardingRepo(HomeActivityDelegate instance, OnboardingRepo onboardingRepo) {
    instance.onboardingRepo = onboardingRepo;
  }

  public static void injectPaymentsFlowLauncher(HomeActivityDelegate instance,
      PaymentFlowLauncher bucketTracker) {
    instance.paymentsFlowLauncher = bucketTracker;
  }

  /**
   * From here on several field names differ from the method names, for example
   * powerOptimisationTracking, prefs and profileDetailsIntentHandler. Check the assignment, not
   * the method name, when matching a method to the field it fills.
   */
  public static void injectPowerTracking(HomeActivityDelegate instance,
      PowerOptimisationTrackingSnowplow powerTracking) {
    instance.powerOptimisationTracking = powerTracking;
  }

  public static void injectPreferences(HomeActivityDelegate instance, IPreferenceHelper preferences) {
    instance.prefs = preferences;
  }

  public static void injectProcessDeeplink(HomeActivityDelegate instance, ValidationRules viewModel) {
    instance.processDeeplink = viewModel;
  }

  public static void injectImageLoader(HomeActivityDelegate instance,
      ProfileDetailIntentFactory imageLoader) {
    instance.profileDetailsIntentHandler = imageLoader;
  }

  /**
   * The chat manager arrives as a Provider and lands in chatManagerProvider, so no manager is
   * obtained at injection; one is reached only when the delegate calls get().
   */
  public static void injectChatManager(HomeActivityDelegate instance,
      Provider<IZalvaraChatManager> chatManager) {
    instance.chatManagerProvider = chatManager;
  }

  /**
   * This keeps the provider itself, like the other Provider-typed experiment methods, so the
   * bucket is asked for when the delegate calls get() and not when this method runs.
   */
  public static void injectLiveChatBotExperiment(HomeActivityDelegate instance,
      Provider<ExperimentBucket> bucket) {
    instance.liveChatBotExperiment = bucket;
  }

  public static void injectLiveExperiment(HomeActivityDelegate instance,
      Provider<ExperimentBucket> bucket) {
    instance.liveExperiment = bucket;
  }

  public static void injectLivePaymentItemExperiment(HomeActivityDelegate instance,
      Provider<ExperimentBucket> bucket) {
    instance.livePaymentItemExperiment = bucket;
  }

  public static void injectLiveTracking(HomeActivityDelegate instance,
      SnowPlowCtaTracker helper) {
    instance.liveTracking = helper;
  }

  public static void injectLocationTracker(HomeActivityDelegate instance,
      LocationTracker locationTracker) {
    instance.locationTracker = locationTracker;
  }

  /**
   * Unlike chatManagerProvider, the meet manager's provider sits in a field named just
   * meetManager, so code using it must still call get() to reach the manager.
   */
  public static void injectMeetManager(HomeActivityDelegate instance,
      Provider<IZalvaraMeetManager> meetManager) {
    instance.meetManager = meetManager;
  }

  public static void injectMeetTracking(HomeActivityDelegate instance,
      ZalvaraMeetPermissionTracking meetTracking) {
    instance.meetPermissionTracking = meetTracking;
  }

  /**
   * Fills shouldLoadDrLocalStorage, a field not named after the method.
   */
  public static void injectDrStorage(HomeActivityDelegate instance,
      ShouldLoadDrLocalStorage drStorage) {
    instance.shouldLoadDrLocalStorage = drStorage;
  }

  public static void injectStoppageTracking(HomeActivityDelegate instance,
      AlertTrackingService version) {
    instance.stoppageTracking = version;
  }

  /**
   * The LocationStatusUpdater goes to updateLocationCaptureStatus; neither the method name nor the
   * parameter name reflects that target.
   */
  public static void injectWeakRef(HomeActivityDelegate instance,
      LocationStatusUpdater weakRef) {
    instance.updateLocationCaptureStatus = weakRef;
  }

  public static void injectViewModelFactory(HomeActivityDelegate instance,
      c1_2.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAccountSettingsIntentHandler(HomeActivityDelegate instance,
      AccountSettingsNavigator accountSettingsIntentHandler) {
    instance.accountSettingsIntentHandler = accountSettingsIntentHandler;
  }

  public static void injectAdBannerTracking(HomeActivityDelegate instance,
      AdBannerCtaTracker adBannerTracking) {
    instance.adBannerTracking = adBannerTracking;
  }

  public static void injectAdBannerUseCase(HomeActivityDelegate instance, AdBannerController adBannerUseCase) {
    instance.adBannerUseCase = adBannerUseCase;
  }

  /**
   * allowCapture and allowMalePa below receive gate objects rather than booleans, so the delegate
   * holds the gate itself and not a decision taken at injection time.
   */
  public static void injectAllowCapture(HomeActivityDelegate instance, CaptureGate tracker) {
    instance.allowCapture = tracker;
  }

  public static void injectAllowMalePa(HomeActivityDelegate instance,
      ViewConfigGate analyticsLogger) {
    instance.allowMalePa = analyticsLogger;
  }

  public static void injectAppCoroutineDispatchers(HomeActivityDelegate instance,
      AppCoroutineDispatchers2 repository) {
    instance.appCoroutineDispatchers = repository;
  }

  /**
   * Several methods take Provider of ExperimentBucket. The type alone cannot tell them apart, so
   * each bucket must be passed to the method for its own field; a swapped pair would still
   * compile.
   */
  public static void injectBucketProvider(HomeActivityDelegate instance,
      Provider<ExperimentBucket> bucket) {
    instance.bucketProvider = bucket;
  }

  public static void injectAppRatingLauncher(HomeActivityDelegate instance, AppRatingLauncher launcher) {
    instance.appRatingLauncher = launcher;
  }

  public static void injectBannerRepo(HomeActivityDelegate instance, PromotionalRepository bannerRepo) {
    instance.bannerRepo = bannerRepo;
  }

  public static void injectBase64(HomeActivityDelegate instance, Base64Codec base64) {
    instance.base64 = base64;
  }

  public static void injectBottomNavTracking(HomeActivityDelegate instance,
      BottomNavTracking bottomNavTracking) {
    instance.bottomNavTracking = bottomNavTracking;
  }

  public static void injectOnDeckEventUseCase(HomeActivityDelegate instance,
      CampaignDictionary useCase) {
    instance.onDeckEventUseCase = useCase;
  }

  public static void injectCountRepository(HomeActivityDelegate instance, CountRepository countRepository) {
    instance.countRepository = countRepository;
  }

  public static void injectDeeplinkAppCalleVia(HomeActivityDelegate instance,
      DeeplinkTracker flags) {
    instance.deeplinkAppCalleVia = flags;
  }

  public static void injectDeeplinkMigrationExp(HomeActivityDelegate instance,
      Provider<ExperimentBucket> bucket) {
    instance.deeplinkMigrationExp = bucket;
  }

  public static void injectIdVerificationInRegFlowExperiment(HomeActivityDelegate instance,
      Provider<ExperimentBucket> bucket) {
    instance.idVerificationInRegFlowExperiment = bucket;
  }

  /**
   * inAppUpdateExperiment is a plain bucket, and inAppUpdateManager below is set independently, so
   * either may be injected first.
   */
  public static void injectInAppUpdateExperiment(HomeActivityDelegate instance, ExperimentBucket bucket) {
    instance.inAppUpdateExperiment = bucket;
  }

  public static void injectInAppUpdate(HomeActivityDelegate instance,
      IInAppUpdateManager inAppUpdate) {
    instance.inAppUpdateManager = inAppUpdate;
  }

  public static void injectInboxTabPositionUseCase(HomeActivityDelegate instance, InboxTabPolicy useCase) {
    instance.inboxTabPositionUseCase = useCase;
  }

  public static void injectMalePaStatusUsecase(HomeActivityDelegate instance, MalePaStatusManager usecase) {
    instance.malePaStatusUsecase = usecase;
  }

  public static void injectMemberRepo(HomeActivityDelegate instance, MemberRepository memberRepo) {
    instance.memberRepo = memberRepo;
  }

  /**
   * Another deferred bucket: the provider is stored, and the value is read when the delegate calls
   * get().
   */
  public static void injectMigrationToCometChat(HomeActivityDelegate instance,
      Provider<ExperimentBucket> bucket) {
    instance.migrationToCometChat = bucket;
  }

  public static void injectMinOnDeckTracking(HomeActivityDelegate instance,
      MinOnDeckTracking minOnDeckTracking) {
    instance.minOnDeckTracking = minOnDeckTracking;
  }

  public static void injectMoEngageInAppListener(HomeActivityDelegate instance,
      OnDeckInAppHandler moEngageInAppListener) {
    instance.moEngageInAppListener = moEngageInAppListener;
  }

  /**
   * This and the next experiment are plain values, like landingExperiment and
   * inAppUpdateExperiment, so they stay as injected until overwritten.
   */
  public static void injectMobileVerificationAfterAboutMeExperiment(HomeActivityDelegate instance, ExperimentBucket bucket) {
    instance.mobileVerificationAfterAboutMeExperiment = bucket;
  }

  public static void injectMoengageExperiment(HomeActivityDelegate instance, ExperimentBucket bucket) {
    instance.moengageExperiment = bucket;
  }
}
