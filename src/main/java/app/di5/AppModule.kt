/*
 * Dagger module that supplies tracking objects: a PrinoVanDispatcher built from the journey
 * creators, a TrackerManager built from a set of trackers, and interface bindings for the exit
 * intent and project tracking types. Dagger resolves every parameter from its other bindings, so
 * each parameter type must be obtainable from the graph. None of these methods carries a scope
 * annotation, so Dagger calls them for each injection and builds a new dispatcher or manager every
 * time.
 */
package app.di5

import app.inject.profile.PhonebookPrinoVanFactory
import app.inject.tracking.ProfileDeletionTracker
import app.rog.idproof.SelfieVerificationTracker
import app.tracking.journey.AcceptedListingBanner
import app.tracking.journey.ActiveChatJourney
import app.tracking.journey.BlockedProfileJourney
import app.tracking.journey.BroaderBannerJourney
import app.tracking.journey.MelbeLixJourney
import app.tracking.journey.ChatJourney
import app.tracking.journey.DailyRecommendationsJourney
import app.tracking.journey.DefaultJourney
import app.tracking.journey.DiscoveryPremiumJourney
import app.tracking.journey.PrinoVanDispatcher
import app.tracking.journey.IgnoredBanner
import app.tracking.journey.LiveCallLogJourney
import app.tracking.journey.NearMeJourney
import app.tracking.journey.NewMatchesBanner
import app.tracking.journey.NotificationListJourney
import app.tracking.journey.PhotoAlbumJourney
import app.tracking.journey.PremiumPlusCarouselJourney
import app.tracking.journey.PreferredBannerJourney
import app.tracking.journey.PreferredStackJourney
import app.tracking.journey.ProfileJourney
import app.tracking.journey.ReceivedInboxJourney
import app.tracking.journey.RecentChatJourney
import app.tracking.journey.RecentlyJoinedJourney
import app.tracking.journey.RecentlyViewedBanner
import app.tracking.journey.RecentVisitorsJourney
import app.tracking.journey.ReverseBanner
import app.tracking.journey.SearchByIdJourney
import app.tracking.journey.SearchListingBanner
import app.tracking.journey.ShortlistedJourney
import app.tracking2.AltdTracker
import app.tracking2.BannerStoppageTracker
import app.tracking2.CtaActionTracker
import app.tracking2.FirebaseTracker
import app.tracking2.ImageEmptyTracker
import app.tracking2.ListingMonitoringTracker
import app.tracking2.MatchesMBTracker
import app.tracking2.DorvaNiaTapTracker
import app.tracking2.NotificationOpenedTracker
import app.tracking2.ProfileEventsBatchHandler
import app.tracking2.ProfileEventsTracker
import app.tracking2.ProfileMarkAsViewedSoaTracker
import app.tracking2.ProfileViewRedesignTracker
import app.tracking2.RatingTracker
import app.tracking2.ScreenTracker
import app.tracking2.TrackerManager
import app.tracking8.NearMeTracker
import com.zalvara.android.feature.chat.meet_tab.MeetsTabPrinoVanCreator
import com.zalvara.android.utils.tracking.ExitIntentTrackingUseCase
import com.zalvara.android.utils.tracking.IExitIntentTracker
import com.zalvara.android.utils.tracking.IProjectTracking
import com.zalvara.android.utils.tracking.ProjectTracking
import rensato.PartnerPrefsTracker
import dagger.Module
import dagger.Provides

/**
 * The provider methods are instance members, so the component calls them on an AppModule instance.
 */
@Module
class AppModule {

    /**
     * Every parameter appears exactly once in the list handed to PrinoVanDispatcher, but not in
     * parameter order: myMatchesStack precedes myMatches, phonebook and meetsTab sit further back,
     * and default is last. Only the list order reaches the dispatcher, so a new journey needs both
     * a parameter and a chosen list position.
     */
    @Provides
    fun provideHomeStack(
        melbeLix: MelbeLixJourney,
        fenteRioCallLogMetaDataCreator: LiveCallLogJourney,
        stackInbox: ReceivedInboxJourney,
        myMatches: PreferredBannerJourney,
        myMatchesStack: PreferredStackJourney,
        near: NearMeJourney,
        shortlist: ShortlistedJourney,
        profilePage: ProfileJourney,
        profilePhoto: PhotoAlbumJourney,
        recentlyJoined: NewMatchesBanner,
        dailyRecommendation: DailyRecommendationsJourney,
        rv: RecentVisitorsJourney,
        broader: BroaderBannerJourney,
        reverse: ReverseBanner,
        searchByID: SearchByIdJourney,
        premium: DiscoveryPremiumJourney,
        discoveryRecentlyJoined: RecentlyJoinedJourney,
        notificationList: NotificationListJourney,
        searchByCriteria: SearchListingBanner,
        phonebook: PhonebookPrinoVanFactory,
        recentChat: RecentChatJourney,
        meetsTab: MeetsTabPrinoVanCreator,
        activeChat: ActiveChatJourney,
        chat: ChatJourney,
        inbox: AcceptedListingBanner,
        recentlyViewedMetaDataCreator: RecentlyViewedBanner,
        ignoredMetaDataCreator: IgnoredBanner,
        blockedMetaDataCreator: BlockedProfileJourney,
        matchesPremiumCarousel: PremiumPlusCarouselJourney,

        default: DefaultJourney,
    ): PrinoVanDispatcher = PrinoVanDispatcher(
        listOf(
            melbeLix,
            fenteRioCallLogMetaDataCreator,
            stackInbox,
            myMatchesStack,
            myMatches,
            near,
            shortlist,
            profilePage,
            profilePhoto,
            recentlyJoined,
            dailyRecommendation,
            rv,
            broader,
            reverse,
            searchByID,
            premium,
            discoveryRecentlyJoined,
            notificationList,
            searchByCriteria,
            recentChat,
            activeChat,
            chat,
            inbox,
            phonebook,
            recentlyViewedMetaDataCreator,
            ignoredMetaDataCreator,
            blockedMetaDataCreator,
            matchesPremiumCarousel,
            meetsTab,
            default,
        ),
    )


    /**
     * Binds IExitIntentTracker to ExitIntentTrackingUseCase, so anything injecting the interface
     * receives whatever instance the graph supplies for that class.
     */
    @Provides
    fun provideExitIntentTracker(
        exitIntentTrackingUseCase: ExitIntentTrackingUseCase
    ): IExitIntentTracker {
        return exitIntentTrackingUseCase
    }

    /**
     * Same binding pattern, backing IProjectTracking with ProjectTracking.
     */
    @Provides
    fun provideProjectTracking(
        defaultProjectTracking: ProjectTracking
    ): IProjectTracking {
        return defaultProjectTracking
    }

    /**
     * The trackers reach TrackerManager through Kotlin's setOf, whose iteration order follows
     * insertion order.
     */
    @Provides
    fun provideTrackerManager(
        profileEventsTracker: ProfileEventsTracker,
        profileEventsBatchTracker: ProfileEventsBatchHandler,
        firebaseTracker: FirebaseTracker,
        saoTracker: ProfileMarkAsViewedSoaTracker,
        profileDeleteTracker: ProfileDeletionTracker,
        listingMonitoringTracker: ListingMonitoringTracker,
        notificationClickedTracker: NotificationOpenedTracker,
        ctaActionTracker: CtaActionTracker,
        imageEmptyTracker: ImageEmptyTracker,
        selfieVerificationTracker: SelfieVerificationTracker,
        metricBeatTracker: MatchesMBTracker,
        profileViewMBeatTracker: ProfileViewRedesignTracker,
        bannerStoppageTracker: BannerStoppageTracker,
        screenTracker: ScreenTracker,
        appLaunchToDestinationTracker: AltdTracker,
        ratingTracker: RatingTracker,
        dorvaNiaTapTracker: DorvaNiaTapTracker,
        partnerPrefsSuggestionTracker: PartnerPrefsTracker,
        locationBasedNearMeTracker: NearMeTracker,
    ): TrackerManager {
        // A tracker reaches TrackerManager only if it is listed in this set; taking it as a
        // parameter alone does not hand it over.
        return TrackerManager(
            setOf(
                profileEventsTracker,
                profileEventsBatchTracker,
                firebaseTracker,
                saoTracker,
                profileDeleteTracker,
                listingMonitoringTracker,
                notificationClickedTracker,
                ctaActionTracker,
                imageEmptyTracker,
                metricBeatTracker,
                profileViewMBeatTracker,
                bannerStoppageTracker,
                screenTracker,
                appLaunchToDestinationTracker,
                ratingTracker,
                dorvaNiaTapTracker,
                partnerPrefsSuggestionTracker,
                dorvaNiaTapTracker,
                locationBasedNearMeTracker,
            )
        )
    }
}
