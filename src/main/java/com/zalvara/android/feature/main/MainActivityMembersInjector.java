/*
 * Assigns dependencies into a MainActivityDelegate, one field per static method: each method takes
 * the target instance and a single value and stores that value straight into the matching field of
 * the delegate. No method here reads, checks or transforms its argument, so a null argument is
 * stored as null and a second call simply overwrites the earlier value. The class keeps no state
 * of its own; only the delegate's fields change. Every method writes a different field, so the
 * calls can be made in any order, and a field keeps its default value until its method has been
 * called.
 */
package com.zalvara.android.feature.main;

import actions.ActionGroupFactory;

import app.advertisement.AdBannerController;

import app.tracking.alert.AlertTrackingService;

import androidx.lifecycle.ViewModelProvider;

import app.auth.AuthRepository;
import auth.AuthStateProvider;

import banner.AdBannerLoader;

import campaign.CampaignInfo;

import catalog.CatalogRepository;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.app_update.InAppUpdateTrackingSnowplow;
import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo;
import com.zalvara.android.feature.chat.chat.cometChat.IZalvaraChatManager;
import com.zalvara.android.feature.chat.meet.IZalvaraMeetManager;
import com.zalvara.android.feature.chat.meet.ZalvaraMeetPermissionTracking;
import com.zalvara.android.feature.location_capture.LocationCaptureManager;
import com.zalvara.android.feature.main.bottomNav.BottomNavTracking;
import com.zalvara.android.feature.profile.detail.data.chat.dao.ChatDataDao;
import com.zalvara.android.feature.stoppage.power_optimize.PowerOptimisationTrackingSnowplow;
import com.zalvara.android.repo.onboarding.IOnboardingPostLoginApi;
import com.zalvara.android.utils.tracking.IExitIntentTracker;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import connection.ConnectionManager;

import count.UnreadCountRepository;

import app.tracking2.DeeplinkTracker;

import app.tracking6.EndpointClient;

import app.inbox.mapping.ExperimentBucketGate;

import feedback.FeedbackManager;

import gamification.GamificationManager;

import inbox.InboxRepository;

import inbox.policy.InboxTabPolicy;

import javax.inject.Provider;

import app.search.options.RensaToSelector;

import app.repo.NotificationRepository;

import onboardingtracking.OnboardingTracker;

import ondeck.OnDeckRepository;
import ondeck.OnDeckUseCase;

import app.ondeck.resolver.OnDeckViewResolver;

import app.inject.providers.ProfilePagingState;

import permission.PermissionHandler;

import app.profile.actions.ProfileRepository;

import app.profile.actions.ProfileDetailIntentFactory;
import profiledetail.ProfileDetailNavigator;

import app.promo.OnDeckInAppHandler;

import review.AppReviewManager;

import routing.DeepLinkRouter;

import selection.BaseSelectionViewModel;

import services.ServiceScheduler;

import sync.DataSyncManager;

import app.tracking2.TrackerManager;

/**
 * Has no fields and no instance code of its own; all the work is in the static methods, which a
 * caller invokes with the delegate to fill. The methods write the delegate's fields directly, so
 * those fields must stay visible from this package; making one of them private would stop this
 * class compiling.
 */
public final class MainActivityMembersInjector implements jy0.a_2<MainActivityDelegate> {
  /**
   * Stores a Provider rather than a bucket, so the delegate obtains an ExperimentBucket later by
   * calling get() instead of receiving one fixed value now. This is the first of nine bucket
   * providers set in this class, each kept in its own field.
   */
  public static void injectFirstExperimentBucketProvider(MainActivityDelegate instance,
      Provider<ExperimentBucket> firstExperimentBucketProvider) {
    instance.firstExperimentBucketProvider = firstExperimentBucketProvider;
  }

  public static void injectBaseSelectionViewModel(MainActivityDelegate instance,
      BaseSelectionViewModel baseSelectionViewModel) {
    instance.baseSelectionViewModel = baseSelectionViewModel;
  }

  public static void injectOnDeckInAppHandler(MainActivityDelegate instance,
      OnDeckInAppHandler onDeckInAppHandler) {
    instance.onDeckInAppHandler = onDeckInAppHandler;
  }

  /**
   * Unlike the Provider set by injectFirstExperimentBucketProvider, this stores one concrete
   * ExperimentBucket value, fixed at the moment of the call; the two fields are independent, and
   * setting one does not fill the other.
   */
  public static void injectFirstExperimentBucket(MainActivityDelegate instance,
      ExperimentBucket firstExperimentBucket) {
    instance.firstExperimentBucket = firstExperimentBucket;
  }

  public static void injectRensaToSelector(MainActivityDelegate instance,
      RensaToSelector rensaToSelector) {
    instance.rensaToSelector = rensaToSelector;
  }

  public static void injectDeeplinkTracker(MainActivityDelegate instance,
      DeeplinkTracker deeplinkTracker) {
    instance.deeplinkTracker = deeplinkTracker;
  }

  public static void injectUnreadCountRepository(MainActivityDelegate instance,
      UnreadCountRepository unreadCountRepository) {
    instance.unreadCountRepository = unreadCountRepository;
  }

  public static void injectOnDeckUseCase(MainActivityDelegate instance,
      OnDeckUseCase onDeckUseCase) {
    instance.onDeckUseCase = onDeckUseCase;
  }

  /**
   * The resolver's type argument is fixed to CampaignInfo, so the delegate's field must accept an
   * OnDeckViewResolver<CampaignInfo> for this assignment to compile.
   */
  public static void injectOnDeckViewResolver(MainActivityDelegate instance,
      OnDeckViewResolver<CampaignInfo> onDeckViewResolver) {
    instance.onDeckViewResolver = onDeckViewResolver;
  }

  public static void injectOnboardingPostLoginApi(MainActivityDelegate instance,
      IOnboardingPostLoginApi onboardingPostLoginApi) {
    instance.onboardingPostLoginApi = onboardingPostLoginApi;
  }

  public static void injectOnboardingRepo(MainActivityDelegate instance, OnboardingRepo onboardingRepo) {
    instance.onboardingRepo = onboardingRepo;
  }

  public static void injectProfilePagingState(MainActivityDelegate instance,
      ProfilePagingState profilePagingState) {
    instance.profilePagingState = profilePagingState;
  }

  public static void injectServiceScheduler(MainActivityDelegate instance, ServiceScheduler serviceScheduler) {
    instance.serviceScheduler = serviceScheduler;
  }

  public static void injectGamificationManager(MainActivityDelegate instance,
      GamificationManager gamificationManager) {
    instance.gamificationManager = gamificationManager;
  }

  public static void injectPowerOptimisationTracking(MainActivityDelegate instance,
      PowerOptimisationTrackingSnowplow powerOptimisationTracking) {
    instance.powerOptimisationTracking = powerOptimisationTracking;
  }

  public static void injectProfileDetailNavigator(MainActivityDelegate instance,
      ProfileDetailNavigator profileDetailNavigator) {
    instance.profileDetailNavigator = profileDetailNavigator;
  }

  public static void injectProfileDetailIntentFactory(MainActivityDelegate instance,
      ProfileDetailIntentFactory profileDetailIntentFactory) {
    instance.profileDetailIntentFactory = profileDetailIntentFactory;
  }

  public static void injectNotificationRepository(MainActivityDelegate instance,
      NotificationRepository notificationRepository) {
    instance.notificationRepository = notificationRepository;
  }

  /**
   * Deferred through a Provider: no chat manager is obtained until the delegate calls get(), and
   * whether repeated get() calls return the same object depends on how the provider was built, not
   * on this method.
   */
  public static void injectChatManagerProvider(MainActivityDelegate instance,
      Provider<IZalvaraChatManager> chatManagerProvider) {
    instance.chatManagerProvider = chatManagerProvider;
  }

  public static void injectSecondExperimentBucketProvider(MainActivityDelegate instance,
      Provider<ExperimentBucket> secondExperimentBucketProvider) {
    instance.secondExperimentBucketProvider = secondExperimentBucketProvider;
  }

  public static void injectThirdExperimentBucketProvider(MainActivityDelegate instance,
      Provider<ExperimentBucket> thirdExperimentBucketProvider) {
    instance.thirdExperimentBucketProvider = thirdExperimentBucketProvider;
  }

  public static void injectCatalogRepository(MainActivityDelegate instance,
      CatalogRepository catalogRepository) {
    instance.catalogRepository = catalogRepository;
  }

  public static void injectFourthExperimentBucketProvider(MainActivityDelegate instance,
      Provider<ExperimentBucket> fourthExperimentBucketProvider) {
    instance.fourthExperimentBucketProvider = fourthExperimentBucketProvider;
  }

  public static void injectInboxTabPolicy(MainActivityDelegate instance, InboxTabPolicy inboxTabPolicy) {
    instance.inboxTabPolicy = inboxTabPolicy;
  }

  public static void injectLocationCaptureManager(MainActivityDelegate instance,
      LocationCaptureManager locationCaptureManager) {
    instance.locationCaptureManager = locationCaptureManager;
  }

  /**
   * Same pattern as the chat manager: only the Provider is kept, so the delegate holds no meet
   * manager until it calls get() on the stored provider.
   */
  public static void injectMeetManagerProvider(MainActivityDelegate instance,
      Provider<IZalvaraMeetManager> meetManagerProvider) {
    instance.meetManagerProvider = meetManagerProvider;
  }

  public static void injectFifthExperimentBucketProvider(MainActivityDelegate instance,
      Provider<ExperimentBucket> fifthExperimentBucketProvider) {
    instance.fifthExperimentBucketProvider = fifthExperimentBucketProvider;
  }

  public static void injectMeetPermissionTracking(MainActivityDelegate instance,
      ZalvaraMeetPermissionTracking meetPermissionTracking) {
    instance.meetPermissionTracking = meetPermissionTracking;
  }

  public static void injectSixthExperimentBucketProvider(MainActivityDelegate instance,
      Provider<ExperimentBucket> sixthExperimentBucketProvider) {
    instance.sixthExperimentBucketProvider = sixthExperimentBucketProvider;
  }

  /**
   * Second of the two directly injected buckets; like the first, it is a fixed value kept apart
   * from the nine provider fields, including secondExperimentBucketProvider, which this call
   * leaves untouched.
   */
  public static void injectSecondExperimentBucket(MainActivityDelegate instance,
      ExperimentBucket secondExperimentBucket) {
    instance.secondExperimentBucket = secondExperimentBucket;
  }

  public static void injectAdBannerLoader(MainActivityDelegate instance,
      AdBannerLoader adBannerLoader) {
    instance.adBannerLoader = adBannerLoader;
  }

  public static void injectAlertTrackingService(MainActivityDelegate instance,
      AlertTrackingService alertTrackingService) {
    instance.alertTrackingService = alertTrackingService;
  }

  public static void injectAdBannerController(MainActivityDelegate instance,
      AdBannerController adBannerController) {
    instance.adBannerController = adBannerController;
  }

  /**
   * Stores the reference itself, not a copy made here, so the delegate and any other holder of
   * this AuthRepository work on the same object and see the same internal state.
   */
  public static void injectAuthRepository(MainActivityDelegate instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectConnectionManager(MainActivityDelegate instance, ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }

  public static void injectTrackerManager(MainActivityDelegate instance, TrackerManager trackerManager) {
    instance.trackerManager = trackerManager;
  }

  public static void injectAppReviewManager(MainActivityDelegate instance, AppReviewManager appReviewManager) {
    instance.appReviewManager = appReviewManager;
  }

  /**
   * Keeps the androidx ViewModelProvider.Factory, which a ViewModelProvider calls to build view
   * model instances; storing the factory rather than finished view models leaves the moment of
   * their creation to the delegate.
   */
  public static void injectViewModelFactory(MainActivityDelegate instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSeventhExperimentBucketProvider(MainActivityDelegate instance,
      Provider<ExperimentBucket> seventhExperimentBucketProvider) {
    instance.seventhExperimentBucketProvider = seventhExperimentBucketProvider;
  }

  public static void injectEndpointClient(MainActivityDelegate instance, EndpointClient endpointClient) {
    instance.endpointClient = endpointClient;
  }

  public static void injectDeepLinkRouter(MainActivityDelegate instance, DeepLinkRouter deepLinkRouter) {
    instance.deepLinkRouter = deepLinkRouter;
  }

  /**
   * Another deferred dependency: the delegate gets a ProfileRepository only by calling get() on
   * the stored Provider, never from this method.
   */
  public static void injectProfileRepositoryProvider(MainActivityDelegate instance,
      Provider<ProfileRepository> profileRepositoryProvider) {
    instance.profileRepositoryProvider = profileRepositoryProvider;
  }

  public static void injectBottomNavTracking(MainActivityDelegate instance, BottomNavTracking bottomNavTracking) {
    instance.bottomNavTracking = bottomNavTracking;
  }

  public static void injectOnboardingTracker(MainActivityDelegate instance,
      OnboardingTracker onboardingTracker) {
    instance.onboardingTracker = onboardingTracker;
  }

  public static void injectOnDeckRepository(MainActivityDelegate instance,
      OnDeckRepository onDeckRepository) {
    instance.onDeckRepository = onDeckRepository;
  }

  public static void injectChatDataDao(MainActivityDelegate instance, ChatDataDao chatDataDao) {
    instance.chatDataDao = chatDataDao;
  }

  public static void injectActionGroupFactory(MainActivityDelegate instance, ActionGroupFactory actionGroupFactory) {
    instance.actionGroupFactory = actionGroupFactory;
  }

  public static void injectAuthStateProvider(MainActivityDelegate instance, AuthStateProvider authStateProvider) {
    instance.authStateProvider = authStateProvider;
  }

  /**
   * Eighth bucket provider; as with the others, the Provider is stored without calling get(), so
   * no bucket is created during injection.
   */
  public static void injectEighthExperimentBucketProvider(MainActivityDelegate instance,
      Provider<ExperimentBucket> eighthExperimentBucketProvider) {
    instance.eighthExperimentBucketProvider = eighthExperimentBucketProvider;
  }

  /**
   * Ninth bucket provider, written to its own field; nothing links the nine provider fields, so
   * each may be set or left unset independently of the rest.
   */
  public static void injectNinthExperimentBucketProvider(MainActivityDelegate instance,
      Provider<ExperimentBucket> ninthExperimentBucketProvider) {
    instance.ninthExperimentBucketProvider = ninthExperimentBucketProvider;
  }

  public static void injectExperimentBucketGate(MainActivityDelegate instance,
      ExperimentBucketGate experimentBucketGate) {
    instance.experimentBucketGate = experimentBucketGate;
  }

  public static void injectExitIntentTracker(MainActivityDelegate instance,
      IExitIntentTracker exitIntentTracker) {
    instance.exitIntentTracker = exitIntentTracker;
  }

  public static void injectPermissionHandler(MainActivityDelegate instance,
      PermissionHandler permissionHandler) {
    instance.permissionHandler = permissionHandler;
  }

  public static void injectPreferenceHelper(MainActivityDelegate instance,
      IPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  public static void injectInAppUpdateTracking(MainActivityDelegate instance,
      InAppUpdateTrackingSnowplow inAppUpdateTracking) {
    instance.inAppUpdateTracking = inAppUpdateTracking;
  }

  public static void injectInboxRepository(MainActivityDelegate instance, InboxRepository inboxRepository) {
    instance.inboxRepository = inboxRepository;
  }

  public static void injectFeedbackManager(MainActivityDelegate instance, FeedbackManager feedbackManager) {
    instance.feedbackManager = feedbackManager;
  }

  /**
   * Like every other method here, this is a plain field write with no synchronization, so another
   * thread reading the field is only guaranteed to see the value if some separate happens-before
   * ordering exists between the write and the read.
   */
  public static void injectDataSyncManager(MainActivityDelegate instance, DataSyncManager dataSyncManager) {
    instance.dataSyncManager = dataSyncManager;
  }
}
