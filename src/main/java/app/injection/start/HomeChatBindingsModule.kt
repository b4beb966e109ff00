package app.injection.start

import analytics.ViewEventStore
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.transition.TransitionManager
import app.advertisement.AdBannerController
import app.advertisement.AdBannerPresenter
import app.biodata.download2.BioDataDownloadModule
import app.chat.api.ChatMessageApi
import app.chat.api.ChatMessageApiImpl
import app.chat.cache.ChatMessageDao
import app.count.CountRepository
import app.count.CountRepositoryImpl
import app.di.chat.ChatDaoModule
import app.di.chat.ChatRoutingModule
import app.di.experiments.ActionGroupFactory
import app.di.experiments.ZalvaraNotificationDelegate
import app.di6.AppExecutors
import app.experiments.di.ExperimentStore
import app.experiments.di.JsonPreferences
import app.fenterio.navigation.ActivityClassProvider
import app.fenterio.navigation.BucketFenteRioFlagProvider
import app.fenterio.navigation.FenteRioFlagProvider
import app.network.ClientProvider
import app.notificationcenter.NotificationCenterModule
import app.notifications.style.ActionGroup
import app.notifications.style.NotificationStyle
import app.preference.IntriguedEventStore
import app.preference.IntriguedProfileDataStore
import app.preference.NudgeToBeShownStore
import app.profile.actions.ProfileRepository
import app.rating.AppRatingController
import app.rating.AppRatingManager
import app.tracking.journey.AcceptedListingBanner
import app.tracking.journey.ActiveChatJourney
import app.tracking.journey.BlockedProfileJourney
import app.tracking.journey.BroaderBannerJourney
import app.tracking.journey.ChatJourney
import app.tracking.journey.DailyRecommendationsJourney
import app.tracking.journey.DefaultJourney
import app.tracking.journey.DiscoveryPremiumJourney
import app.tracking.journey.IgnoredBanner
import app.tracking.journey.LiveCallLogJourney
import app.tracking.journey.MelbeLixJourney
import app.tracking.journey.NearMeJourney
import app.tracking.journey.NewMatchesBanner
import app.tracking.journey.PhotoAlbumJourney
import app.tracking.journey.PreferredBannerJourney
import app.tracking.journey.PreferredStackJourney
import app.tracking.journey.PremiumPlusCarouselJourney
import app.tracking.journey.PrinoVanDispatcher
import app.tracking.journey.ProfileJourney
import app.tracking.journey.ReceivedInboxJourney
import app.tracking.journey.RecentChatJourney
import app.tracking.journey.RecentVisitorsJourney
import app.tracking.journey.RecentlyJoinedJourney
import app.tracking.journey.RecentlyViewedBanner
import app.tracking.journey.ReverseBanner
import app.tracking.journey.SearchListingBanner
import app.tracking.journey.ShortlistedJourney
import app.tracking2.DeeplinkTracker
import app.tracking9.SnowplowBaseTrackingData
import app.viewconfig.gate.PhoneVerificationGate
import app.viewconfig.gate.ViewConfigGate
import chat.data.injection.ChatMessageRepository
import com.zalvara.SoaHeaders
import com.zalvara.android.data.models.daily_recommendation.ShouldLoadDrLocalStorage
import com.zalvara.android.data.models.relationship.RelationshipModel
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PrefSaverOld
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.repo.network.AdvertisementBannerNetworkDataSource
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.repo.network.AdvertisementBannerNetworkDataSourceImpl
import com.zalvara.android.feature.app_update.data.InAppUpdateLocalStorage
import com.zalvara.android.feature.chat.chat.data.connection.ConnectionManager
import com.zalvara.android.feature.chat.meet.data.ZalvaraMeetApi
import com.zalvara.android.feature.chat.meet.di.ZalvaraMeetModule
import com.zalvara.android.feature.home_screen.data.count.repository.network.CountApi
import com.zalvara.android.feature.home_screen.data.count.repository.network.CountNetworkRepository
import com.zalvara.android.feature.profile.detail.data.chat.dao.ChatDataDao
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_call_log.repository.network.FenteRioCallLogApi
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_call_log.repository.network.FenteRioCallLogApiImpl
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.activity.FenteRioMultiEventListingActivity
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import connection.ChatConnection
import connection.SmackConnection
import app.chat.recent.RecentChatHandler
import app.chat.unread.ChatUnreadUpdater
import app.di.singleton.ChatNotificationBuilder
import app.inject.chat.CannotMeetHelper
import app.premium.check.PremiumCheck
import chat.recent.RecentChatSender
import app.inject.providers.ProfileTypeDao
import com.zalvara.android.feature.chat.chat.cometChat.IZalvaraChatManager
import com.zalvara.android.feature.chat.chat.cometChat.ZalvaraChatConnectionManager
import notification.chat.PushNotificationBuilder
import notification.chat.UnreadChatNotificationBuilder
import ralnelia.EltaLixRepositoryImpl
import com.zalvara.android.feature.chat.meet.AudioVideoCallSDKEnvironment
import app.session3.SessionManager
import com.zalvara.android.feature.chat.meet.IZalvaraMeetManager
import com.zalvara.android.feature.chat.meet_tab.MeetsTabModule
import com.zalvara.android.feature.chat.meet_tab.MeetsTabPrinoVanCreator
import dagger.Binds
import adbanner.AdBannerViewModel
import advertisement.banner.AdvertisementBannerRepo
import advertisement.banner.IAdvertisementBannerRepo
import androidx.lifecycle.ViewModel
import app.di6.ViewModelKey
import dagger.multibindings.IntoMap
import dagger.Module
import dagger.Provides
import dagger.multibindings.Multibinds
import javax.inject.Provider
import javax.inject.Singleton
import locationstatus.LocationStatusUpdater
import locationstatus.PreferenceLocationStatusUpdater
import matches.nudge.NudgeManager
import matches.nudge.NudgeOnBoardingRepoImpl
import matches.nudge.NudgeRemoteRepository
import matches.nudge.PreferenceConnectCountStore
import member.MemberRepository
import member.session.MemberLoginProvider
import member.session.MemberSessionData
import notification.profile.repository.NotificationProfileRepository
import notification.profile.repository.NotificationProfileRepositoryImpl
import notifications.NotificationEltaLixApi
import notifications.NotificationListingApi
import preferences.PreferenceStore
import relationship.RelationshipRepository
import retrofit2.Retrofit
import viewconfigstatus.GetViewConfigStatus
import com.zalvara.android.feature.location_capture.CaptureGate
import com.zalvara.android.feature.location_capture.PreferenceRequestValidator

/**
 * Bindings that the screens of the program's start need for the home shell, chat, meet, live events and notification centre: the first commit's
 * modules that hold them are included here, and what no module binds is bound below.
 */
@Module(includes = [NotificationCenterModule::class, BioDataDownloadModule::class, ChatDaoModule::class, ChatRoutingModule::class, MeetsTabModule::class, ZalvaraMeetModule::class])
abstract class HomeChatBindingsModule {

    /** Whether the member's location may be captured now (home shell, near-me priming). */
    @Binds
    abstract fun bindCaptureGate(gate: PreferenceRequestValidator): CaptureGate

    /** Where the home shell and near-me priming keep the outcome of a location capture. */
    @Binds
    abstract fun bindLocationStatusUpdater(updater: PreferenceLocationStatusUpdater): LocationStatusUpdater

    /** The home shell's and screens' banner: the presenter that fetches it and confirms clicks. */
    @Binds
    abstract fun bindAdBannerController(presenter: AdBannerPresenter): AdBannerController

    /** The banner's content and click confirmations on the backend. */
    @Binds
    abstract fun bindAdvertisementBannerNetworkDataSource(source: AdvertisementBannerNetworkDataSourceImpl): AdvertisementBannerNetworkDataSource

    /** The banner's cache, and its click confirmations (the banner page's view model sends them). */
    @Binds
    abstract fun bindAdvertisementBannerRepo(repo: AdvertisementBannerRepo): IAdvertisementBannerRepo

    /** The banner page's view model: a submitted form is confirmed, then the page closes. */
    @Binds
    @IntoMap
    @ViewModelKey(AdBannerViewModel::class)
    abstract fun bindAdBannerViewModel(viewModel: AdBannerViewModel): ViewModel

    /** When to ask for a rating, from the accepts and interests the member has made. */
    @Binds
    abstract fun bindAppRatingController(manager: AppRatingManager): AppRatingController

    /** Whether live events show as new (the event card's "introducing" mark). */
    @Binds
    abstract fun bindFenteRioFlagProvider(provider: BucketFenteRioFlagProvider): FenteRioFlagProvider

    /** The notification styles (each push type's handler adds its own into the set). */
    @Multibinds
    abstract fun notificationStyles(): Set<@JvmSuppressWildcards NotificationStyle<*>>

    companion object {
        /** The styles that render pushes and local notifications, first match wins; the general delegate last. */
        @Provides
        @JvmStatic
        fun provideActionGroup(styles: Set<@JvmSuppressWildcards NotificationStyle<*>>, general: ZalvaraNotificationDelegate): ActionGroup =
            ActionGroupFactory().createActionGroup(styles + general)

        /**
         * The legacy (XMPP) chat connection: one for the app, with its own connection thread; the
         * connection manager sends the chat's receipts on it and keeps the messages it receives
         * as the chat manager keeps its own (the recent-chat handler).
         */
        @Provides
        @Singleton
        @JvmStatic
        fun provideChatConnection(recentChatSender: Provider<RecentChatSender>): ChatConnection =
            SmackConnection().also { ConnectionManager.getInstance().attach(it, recentChatSender) }

        /** The chat API's pages of messages with a member. */
        @Provides
        @JvmStatic
        fun provideChatMessageApi(
            retrofit: Retrofit,
            soaHeaderBundle: Provider<@JvmSuppressWildcards Map<String, String>>,
            preferenceUtil: PreferenceUtil
        ): ChatMessageApi = ChatMessageApiImpl(retrofit, soaHeaderBundle, preferenceUtil)

        /** The meet calls of the backend: sign-ups and the call details after a call. */
        @Provides
        @JvmStatic
        fun provideZalvaraMeetApi(
            retrofit: Retrofit,
            soaBundle: Provider<@JvmSuppressWildcards Map<String, String>>,
            dispatchers: AppCoroutineDispatchers
        ): ZalvaraMeetApi = ZalvaraMeetApi(retrofit, soaBundle, dispatchers)

        /**
         * The server config of the last app-config query (with the meet credentials), kept in its
         * JSON store, beside the app's one experiment store. One for the app.
         */
        @Provides
        @Singleton
        @JvmStatic
        fun providePrefSaverOld(
            context: Context,
            oldPref: PreferenceUtil,
            preferenceHelper: IPreferenceHelper,
            experimentStore: ExperimentStore
        ): PrefSaverOld = PrefSaverOld(
            oldPref,
            JsonPreferences(context),
            experimentStore,
            preferenceHelper,
            InAppUpdateLocalStorage(context)
        )

        /** The notification centre's listing call; its SOA headers are read again for every request. */
        @Provides
        @JvmStatic
        fun provideNotificationListingApi(
            gateway: ClientProvider,
            soaHeaders: Provider<SoaHeaders>,
            apiDomains: MemberSessionData
        ): NotificationListingApi = NotificationEltaLixApi(gateway, { soaHeaders.get() }, apiDomains)

        /** The notification centre's pages, with the total count of the last fetch kept in the store. */
        @Provides
        @JvmStatic
        fun provideNotificationProfileRepository(
            api: NotificationListingApi,
            memberLoginProvider: MemberLoginProvider,
            localStorage: PreferenceStore
        ): NotificationProfileRepository = NotificationProfileRepositoryImpl(api, memberLoginProvider, localStorage)

        /** The account-deletion screen replaces it with its configured scenes once they are inflated. */
        @Provides
        @JvmStatic
        fun provideTransitionManager(): TransitionManager = TransitionManager()

        /** The one store of the listing's scroll/view events (the matches screens read it through getInstance). */
        @Provides
        @JvmStatic
        fun provideViewEventStore(context: Context): ViewEventStore = ViewEventStore.getInstance(context)

        /**
         * The deep-link launch tracker: each launch's member, referrer and screen go on top of the
         * device's fields, read when the tracker is made.
         */
        @Provides
        @JvmStatic
        fun provideDeeplinkTracker(
            executors: AppExecutors,
            baseTrackingData: () -> @JvmSuppressWildcards SnowplowBaseTrackingData
        ): DeeplinkTracker {
            val base = baseTrackingData()
            return DeeplinkTracker(
                executors,
                mapOf(
                    "platform" to base.platformName,
                    "app_version" to base.appVersionName,
                    "model" to base.deviceName,
                    "mobile_os_version" to base.deviceOSVersion,
                )
            )
        }

        /**
         * The phone-verification gate of the home shell and the relationship CTAs: one for the
         * app, so that its once-a-session answer holds until logout resets it.
         */
        @Provides
        @Singleton
        @JvmStatic
        fun provideViewConfigGate(
            oldPref: PreferenceUtil,
            preferenceHelper: IPreferenceHelper,
            getViewConfigStatus: GetViewConfigStatus
        ): ViewConfigGate = PhoneVerificationGate(oldPref, preferenceHelper, getViewConfigStatus)

        @Provides
        @JvmStatic
        fun provideFenteRioCallLogApi(
            appPreferenceHelper: AppPreferenceHelper,
            retrofit: Retrofit,
            soaHeaderBundle: Provider<@JvmSuppressWildcards Map<String, String>>
        ): FenteRioCallLogApi = FenteRioCallLogApiImpl(appPreferenceHelper, retrofit, soaHeaderBundle)

        // ---- share "misc": nudges, live-event screen ----

        /**
         * The connect nudges of the matches onboarding: the intrigued profiles and events, the
         * nudge due and the connects sent, from preferences; a shown nudge is reported to the
         * onboarding API. One for the app: the screens observe the one contact-status mediator
         * that the latest profile retargets, and the session's nudge is kept in it.
         */
        @Provides
        @Singleton
        @JvmStatic
        fun provideNudgeManager(
            context: Context,
            preferenceHelper: IPreferenceHelper,
            relationshipRepo: RelationshipRepository,
            profileDetailRepo: ProfileRepository,
            appCoroutineDispatchers: AppCoroutineDispatchers,
            relationshipModel: RelationshipModel,
            retrofit: Retrofit,
            soaHeaderBundle: Provider<@JvmSuppressWildcards Map<String, String>>,
            executors: AppExecutors
        ): NudgeManager = NudgeOnBoardingRepoImpl(
            IntriguedProfileDataStore(context),
            IntriguedEventStore(preferenceHelper),
            NudgeToBeShownStore(preferenceHelper),
            PreferenceConnectCountStore(preferenceHelper),
            relationshipRepo,
            profileDetailRepo,
            appCoroutineDispatchers,
            preferenceHelper,
            relationshipModel,
            NudgeRemoteRepository(retrofit, soaHeaderBundle, preferenceHelper, executors)
        )

        /**
         * The screen the live-event ribbon opens. The event screen itself (FenteRioEventActivity)
         * is out of the cycle; the listing of live events is the screen the other live-event
         * entries (home, widgets, onboarding) start.
         */
        @Provides
        @JvmStatic
        fun provideFenteRioEventClass(): ActivityClassProvider = object : ActivityClassProvider {
            override fun getActivityClass(): Class<out AppCompatActivity> =
                FenteRioMultiEventListingActivity::class.java
        }

        /**
         * The home-screen counts (matches tabs, inbox, daily recommendations): kept in memory for
         * the screens, fetched as one batch through the count API.
         */
        @Provides
        @JvmStatic
        fun provideCountRepository(repository: CountRepositoryImpl): CountRepository = repository

        /** The batch count call of the home screen. */
        @Provides
        @JvmStatic
        fun provideCountApi(
            preferenceHelper: IPreferenceHelper,
            retrofit: Retrofit,
            soaHeaderBundle: Provider<@JvmSuppressWildcards Map<String, String>>
        ): com.zalvara.android.feature.home_screen.data.count.repository.network.CountRepository =
            CountApi(preferenceHelper, retrofit, soaHeaderBundle)

        /** The entries of the home-screen count batch (daily recommendations only when loaded locally). */
        @Provides
        @JvmStatic
        fun provideCountNetworkRepository(
            preferenceHelper: IPreferenceHelper,
            drAggregatorExperiment: Provider<ExperimentBucket>,
            shouldLoadDrLocalStorage: ShouldLoadDrLocalStorage
        ): CountNetworkRepository = CountNetworkRepository(preferenceHelper, drAggregatorExperiment, shouldLoadDrLocalStorage)

        // chatmgr: the chat SDK's manager (chat window, home and main shells), with what it saves
        // received messages through and the unread-chat notification it raises.

        /** The calling/chat SDK's sign-in and calls (the first commit's factory builds one a request). */
        @Provides
        @JvmStatic
        fun provideCannotMeetHelper(context: Context): CannotMeetHelper = CannotMeetHelper(context)

        /** A received message is kept once, its sender's unread count raised and listed under recent chats. */
        @Provides
        @JvmStatic
        fun provideRecentChatSender(
            chatMessageRepository: ChatMessageRepository,
            unreadUpdater: ChatUnreadUpdater,
            profileTypeDao: ProfileTypeDao,
            profileRepository: ProfileRepository
        ): RecentChatSender = RecentChatHandler(
            chatMessageRepository, unreadUpdater, EltaLixRepositoryImpl(profileTypeDao), profileRepository
        )

        /**
         * The unread-chat notification: its texts hidden while the member may not read messages
         * (the both-party-pay case of MemberRepositoryImpl's binding).
         */
        @Provides
        @JvmStatic
        fun providePushNotificationBuilder(
            notificationBuilder: ChatNotificationBuilder,
            preferenceUtil: PreferenceUtil,
            chatMessageRepository: ChatMessageRepository
        ): PushNotificationBuilder =
            UnreadChatNotificationBuilder(notificationBuilder, PremiumCheck(preferenceUtil), chatMessageRepository)

        /**
         * One chat manager for the app: the receiver of the open chat window that it sets is the
         * one that its SDK listener hands messages to.
         */
        @Provides
        @Singleton
        @JvmStatic
        fun provideZalvaraChatManager(manager: ZalvaraChatConnectionManager): IZalvaraChatManager = manager

        /** The call SDK's sign-in and calls with the stored meet credentials (the meet manager's SDK). */
        @Provides
        @JvmStatic
        fun provideAudioVideoCallSDKEnvironment(
            context: Context,
            appPreferenceHelper: AppPreferenceHelper,
            cannotMeetHelper: CannotMeetHelper
        ): AudioVideoCallSDKEnvironment =
            AudioVideoCallSDKEnvironment(JsonPreferences(context), appPreferenceHelper, cannotMeetHelper)

        /** The call SDK's session (sign-in, logout, whether a live event is on): the meet manager's. */
        @Provides
        @JvmStatic
        fun provideSessionManager(meetManager: IZalvaraMeetManager): SessionManager = meetManager
    }
}
