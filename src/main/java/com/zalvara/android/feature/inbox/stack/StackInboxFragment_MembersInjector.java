/*
 * Fills the dependency fields of a StackInboxFragment that already exists. Eighteen providers are
 * captured once by the constructor or create, and each injectMembers call resolves them and writes
 * the results into the fragment. The first four values go through static helpers on
 * ScreenshotBackportInjector and MatchesFragmentInjector. The rest use this class's own static
 * inject methods, which assign non-private fields of the fragment directly. One dependency, the
 * ReceivedL2ViewModel, is handed over as its provider rather than as a resolved value.
 */
package com.zalvara.android.feature.inbox.stack;

import androidx.lifecycle.ViewModelProvider;

import app.activity.ActivityCallback;
import app.inbox.mapping.ExperimentBucketGate;
import app.inbox.receivedl2.ReceivedL2ViewModel;
import profile.ProfileRepository;
import app.inject.chat.ZalvaraMeetTracker;
import app.payment.launch.PaymentFlowLauncher;
import app.profile.actions.ProfileDetailIntentFactory;
import rating.AppRatingLauncher;
import app.tracking.journey.PrinoVanDispatcher;
import app.voip.tracking.VoipCallTracker;

import com.zalvara.android.feature.inbox.received.revamp.sorting.InboxFilterAndSortKibanaTracking;
import com.zalvara.android.feature.inbox.trackings.InboxEndStateTracking;
import com.zalvara.android.feature.inbox.trackings.InboxReceivedFiltersTracking;
import com.zalvara.android.feature.matches.MatchesFragmentInjector;
import com.zalvara.android.utils.tracking.ProjectTracking;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import com.evvitix.helpers.performance_tracking.ScreenshotBackportInjector;

import javax.inject.Provider;

import members.injection.MembersInjector;

public final class StackInboxFragment_MembersInjector implements MembersInjector<StackInboxFragment> {
  /**
   * Typed for ActivityCallback; injectMembers passes its value to
   * ScreenshotBackportInjector.injectScreenshotBackport rather than to a method of this class.
   */
  private final Provider<ActivityCallback> iScreenshotBackportProvider;

  /**
   * This provider and the next two feed MatchesFragmentInjector helpers, so the fragment fields
   * they fill are written by that class, not here.
   */
  private final Provider<PrinoVanDispatcher> prinoVanFactoryProvider;

  private final Provider<ZalvaraMeetTracker> zalvaraMeetTrackerProvider;

  private final Provider<VoipCallTracker> meetTrackerVOIPProvider;

  /**
   * Resolved once per injection into the fragment's viewModelFactory field as an AndroidX
   * ViewModelProvider.Factory.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppRatingLauncher> appRatingLauncherProvider;

  /**
   * Holds InboxFilterAndSortKibanaTracking for the fragment's sortScreenTracking field; field and
   * type names differ, so trace uses by type.
   */
  private final Provider<InboxFilterAndSortKibanaTracking> sortScreenTrackingProvider;

  private final Provider<ProjectTracking> projectTrackingProvider;

  private final Provider<SnowPlowKafkaTracker> kafkaTrackerProvider;

  private final Provider<ProfileDetailIntentFactory> profileDetailsIntentHandlerProvider;

  private final Provider<InboxReceivedFiltersTracking> filterTrackingProvider;

  /**
   * StackInboxRepo_Factory and StackInboxViewModel_Factory also request an ExperimentBucketGate,
   * so the fragment, repo and view model get one shared gate only if the graph scopes it that way.
   */
  private final Provider<ExperimentBucketGate> newInvitationNotificationRedirectionCaseProvider;

  /**
   * Phase 1 and phase 2 share the type ExperimentBucket, so only their position in the constructor
   * keeps them apart; swapping the two arguments compiles and silently swaps the fragment's
   * fields.
   */
  private final Provider<ExperimentBucket> inboxEndStatePhase1Provider;

  private final Provider<ExperimentBucket> inboxEndStatePhase2Provider;

  private final Provider<InboxEndStateTracking> inboxEndStateTrackingProvider;

  /**
   * Unlike the other seventeen providers, this one is stored in the fragment unresolved, so the
   * fragment can obtain a ReceivedL2ViewModel when it needs one instead of at injection time.
   */
  private final Provider<ReceivedL2ViewModel> receivedL2TabsViewModelProvider;

  /**
   * Typed ProfileRepository; its value lands in the fragment's profileDecorator field.
   */
  private final Provider<ProfileRepository> profileDecoratorProvider;

  private final Provider<PaymentFlowLauncher> paymentsFlowLauncherProvider;

  /**
   * Only stores the providers; no dependency is created until injectMembers runs.
   */
  public StackInboxFragment_MembersInjector(
      Provider<ActivityCallback> iScreenshotBackportProvider,
      Provider<PrinoVanDispatcher> prinoVanFactoryProvider,
      Provider<ZalvaraMeetTracker> zalvaraMeetTrackerProvider,
      Provider<VoipCallTracker> meetTrackerVOIPProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppRatingLauncher> appRatingLauncherProvider,
      Provider<InboxFilterAndSortKibanaTracking> sortScreenTrackingProvider,
      Provider<ProjectTracking> projectTrackingProvider,
      Provider<SnowPlowKafkaTracker> kafkaTrackerProvider,
      Provider<ProfileDetailIntentFactory> profileDetailsIntentHandlerProvider,
      Provider<InboxReceivedFiltersTracking> filterTrackingProvider,
      Provider<ExperimentBucketGate> newInvitationNotificationRedirectionCaseProvider,
      Provider<ExperimentBucket> inboxEndStatePhase1Provider,
      Provider<ExperimentBucket> inboxEndStatePhase2Provider,
      Provider<InboxEndStateTracking> inboxEndStateTrackingProvider,
      Provider<ReceivedL2ViewModel> receivedL2TabsViewModelProvider,
      Provider<ProfileRepository> profileDecoratorProvider,
      Provider<PaymentFlowLauncher> paymentsFlowLauncherProvider) {
    this.iScreenshotBackportProvider = iScreenshotBackportProvider;
    this.prinoVanFactoryProvider = prinoVanFactoryProvider;
    this.zalvaraMeetTrackerProvider = zalvaraMeetTrackerProvider;
    this.meetTrackerVOIPProvider = meetTrackerVOIPProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appRatingLauncherProvider = appRatingLauncherProvider;
    this.sortScreenTrackingProvider = sortScreenTrackingProvider;
    this.projectTrackingProvider = projectTrackingProvider;
    this.kafkaTrackerProvider = kafkaTrackerProvider;
    this.profileDetailsIntentHandlerProvider = profileDetailsIntentHandlerProvider;
    this.filterTrackingProvider = filterTrackingProvider;
    this.newInvitationNotificationRedirectionCaseProvider = newInvitationNotificationRedirectionCaseProvider;
    this.inboxEndStatePhase1Provider = inboxEndStatePhase1Provider;
    this.inboxEndStatePhase2Provider = inboxEndStatePhase2Provider;
    this.inboxEndStateTrackingProvider = inboxEndStateTrackingProvider;
    this.receivedL2TabsViewModelProvider = receivedL2TabsViewModelProvider;
    this.profileDecoratorProvider = profileDecoratorProvider;
    this.paymentsFlowLauncherProvider = paymentsFlowLauncherProvider;
  }

  /**
   * Forwards the providers to the constructor in the same order; callers must keep that order,
   * since the thirteenth and fourteenth positions both take ExperimentBucket providers.
   */
  public static MembersInjector<StackInboxFragment> create(
      Provider<ActivityCallback> iScreenshotBackportProvider,
      Provider<PrinoVanDispatcher> prinoVanFactoryProvider,
      Provider<ZalvaraMeetTracker> zalvaraMeetTrackerProvider,
      Provider<VoipCallTracker> meetTrackerVOIPProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppRatingLauncher> appRatingLauncherProvider,
      Provider<InboxFilterAndSortKibanaTracking> sortScreenTrackingProvider,
      Provider<ProjectTracking> projectTrackingProvider,
      Provider<SnowPlowKafkaTracker> kafkaTrackerProvider,
      Provider<ProfileDetailIntentFactory> profileDetailsIntentHandlerProvider,
      Provider<InboxReceivedFiltersTracking> filterTrackingProvider,
      Provider<ExperimentBucketGate> newInvitationNotificationRedirectionCaseProvider,
      Provider<ExperimentBucket> inboxEndStatePhase1Provider,
      Provider<ExperimentBucket> inboxEndStatePhase2Provider,
      Provider<InboxEndStateTracking> inboxEndStateTrackingProvider,
      Provider<ReceivedL2ViewModel> receivedL2TabsViewModelProvider,
      Provider<ProfileRepository> profileDecoratorProvider,
      Provider<PaymentFlowLauncher> paymentsFlowLauncherProvider) {
    return new StackInboxFragment_MembersInjector(iScreenshotBackportProvider, prinoVanFactoryProvider, zalvaraMeetTrackerProvider, meetTrackerVOIPProvider, viewModelFactoryProvider, appRatingLauncherProvider, sortScreenTrackingProvider, projectTrackingProvider, kafkaTrackerProvider, profileDetailsIntentHandlerProvider, filterTrackingProvider, newInvitationNotificationRedirectionCaseProvider, inboxEndStatePhase1Provider, inboxEndStatePhase2Provider, inboxEndStateTrackingProvider, receivedL2TabsViewModelProvider, profileDecoratorProvider, paymentsFlowLauncherProvider);
  }

  /**
   * Resolves each provider with get in the order written and assigns the result, so a provider
   * that throws leaves every later field, down to paymentsFlowLauncher, unset. Calling this twice
   * on one fragment resolves everything again and overwrites the earlier values.
   */
  @Override
  public void injectMembers(StackInboxFragment instance) {
    // These four assignments are delegated to static helpers of other classes, which decide which
    // fragment fields receive the values.
    ScreenshotBackportInjector.injectScreenshotBackport(instance, iScreenshotBackportProvider.get());
    MatchesFragmentInjector.injectPrinoVan(instance, prinoVanFactoryProvider.get());
    MatchesFragmentInjector.injectZalvaraMeetTracker(instance, zalvaraMeetTrackerProvider.get());
    MatchesFragmentInjector.injectMeetTrackerVoip(instance, meetTrackerVOIPProvider.get());
    // From here on each field is written by one of this class's static methods below.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppRatingLauncher(instance, appRatingLauncherProvider.get());
    injectSortScreenTracking(instance, sortScreenTrackingProvider.get());
    injectProjectTracking(instance, projectTrackingProvider.get());
    injectKafkaTracker(instance, kafkaTrackerProvider.get());
    injectProfileDetailsIntentHandler(instance, profileDetailsIntentHandlerProvider.get());
    injectFilterTracking(instance, filterTrackingProvider.get());
    injectNewInvitationNotificationRedirectionCase(instance, newInvitationNotificationRedirectionCaseProvider.get());
    injectInboxEndStatePhase1(instance, inboxEndStatePhase1Provider.get());
    injectInboxEndStatePhase2(instance, inboxEndStatePhase2Provider.get());
    injectInboxEndStateTracking(instance, inboxEndStateTrackingProvider.get());
    // Passing the provider instead of calling get means building a ReceivedL2ViewModel cannot fail
    // or throw inside this method.
    injectReceivedL2TabsViewModelProvider(instance, receivedL2TabsViewModelProvider);
    injectProfileDecorator(instance, profileDecoratorProvider.get());
    injectPaymentsFlowLauncher(instance, paymentsFlowLauncherProvider.get());
  }

  /**
   * Each static inject method writes one field directly: the field must be non-private and
   * reachable from this package, a null instance throws NullPointerException, and a null value is
   * stored as is.
   */
  public static void injectViewModelFactory(StackInboxFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppRatingLauncher(StackInboxFragment instance,
      AppRatingLauncher appRatingLauncher) {
    instance.appRatingLauncher = appRatingLauncher;
  }

  public static void injectSortScreenTracking(StackInboxFragment instance,
      InboxFilterAndSortKibanaTracking sortScreenTracking) {
    instance.sortScreenTracking = sortScreenTracking;
  }

  public static void injectProjectTracking(StackInboxFragment instance,
      ProjectTracking projectTracking) {
    instance.projectTracking = projectTracking;
  }

  public static void injectKafkaTracker(StackInboxFragment instance,
      SnowPlowKafkaTracker kafkaTracker) {
    instance.kafkaTracker = kafkaTracker;
  }

  public static void injectProfileDetailsIntentHandler(StackInboxFragment instance,
      ProfileDetailIntentFactory profileDetailsIntentHandler) {
    instance.profileDetailsIntentHandler = profileDetailsIntentHandler;
  }

  public static void injectFilterTracking(StackInboxFragment instance,
      InboxReceivedFiltersTracking filterTracking) {
    instance.filterTracking = filterTracking;
  }

  public static void injectNewInvitationNotificationRedirectionCase(StackInboxFragment instance,
      ExperimentBucketGate newInvitationNotificationRedirectionCase) {
    instance.newInvitationNotificationRedirectionCase = newInvitationNotificationRedirectionCase;
  }

  public static void injectInboxEndStatePhase1(StackInboxFragment instance,
      ExperimentBucket inboxEndStatePhase1) {
    instance.inboxEndStatePhase1 = inboxEndStatePhase1;
  }

  public static void injectInboxEndStatePhase2(StackInboxFragment instance,
      ExperimentBucket inboxEndStatePhase2) {
    instance.inboxEndStatePhase2 = inboxEndStatePhase2;
  }

  public static void injectInboxEndStateTracking(StackInboxFragment instance,
      InboxEndStateTracking inboxEndStateTracking) {
    instance.inboxEndStateTracking = inboxEndStateTracking;
  }

  /**
   * The parameter is a Provider, not a ReceivedL2ViewModel, so a manual caller such as a test must
   * wrap its view model in a Provider to use this.
   */
  public static void injectReceivedL2TabsViewModelProvider(StackInboxFragment instance,
      Provider<ReceivedL2ViewModel> receivedL2TabsViewModelProvider) {
    instance.receivedL2TabsViewModelProvider = receivedL2TabsViewModelProvider;
  }

  public static void injectProfileDecorator(StackInboxFragment instance,
      ProfileRepository profileDecorator) {
    instance.profileDecorator = profileDecorator;
  }

  public static void injectPaymentsFlowLauncher(StackInboxFragment instance,
      PaymentFlowLauncher paymentsFlowLauncher) {
    instance.paymentsFlowLauncher = paymentsFlowLauncher;
  }
}
