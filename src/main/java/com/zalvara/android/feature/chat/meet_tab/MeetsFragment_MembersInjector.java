/*
 * Populates sixteen dependencies of a MeetsFragment that already exists. Each provider is stored
 * at construction and read once per injectMembers call, in declaration order. The first four
 * values are handed to static methods on PerformanceTrackingInjector and MatchesFragmentInjector;
 * the remaining twelve are written by this class's own static setters, each assigning one field of
 * the fragment. create and the constructor take the same sixteen providers in the same order, so a
 * caller must keep that order.
 */
package com.zalvara.android.feature.chat.meet_tab;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.feature.chat.meet.GetProfilesForCall;
import com.zalvara.android.feature.chat.meet.IZalvaraMeetManager;
import com.zalvara.android.feature.chat.meet.IZalvaraMeetRepo;
import com.zalvara.android.feature.chat.meet.MeetPermissionState;
import com.zalvara.android.feature.matches.MatchesFragmentInjector;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import com.evvitix.helpers.performance_tracking.PerformanceTrackingInjector;

import app.activity.ActivityCallback;

import app.inject.chat.ZalvaraMeetTracker;

import app.payment.launch.PaymentFlowLauncher;

import app.repo.NotificationRepository;

import app.profile.actions.ProfileDetailIntentFactory;

import app.tracking.journey.PrinoVanDispatcher;

import app.tracking4.ChatListingTracker;

import app.voip.tracking.VoipCallTracker;

import javax.inject.Provider;

import members.injection.MembersInjector;

public final class MeetsFragment_MembersInjector implements MembersInjector<MeetsFragment> {
  /**
   * Named for a screenshot backport but typed ActivityCallback; its value goes to
   * PerformanceTrackingInjector.injectActivityCallback.
   */
  private final Provider<ActivityCallback> iScreenshotBackportProvider;

  /**
   * Holds a PrinoVanDispatcher despite the Factory in its name; passed to
   * MatchesFragmentInjector.injectPrinoVanDispatcher.
   */
  private final Provider<PrinoVanDispatcher> prinoVanFactoryProvider;

  private final Provider<ZalvaraMeetTracker> zalvaraMeetTrackerProvider;

  /**
   * Supplies a VoipCallTracker, delivered through MatchesFragmentInjector.injectMeetTrackerVoip
   * rather than a setter in this class.
   */
  private final Provider<VoipCallTracker> meetTrackerVOIPProvider;

  private final Provider<IZalvaraMeetManager> zalvaraMeetManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Typed ProfileDetailIntentFactory although the field it fills is called
   * profileDetailsIntentHandler.
   */
  private final Provider<ProfileDetailIntentFactory> profileDetailsIntentHandlerProvider;

  private final Provider<GetProfilesForCall> getProfilesForCallProvider;

  /**
   * Provides the IZalvaraMeetRepo interface, while zalvaraMeetManagerProvider supplies
   * IZalvaraMeetManager; the two are separate bindings that fill separate fields.
   */
  private final Provider<IZalvaraMeetRepo> zalvaraMeetRepoProvider;

  private final Provider<EvriNorLauncher> evriNorLauncherProvider;

  /**
   * Same MeetPermissionState type the activity injector above takes; whether both receive one
   * shared object depends on how that binding is scoped.
   */
  private final Provider<MeetPermissionState> meetPermissionStateProvider;

  private final Provider<NotificationRepository> notificationRepoProvider;

  private final Provider<ChatListingTracker> chatListingTrackingProvider;

  private final Provider<PaymentFlowLauncher> paymentsFlowLauncherProvider;

  /**
   * Requires the concrete AppPreferenceHelper, not an interface, so a binding for that exact class
   * must exist in the graph.
   */
  private final Provider<AppPreferenceHelper> preferenceHelperProvider;

  /**
   * Read once at injection time; the fragment keeps the object returned then, and a later
   * injectMembers call is needed to pick up a different bucket.
   */
  private final Provider<ExperimentBucket> zalvaraMeetRebrandingExperimentProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs, so building the
   * injector is cheap even if some dependencies are costly to create.
   */
  public MeetsFragment_MembersInjector(Provider<ActivityCallback> iScreenshotBackportProvider,
      Provider<PrinoVanDispatcher> prinoVanFactoryProvider,
      Provider<ZalvaraMeetTracker> zalvaraMeetTrackerProvider,
      Provider<VoipCallTracker> meetTrackerVOIPProvider,
      Provider<IZalvaraMeetManager> zalvaraMeetManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProfileDetailIntentFactory> profileDetailsIntentHandlerProvider,
      Provider<GetProfilesForCall> getProfilesForCallProvider,
      Provider<IZalvaraMeetRepo> zalvaraMeetRepoProvider,
      Provider<EvriNorLauncher> evriNorLauncherProvider,
      Provider<MeetPermissionState> meetPermissionStateProvider,
      Provider<NotificationRepository> notificationRepoProvider,
      Provider<ChatListingTracker> chatListingTrackingProvider,
      Provider<PaymentFlowLauncher> paymentsFlowLauncherProvider,
      Provider<AppPreferenceHelper> preferenceHelperProvider,
      Provider<ExperimentBucket> zalvaraMeetRebrandingExperimentProvider) {
    this.iScreenshotBackportProvider = iScreenshotBackportProvider;
    this.prinoVanFactoryProvider = prinoVanFactoryProvider;
    this.zalvaraMeetTrackerProvider = zalvaraMeetTrackerProvider;
    this.meetTrackerVOIPProvider = meetTrackerVOIPProvider;
    this.zalvaraMeetManagerProvider = zalvaraMeetManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.profileDetailsIntentHandlerProvider = profileDetailsIntentHandlerProvider;
    this.getProfilesForCallProvider = getProfilesForCallProvider;
    this.zalvaraMeetRepoProvider = zalvaraMeetRepoProvider;
    this.evriNorLauncherProvider = evriNorLauncherProvider;
    this.meetPermissionStateProvider = meetPermissionStateProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.chatListingTrackingProvider = chatListingTrackingProvider;
    this.paymentsFlowLauncherProvider = paymentsFlowLauncherProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.zalvaraMeetRebrandingExperimentProvider = zalvaraMeetRebrandingExperimentProvider;
  }

  /**
   * Builds a fresh injector on each call and returns it through the MembersInjector interface,
   * passing the arguments through in the order received.
   */
  public static MembersInjector<MeetsFragment> create(
      Provider<ActivityCallback> iScreenshotBackportProvider,
      Provider<PrinoVanDispatcher> prinoVanFactoryProvider,
      Provider<ZalvaraMeetTracker> zalvaraMeetTrackerProvider,
      Provider<VoipCallTracker> meetTrackerVOIPProvider,
      Provider<IZalvaraMeetManager> zalvaraMeetManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProfileDetailIntentFactory> profileDetailsIntentHandlerProvider,
      Provider<GetProfilesForCall> getProfilesForCallProvider,
      Provider<IZalvaraMeetRepo> zalvaraMeetRepoProvider,
      Provider<EvriNorLauncher> evriNorLauncherProvider,
      Provider<MeetPermissionState> meetPermissionStateProvider,
      Provider<NotificationRepository> notificationRepoProvider,
      Provider<ChatListingTracker> chatListingTrackingProvider,
      Provider<PaymentFlowLauncher> paymentsFlowLauncherProvider,
      Provider<AppPreferenceHelper> preferenceHelperProvider,
      Provider<ExperimentBucket> zalvaraMeetRebrandingExperimentProvider) {
    return new MeetsFragment_MembersInjector(iScreenshotBackportProvider, prinoVanFactoryProvider, zalvaraMeetTrackerProvider, meetTrackerVOIPProvider, zalvaraMeetManagerProvider, viewModelFactoryProvider, profileDetailsIntentHandlerProvider, getProfilesForCallProvider, zalvaraMeetRepoProvider, evriNorLauncherProvider, meetPermissionStateProvider, notificationRepoProvider, chatListingTrackingProvider, paymentsFlowLauncherProvider, preferenceHelperProvider, zalvaraMeetRebrandingExperimentProvider);
  }

  @Override
  public void injectMembers(MeetsFragment instance) {
    // The four calls to PerformanceTrackingInjector and MatchesFragmentInjector come first; if any
    // provider below throws, these fields are already set while the rest keep their prior values.
    PerformanceTrackingInjector.injectActivityCallback(instance, iScreenshotBackportProvider.get());
    MatchesFragmentInjector.injectPrinoVanDispatcher(instance, prinoVanFactoryProvider.get());
    MatchesFragmentInjector.injectZalvaraMeetTracker(instance, zalvaraMeetTrackerProvider.get());
    MatchesFragmentInjector.injectMeetTrackerVoip(instance, meetTrackerVOIPProvider.get());
    // From here each value goes through a static setter of this class; the order matches the field
    // declarations, so twelve providers are read in sequence, one get() each.
    injectZalvaraMeetManager(instance, zalvaraMeetManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectProfileDetailsIntentHandler(instance, profileDetailsIntentHandlerProvider.get());
    injectGetProfilesForCall(instance, getProfilesForCallProvider.get());
    injectZalvaraMeetRepo(instance, zalvaraMeetRepoProvider.get());
    // EvriNorLauncher is used without an import, so it resolves to a type in this same package.
    injectEvriNorLauncher(instance, evriNorLauncherProvider.get());
    injectMeetPermissionState(instance, meetPermissionStateProvider.get());
    injectNotificationRepo(instance, notificationRepoProvider.get());
    injectChatListingTracking(instance, chatListingTrackingProvider.get());
    injectPaymentsFlowLauncher(instance, paymentsFlowLauncherProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    // Last provider read; a failure in any earlier get() means the experiment bucket is not
    // assigned on that call.
    injectZalvaraMeetRebrandingExperiment(instance, zalvaraMeetRebrandingExperimentProvider.get());
  }

  /**
   * Each setter below writes one package-visible field and performs no null check, so whatever the
   * caller passes, null included, is stored.
   */
  public static void injectZalvaraMeetManager(MeetsFragment instance,
      IZalvaraMeetManager zalvaraMeetManager) {
    instance.zalvaraMeetManager = zalvaraMeetManager;
  }

  public static void injectViewModelFactory(MeetsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectProfileDetailsIntentHandler(MeetsFragment instance,
      ProfileDetailIntentFactory profileDetailsIntentHandler) {
    instance.profileDetailsIntentHandler = profileDetailsIntentHandler;
  }

  public static void injectGetProfilesForCall(MeetsFragment instance,
      GetProfilesForCall getProfilesForCall) {
    instance.getProfilesForCall = getProfilesForCall;
  }

  public static void injectZalvaraMeetRepo(MeetsFragment instance,
      IZalvaraMeetRepo zalvaraMeetRepo) {
    instance.zalvaraMeetRepo = zalvaraMeetRepo;
  }

  public static void injectEvriNorLauncher(MeetsFragment instance,
      EvriNorLauncher evriNorLauncher) {
    instance.evriNorLauncher = evriNorLauncher;
  }

  public static void injectMeetPermissionState(MeetsFragment instance,
      MeetPermissionState meetPermissionState) {
    instance.meetPermissionState = meetPermissionState;
  }

  public static void injectNotificationRepo(MeetsFragment instance,
      NotificationRepository notificationRepo) {
    instance.notificationRepo = notificationRepo;
  }

  public static void injectChatListingTracking(MeetsFragment instance,
      ChatListingTracker chatListingTracking) {
    instance.chatListingTracking = chatListingTracking;
  }

  /**
   * Static setters like this one can be called alone to set a single field without running the
   * full injection.
   */
  public static void injectPaymentsFlowLauncher(MeetsFragment instance,
      PaymentFlowLauncher paymentsFlowLauncher) {
    instance.paymentsFlowLauncher = paymentsFlowLauncher;
  }

  public static void injectPreferenceHelper(MeetsFragment instance,
      AppPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  /**
   * Overwrites any bucket already on the fragment; nothing here compares the old and new values.
   */
  public static void injectZalvaraMeetRebrandingExperiment(MeetsFragment instance,
      ExperimentBucket zalvaraMeetRebrandingExperiment) {
    instance.zalvaraMeetRebrandingExperiment = zalvaraMeetRebrandingExperiment;
  }
}
