/*
 * Supplies a TrackerManager through Dagger by passing nineteen tracker and handler objects to
 * AppModule.provideTrackerManager. The class holds the module and one Provider per dependency.
 * get() pulls one instance from every provider in declaration order and forwards them to the
 * static provideSettingsModule, which calls the module and rejects a null result. No instance is
 * kept between calls, so each get() triggers a full round of provider calls and a fresh call to
 * the module.
 */
package app.di5;

import app.tracking2.AltdTracker;
import app.tracking2.BannerStoppageTracker;
import app.tracking2.CtaActionTracker;
import app.tracking2.FirebaseTracker;
import app.tracking2.ImageEmptyTracker;
import app.tracking2.ListingMonitoringTracker;
import app.tracking2.MatchesMBTracker;
import app.tracking2.DorvaNiaTapTracker;
import app.tracking2.NotificationOpenedTracker;
import app.tracking2.ProfileEventsBatchHandler;
import app.tracking2.ProfileEventsTracker;
import app.tracking2.ProfileMarkAsViewedSoaTracker;
import app.tracking2.ProfileViewRedesignTracker;
import app.tracking2.RatingTracker;
import app.tracking2.ScreenTracker;
import app.tracking2.TrackerManager;
import app.tracking8.NearMeTracker;
import app.inject.tracking.ProfileDeletionTracker;
import rensato.PartnerPrefsTracker;
import app.rog.idproof.SelfieVerificationTracker;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsModuleFactory implements Factory<TrackerManager> {
  /**
   * The same module instance serves every get(), since provideTrackerManager is called on it as an
   * instance method.
   */
  private final AppModule module;

  /**
   * Providers are consulted only inside get(), never in the constructor, so building this factory
   * triggers no tracker construction.
   */
  private final Provider<ProfileEventsTracker> profileEventsTrackerProvider;

  /**
   * Second in every argument list, right after the ProfileEventsTracker, including the module
   * call.
   */
  private final Provider<ProfileEventsBatchHandler> profileEventsBatchHandlerProvider;

  private final Provider<FirebaseTracker> firebaseTrackerProvider;

  private final Provider<ProfileMarkAsViewedSoaTracker> profileMarkAsViewedSoaTrackerProvider;

  private final Provider<ProfileDeletionTracker> profileDeletionTrackerProvider;

  private final Provider<ListingMonitoringTracker> listingMonitoringTrackerProvider;

  private final Provider<NotificationOpenedTracker> notificationOpenedTrackerProvider;

  private final Provider<CtaActionTracker> ctaActionTrackerProvider;

  private final Provider<ImageEmptyTracker> imageEmptyTrackerProvider;

  private final Provider<SelfieVerificationTracker> selfieVerificationTrackerProvider;

  private final Provider<MatchesMBTracker> matchesMBTrackerProvider;

  private final Provider<ProfileViewRedesignTracker> profileViewRedesignTrackerProvider;

  private final Provider<BannerStoppageTracker> bannerStoppageTrackerProvider;

  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<AltdTracker> altdTrackerProvider;

  private final Provider<RatingTracker> ratingTrackerProvider;

  private final Provider<DorvaNiaTapTracker> dorvaNiaTapTrackerProvider;

  private final Provider<PartnerPrefsTracker> partnerPrefsTrackerProvider;

  /**
   * Last of the nineteen dependency providers; its value is the final argument to
   * provideTrackerManager.
   */
  private final Provider<NearMeTracker> nearMeTrackerProvider;

  /**
   * Parameters are matched by position, and create() passes its arguments in exactly this order. A
   * new tracker must take the same position here, in create(), in provideSettingsModule's
   * parameters and module call, in get(), and in AppModule.provideTrackerManager.
   */
  public SettingsModuleFactory(AppModule module,
      Provider<ProfileEventsTracker> profileEventsTrackerProvider,
      Provider<ProfileEventsBatchHandler> profileEventsBatchHandlerProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<ProfileMarkAsViewedSoaTracker> profileMarkAsViewedSoaTrackerProvider,
      Provider<ProfileDeletionTracker> profileDeletionTrackerProvider,
      Provider<ListingMonitoringTracker> listingMonitoringTrackerProvider,
      Provider<NotificationOpenedTracker> notificationOpenedTrackerProvider,
      Provider<CtaActionTracker> ctaActionTrackerProvider,
      Provider<ImageEmptyTracker> imageEmptyTrackerProvider,
      Provider<SelfieVerificationTracker> selfieVerificationTrackerProvider,
      Provider<MatchesMBTracker> matchesMBTrackerProvider,
      Provider<ProfileViewRedesignTracker> profileViewRedesignTrackerProvider,
      Provider<BannerStoppageTracker> bannerStoppageTrackerProvider,
      Provider<ScreenTracker> screenTrackerProvider, Provider<AltdTracker> altdTrackerProvider,
      Provider<RatingTracker> ratingTrackerProvider,
      Provider<DorvaNiaTapTracker> dorvaNiaTapTrackerProvider,
      Provider<PartnerPrefsTracker> partnerPrefsTrackerProvider,
      Provider<NearMeTracker> nearMeTrackerProvider) {
    // These are plain assignments; a null provider is not rejected here and fails only when get()
    // calls it.
    this.module = module;
    this.profileEventsTrackerProvider = profileEventsTrackerProvider;
    this.profileEventsBatchHandlerProvider = profileEventsBatchHandlerProvider;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
    this.profileMarkAsViewedSoaTrackerProvider = profileMarkAsViewedSoaTrackerProvider;
    this.profileDeletionTrackerProvider = profileDeletionTrackerProvider;
    this.listingMonitoringTrackerProvider = listingMonitoringTrackerProvider;
    this.notificationOpenedTrackerProvider = notificationOpenedTrackerProvider;
    this.ctaActionTrackerProvider = ctaActionTrackerProvider;
    this.imageEmptyTrackerProvider = imageEmptyTrackerProvider;
    this.selfieVerificationTrackerProvider = selfieVerificationTrackerProvider;
    this.matchesMBTrackerProvider = matchesMBTrackerProvider;
    this.profileViewRedesignTrackerProvider = profileViewRedesignTrackerProvider;
    this.bannerStoppageTrackerProvider = bannerStoppageTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.altdTrackerProvider = altdTrackerProvider;
    this.ratingTrackerProvider = ratingTrackerProvider;
    this.dorvaNiaTapTrackerProvider = dorvaNiaTapTrackerProvider;
    this.partnerPrefsTrackerProvider = partnerPrefsTrackerProvider;
    this.nearMeTrackerProvider = nearMeTrackerProvider;
  }

  /**
   * Static entry point that only forwards to the constructor; it adds no checks or caching.
   */
  public static SettingsModuleFactory create(AppModule module,
      Provider<ProfileEventsTracker> profileEventsTrackerProvider,
      Provider<ProfileEventsBatchHandler> profileEventsBatchHandlerProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<ProfileMarkAsViewedSoaTracker> profileMarkAsViewedSoaTrackerProvider,
      Provider<ProfileDeletionTracker> profileDeletionTrackerProvider,
      Provider<ListingMonitoringTracker> listingMonitoringTrackerProvider,
      Provider<NotificationOpenedTracker> notificationOpenedTrackerProvider,
      Provider<CtaActionTracker> ctaActionTrackerProvider,
      Provider<ImageEmptyTracker> imageEmptyTrackerProvider,
      Provider<SelfieVerificationTracker> selfieVerificationTrackerProvider,
      Provider<MatchesMBTracker> matchesMBTrackerProvider,
      Provider<ProfileViewRedesignTracker> profileViewRedesignTrackerProvider,
      Provider<BannerStoppageTracker> bannerStoppageTrackerProvider,
      Provider<ScreenTracker> screenTrackerProvider, Provider<AltdTracker> altdTrackerProvider,
      Provider<RatingTracker> ratingTrackerProvider,
      Provider<DorvaNiaTapTracker> dorvaNiaTapTrackerProvider,
      Provider<PartnerPrefsTracker> partnerPrefsTrackerProvider,
      Provider<NearMeTracker> nearMeTrackerProvider) {
    // Provider<A> and Provider<B> are unrelated types for different A and B, so a swapped pair
    // here or in the constructor fails to compile. The unwrapped objects in provideSettingsModule
    // lack that protection when one type is assignable to another.
    return new SettingsModuleFactory(module, profileEventsTrackerProvider, profileEventsBatchHandlerProvider, firebaseTrackerProvider, profileMarkAsViewedSoaTrackerProvider, profileDeletionTrackerProvider, listingMonitoringTrackerProvider, notificationOpenedTrackerProvider, ctaActionTrackerProvider, imageEmptyTrackerProvider, selfieVerificationTrackerProvider, matchesMBTrackerProvider, profileViewRedesignTrackerProvider, bannerStoppageTrackerProvider, screenTrackerProvider, altdTrackerProvider, ratingTrackerProvider, dorvaNiaTapTrackerProvider, partnerPrefsTrackerProvider, nearMeTrackerProvider);
  }

  /**
   * Static, so that code already holding all nineteen objects can obtain a TrackerManager without
   * a factory instance. It delegates to AppModule.provideTrackerManager and returns that result
   * unchanged after the null check.
   */
  public static TrackerManager provideSettingsModule(AppModule instance,
      ProfileEventsTracker profileEventsTracker,
      ProfileEventsBatchHandler profileEventsBatchHandler, FirebaseTracker firebaseTracker,
      ProfileMarkAsViewedSoaTracker profileMarkAsViewedSoaTracker,
      ProfileDeletionTracker profileDeletionTracker,
      ListingMonitoringTracker listingMonitoringTracker,
      NotificationOpenedTracker notificationOpenedTracker, CtaActionTracker ctaActionTracker,
      ImageEmptyTracker imageEmptyTracker, SelfieVerificationTracker selfieVerificationTracker,
      MatchesMBTracker matchesMBTracker, ProfileViewRedesignTracker profileViewRedesignTracker,
      BannerStoppageTracker bannerStoppageTracker, ScreenTracker screenTracker,
      AltdTracker altdTracker, RatingTracker ratingTracker, DorvaNiaTapTracker dorvaNiaTapTracker,
      PartnerPrefsTracker partnerPrefsTracker, NearMeTracker nearMeTracker) {
    // Arguments go by position, so the compiler catches a swap only when the two types are not
    // assignable to each other. A null return from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackerManager(profileEventsTracker, profileEventsBatchHandler, firebaseTracker, profileMarkAsViewedSoaTracker, profileDeletionTracker, listingMonitoringTracker, notificationOpenedTracker, ctaActionTracker, imageEmptyTracker, selfieVerificationTracker, matchesMBTracker, profileViewRedesignTracker, bannerStoppageTracker, screenTracker, altdTracker, ratingTracker, dorvaNiaTapTracker, partnerPrefsTracker, nearMeTracker));
  }

  @Override
  public TrackerManager get() {
    // Java evaluates these provider calls left to right, profileEventsTrackerProvider first and
    // nearMeTrackerProvider last. If one throws, those before it have already run and the module
    // is not called.
    return provideSettingsModule(module, profileEventsTrackerProvider.get(), profileEventsBatchHandlerProvider.get(), firebaseTrackerProvider.get(), profileMarkAsViewedSoaTrackerProvider.get(), profileDeletionTrackerProvider.get(), listingMonitoringTrackerProvider.get(), notificationOpenedTrackerProvider.get(), ctaActionTrackerProvider.get(), imageEmptyTrackerProvider.get(), selfieVerificationTrackerProvider.get(), matchesMBTrackerProvider.get(), profileViewRedesignTrackerProvider.get(), bannerStoppageTrackerProvider.get(), screenTrackerProvider.get(), altdTrackerProvider.get(), ratingTrackerProvider.get(), dorvaNiaTapTrackerProvider.get(), partnerPrefsTrackerProvider.get(), nearMeTrackerProvider.get());
  }
}
