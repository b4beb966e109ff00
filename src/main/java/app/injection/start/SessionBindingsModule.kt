package app.injection.start

import achievement.login.GoogleSignInHelper
import android.content.Context
import app.auth.BatchApiClient
import app.count.ProfileCountViewModel
import app.di.chat.ChatDaoModule
import app.inject.providers.ImagePrefetcher
import app.chat.profile.ChatProfileDao
import app.chat.profile.ChatProfileRepository
import app.di.storage.GetViewConfigStatus
import app.elnolia.ElnoLiaProvider
import app.emailverification.EmailVerificationDock
import app.emailverification.EmailVerificationDockPolicy
import app.experiments.di.ExperimentStore
import app.injection.session.DecoratedProfileRepository
import app.injection.session.InboxProfileSource
import app.injection.session.ProfileRepository
import app.injection.session.ProfileSource
import app.injection.session.SearchProfileSource
import app.verification3.VerificationStateSupplier
import com.zalvara.android.data.models.relationship.IDateProvider
import com.zalvara.android.repo.onboarding.IOnboardingPostLoginApi
import com.zalvara.android.repo.onboarding.OnboardingPostLoginApi
import digitalid.DigitalIdVerificationFlag
import digitalid.DigitalIdVerificationPolicy
import app.icons.ProfileRepository as ProfileDao
import app.profile.actions.ProfileRepository as ProfileDetailRepository
import app.search.refine2.RefineIntentFactory
import app.tracking8.MostPreferredListener
import app.tracking9.SnowplowBaseTrackingData
import app.verification2.PreferenceVerificationSource
import app.verification2.VerificationSource
import com.zalvara.android.data.Dao.ErrorLabelMappingDao
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.repo.ErrorLabelApi
import com.zalvara.android.repo.ErrorLabelRepo
import com.zalvara.android.tracking.MostPreferredTracking
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import app.account.AccountRepository
import app.inbox.mapping.ExperimentBucketGate
import app.inject.network.RecentChatRepository
import app.inject.providers.ProfilePagingState
import app.network.ClientProvider
import app.profile.api.ProfileListRepositoryImpl
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.kmm.core.data.network.model.ZendHeaders
import app.account2.LogoutHelper
import app.consent.ConsentRepository
import app.consent2.UpdateVerificationConsentUseCase
import app.consent2.UpdateVerificationConsentUseCaseImpl
import app.logout.LogoutUseCase
import app.logout.SettingsLogout
import com.zalvara.android.feature.account_settings.data.repository.AccountSettingsRepo
import com.zalvara.android.feature.account_settings.data.repository.network.SettingsApi
import com.zalvara.android.feature.account_settings.data.repository.network.SettingsApiImpl
import com.zalvara.android.utils.AppCoroutineDispatchers
import androidx.lifecycle.ViewModel
import app.di6.ViewModelKey
import app.notification.permission.ContextualLayerViewModel
import com.zalvara.android.feature.notification_permission.data.tracking.ContextualNotificationPermissionTracking
import com.zalvara.android.feature.notification_permission.repo.MarkPermissionLayerShownUseCase
import com.zalvara.android.feature.notification_permission.repo.MarkPermissionLayerShownUseCaseImpl
import com.zalvara.android.feature.notification_permission.repo.PermissionLayerRepository
import com.zalvara.android.feature.notification_permission.repo.PermissionLayerRepositoryImpl
import contextual_tracking.ContextualLayerTracking
import dagger.multibindings.IntoMap
import notificationpermission.PermissionLayerDisplay
import notificationpermission.PermissionLayerDisplayImpl
import app.verification3.EmailVerificationResolver
import checkout.flow.DefaultRequestHandler
import checkout.flow.RequestHandler
import member.MemberRepository
import dagger.Binds
import member.session.MemberSessionData
import mirelix.network.MireLixApi
import mirelix.network.MireLixApiImpl
import more.matches.ProfileSettingsRepository
import more.matches.RvGatingSettings
import app.auth3.AuthSession
import app.auth3.AuthSessionStore
import app.chat.db.ChatDatabase
import app.coroutines.AppCoroutineDispatchers2
import app.countrycode.data.CountryPhoneCodeRepositoryImpl
import app.guest.GuestRepository
import app.guest.GuestRepositoryImpl
import app.members.countryphone.CountryPhoneCodeRepository
import app.members.countryphone.CountryPhoneCodeStore
import app.recaptcha.guard.RecaptchaGuard
import app.recaptcha.guard.RecaptchaGuardImpl
import app.togglesettings.ToggleSettingsApi
import app.togglesettings.ToggleSettingsRepository
import chat.storage.ChatRepositoryStore
import com.zalvara.SoaHeaders
import com.zalvara.android.feature.advanced_search.dataLayer.repository.AdvancedSearchRepoImp
import com.zalvara.android.feature.advanced_search.dataLayer.repository.ICacheDataSource
import com.zalvara.android.feature.advanced_search.dataLayer.repository.IRemoteDataSource
import preferences.AssetFileLoader
import preferences.PreferenceStore
import app.chat.unread.ChatDataManager
import app.chat.unread.ChatUnreadUpdater
import app.inject.network.RecentChatRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import onboarding.OnboardingSearchRepository
import retrofit2.Retrofit
import swipe.MyMatchesSwipeParadigmCase
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Bindings that the screens of the program's start need for the member's session, profile detail repository, verification, sign-in and logout: the first commit's
 * modules that hold them are included here, and what no module binds is bound below.
 */
@Module(includes = [ChatDaoModule::class, ElnoLiaProvider::class])
abstract class SessionBindingsModule {

    @Binds
    abstract fun bindOnboardingPostLoginApi(api: OnboardingPostLoginApi): IOnboardingPostLoginApi

    @Binds
    abstract fun bindProfileSettingsRepository(settings: RvGatingSettings): ProfileSettingsRepository

    @Binds
    abstract fun bindContextualLayerTracking(tracking: ContextualNotificationPermissionTracking): ContextualLayerTracking

    @Binds
    abstract fun bindDigitalIdVerificationFlag(policy: DigitalIdVerificationPolicy): DigitalIdVerificationFlag

    /** The chats' unread counters (chat data table) and the badges' totals. */
    @Binds
    abstract fun bindChatUnreadUpdater(manager: ChatDataManager): ChatUnreadUpdater

    companion object {

        @Provides
        fun provideRefineIntentFactory(context: Context): RefineIntentFactory = RefineIntentFactory(context)

        @Provides
        fun provideMyMatchesSwipeParadigmCase(@Named("CA001024") experiment: ExperimentBucket): MyMatchesSwipeParadigmCase =
            MyMatchesSwipeParadigmCase(experiment)

        /**
         * The My Matches swipe-stack experiment (the stack and the header's switch in B), read also by
         * My Zalvara's second level (EpoxyMenuFragment's dorvaNiaBucket: the live event card in B): its
         * campaign id is named nowhere in the code; CA001024 is chosen, the one id the app asks the
         * server for (ExperimentKeys) that nothing else reads besides chat's CA000992.
         */
        @Provides
        @Named("CA001024")
        fun provideSwipeParadigmBucket(store: ExperimentStore): ExperimentBucket =
            store.getBucket("CA001024") ?: ExperimentBucket.A

        @Provides
        fun provideImagePrefetcher(context: Context): ImagePrefetcher = ImagePrefetcher(context)

        @Provides
        fun provideOnboardingSearchRepository(retrofit: Retrofit, soaHeaders: Provider<Map<String, String>>): OnboardingSearchRepository =
            OnboardingSearchRepository(retrofit, soaHeaders)

        @Provides
        fun provideBatchApiClient(retrofit: Retrofit, soaHeaders: Provider<Map<String, String>>): BatchApiClient =
            BatchApiClient(retrofit, soaHeaders)

        @Provides
        fun provideErrorLabelRepo(retrofit: Retrofit, errorLabelDao: ErrorLabelMappingDao): ErrorLabelRepo =
            ErrorLabelRepo(ErrorLabelApi(retrofit), errorLabelDao)

        @Provides
        fun provideMostPreferredTracking(
            preferenceHelper: IPreferenceHelper,
            countRepo: ProfileCountViewModel,
            mostPreferredListener: MostPreferredListener
        ): MostPreferredTracking = MostPreferredTracking(preferenceHelper, countRepo, mostPreferredListener)

        @Provides
        fun provideVerificationSource(preference: IPreferenceHelper): VerificationSource = PreferenceVerificationSource(preference)

        /** The tracking data as it stands when the requester is built. */
        @Provides
        fun provideSnowplowBaseTrackingData(current: () -> SnowplowBaseTrackingData): SnowplowBaseTrackingData = current()

        /** A chat or inbox card's profile, read from the source of the card's decorator. */
        @Provides
        fun provideDecoratedProfileRepository(
            prefs: IPreferenceHelper,
            prefUtil: PreferenceUtil,
            sources: Set<@JvmSuppressWildcards ProfileSource>
        ): ProfileRepository = DecoratedProfileRepository(prefs, prefUtil, sources)

        /** The decorated profile sources: the chat, inbox and search cards each read their own copy of a profile. */
        @Provides
        @IntoSet
        fun provideChatProfileSource(chatProfileDao: ChatProfileDao, profileRepository: ProfileDetailRepository): ProfileSource =
            ChatProfileRepository(chatProfileDao, profileRepository)

        @Provides
        @IntoSet
        fun provideInboxProfileSource(profileDao: ProfileDao, profileRepository: ProfileDetailRepository): ProfileSource =
            InboxProfileSource(profileDao, profileRepository)

        @Provides
        @IntoSet
        fun provideSearchProfileSource(profileDao: ProfileDao, profileRepository: ProfileDetailRepository): ProfileSource =
            SearchProfileSource(profileDao, profileRepository)

        /**
         * Whether the member's email verification was attempted: the email screens start it, the
         * resolver below asks it; one for the app so that they share it.
         */
        @Provides
        @Singleton
        fun provideEmailVerificationAttempted(): RequestHandler = DefaultRequestHandler()

        @Provides
        fun provideEmailVerificationState(memberRepository: MemberRepository, emailVerificationAttempted: RequestHandler): VerificationStateSupplier =
            EmailVerificationResolver(memberRepository, emailVerificationAttempted)

        @Provides
        fun provideEmailVerificationDock(
            allowEmailVerification: VerificationStateSupplier,
            dateProvider: IDateProvider,
            prefs: IPreferenceHelper,
            getViewConfigStatus: GetViewConfigStatus
        ): EmailVerificationDock = EmailVerificationDockPolicy(allowEmailVerification, dateProvider, prefs, getViewConfigStatus)

        /** The profile listings' API (ProvidersModule binds it as their repository); the shortlist is the member's default shortlist as last stored. */
        @Provides
        fun provideProfileListApi(
            retrofit: Retrofit,
            soaHeaders: Provider<Map<String, String>>,
            preferenceUtil: PreferenceUtil,
            pageRepo: ProfilePagingState,
            profileSettings: ProfileSettingsRepository,
            chatProfileApi: RecentChatRepository,
            experiment: ExperimentBucket,
            newInvitationNotificationRedirectionCase: ExperimentBucketGate
        ): ProfileListRepositoryImpl = ProfileListRepositoryImpl(
            retrofit, soaHeaders, Provider { preferenceUtil.getPreference("default_shortlist_id").orEmpty() }, pageRepo,
            profileSettings, chatProfileApi, experiment, newInvitationNotificationRedirectionCase, experiment
        )

        /** The stop-page overview's API, with the Zend headers of the member signed in when a request is made. */
        @Provides
        fun provideMireLixApi(
            gateway: ClientProvider,
            context: Context,
            prefs: IPreferenceHelper,
            memberRepository: AccountRepository,
            apiDomains: MemberSessionData
        ): MireLixApi = MireLixApiImpl(gateway, { zendHeaders(context, prefs) }, memberRepository, apiDomains)

        /** The Zend headers of the member signed in, as they stand when a request is made. */
        private fun zendHeaders(context: Context, prefs: IPreferenceHelper): ZendHeaders = ZendHeaders(
            accessToken = prefs.getAbcToken(),
            memberLogin = getMemberLogin(prefs),
            versionName = try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
            } catch (e: Exception) {
                null
            },
            os = "android",
            time = (System.currentTimeMillis() / 1000).toString(),
            format = "json"
        )

        /** The account settings' calls: SOA calls with the SOA headers, Zend calls with the member's Zend headers. */
        @Provides
        fun provideSettingsApi(
            retrofit: Retrofit,
            soaHeaders: Provider<Map<String, String>>,
            context: Context,
            prefs: IPreferenceHelper
        ): SettingsApi = SettingsApiImpl(retrofit, retrofit, soaHeaders, Provider { zendHeaders(context, prefs).toHeaders() })

        @Provides
        fun provideConsentRepository(api: SettingsApi, prefs: IPreferenceHelper): ConsentRepository = AccountSettingsRepo(api, prefs)

        @Provides
        fun provideLogoutUseCase(
            repo: ConsentRepository,
            dispatchers: AppCoroutineDispatchers,
            prefs: IPreferenceHelper,
            logoutHelper: LogoutHelper
        ): LogoutUseCase = SettingsLogout(repo, dispatchers, prefs, logoutHelper)

        @Provides
        fun provideUpdateVerificationConsentUseCase(repo: ConsentRepository, dispatchers: AppCoroutineDispatchers): UpdateVerificationConsentUseCase =
            UpdateVerificationConsentUseCaseImpl(repo, dispatchers)

        /** The contextual notification-permission layers (after a connect, on the daily recommendations' landing). */
        @Provides
        fun providePermissionLayerDisplay(prefs: IPreferenceHelper, contextualLayerExperiment: ExperimentBucket): PermissionLayerDisplay =
            PermissionLayerDisplayImpl(prefs, contextualLayerExperiment)

        @Provides
        fun providePermissionLayerRepository(retrofit: Retrofit, soaHeaders: Provider<Map<String, String>>): PermissionLayerRepository =
            PermissionLayerRepositoryImpl(retrofit, soaHeaders)

        @Provides
        fun provideMarkPermissionLayerShownUseCase(repository: PermissionLayerRepository): MarkPermissionLayerShownUseCase =
            MarkPermissionLayerShownUseCaseImpl(repository)

        @Provides
        @IntoMap
        @ViewModelKey(ContextualLayerViewModel::class)
        fun provideContextualLayerViewModel(
            markPermissionLayerShown: MarkPermissionLayerShownUseCase,
            dispatchers: AppCoroutineDispatchers,
            prefs: IPreferenceHelper
        ): ViewModel = ContextualLayerViewModel(markPermissionLayerShown, dispatchers, prefs)

        @Provides
        fun provideGoogleSignInHelper(context: Context): GoogleSignInHelper = GoogleSignInHelper(context)

        /**
         * The advanced search: lookups from the cache, saved criteria and search by id from the server, results through the profile
         * repository (AdvancedSearchModule binds it as SearchLookupRepository and gives its data sources).
         */
        @Provides
        fun provideAdvancedSearchRepoImp(
            remoteDataSource: IRemoteDataSource,
            cacheDataSource: ICacheDataSource,
            profileRepository: ProfileDetailRepository,
            errorLabelRepo: ErrorLabelRepo
        ): AdvancedSearchRepoImp = AdvancedSearchRepoImp(remoteDataSource, cacheDataSource, profileRepository, errorLabelRepo)

        /** The guest token that the calls made before sign-in send. */
        @Provides
        fun provideGuestRepository(gateway: ClientProvider, soaHeaders: Provider<SoaHeaders>, apiDomains: MemberSessionData): GuestRepository =
            GuestRepositoryImpl(gateway, { soaHeaders.get() }, apiDomains)

        /** The toggle settings (which steps run reCAPTCHA), fetched with the headers current at each call. */
        @Provides
        fun provideToggleSettingsRepository(gateway: ClientProvider, soaHeaders: Provider<SoaHeaders>, apiDomains: MemberSessionData): ToggleSettingsRepository =
            ToggleSettingsApi(gateway, { soaHeaders.get() }, apiDomains)

        /** The registration session's credentials, kept in the preference store. */
        @Provides
        fun provideAuthSession(localStorage: PreferenceStore): AuthSession = AuthSessionStore(localStorage)

        @Provides
        fun provideRecaptchaGuard(
            guestRepository: GuestRepository,
            toggleSettingsApi: ToggleSettingsRepository,
            authSession: AuthSession,
            dispatchers: AppCoroutineDispatchers2
        ): RecaptchaGuard = RecaptchaGuardImpl(guestRepository, toggleSettingsApi, authSession, dispatchers)

        /**
         * The country phone codes: read from the bundled master into the lookup database's table once per data version,
         * then served from the table.
         */
        @Provides
        fun provideCountryPhoneCodeStore(localStorage: PreferenceStore, database: ChatDatabase, context: Context): CountryPhoneCodeStore =
            CountryPhoneCodeRepository(
                localStorage,
                ChatRepositoryStore(database.countryPhoneCodeDao),
                CountryPhoneCodeRepositoryImpl(AssetFileLoader(context)),
                COUNTRY_PHONE_CODE_DATA_VERSION
            )

        /** The recent chats list (unified first page, then pages by key), with each page's unread counters stored. */
        @Provides
        fun provideRecentChatRepository(
            retrofit: Retrofit,
            soaHeaders: Provider<Map<String, String>>,
            preferenceUtil: PreferenceUtil,
            chatUnreadUpdater: ChatUnreadUpdater,
            preferenceHelper: IPreferenceHelper
        ): RecentChatRepository = RecentChatRepositoryImpl(retrofit, soaHeaders, preferenceUtil, chatUnreadUpdater, preferenceHelper)

        /** The version of the bundled country phone code master (assets/countryPhoneCodeMaster.json). */
        private const val COUNTRY_PHONE_CODE_DATA_VERSION = "1"
    }
}
