/*
 * Registers the home screen's view models in the map the app's view model factory reads, each
 * keyed by its class, along with the use cases, processors and stores some of them need. The
 * abstract @Binds methods add view models the graph can already build; the companion's @Provides
 * methods build the rest by hand from arguments the graph supplies. The home counts form a chain:
 * provideProfileCountProcessor feeds provideHomeScreenCountsUseCase, whose result
 * provideCountViewModel takes as fetchCounts. None of the @Provides methods here carries a scope,
 * so each injection calls the method again and gets a new object.
 */
package com.zalvara.android.feature.main

import androidx.lifecycle.ViewModel
import app.coroutines.AppCoroutineDispatchers2
import app.count.CountRepository
import app.count.ProfileCountViewModel
import app.home.count.CountViewModel
import app.rating.AppRatingLauncher
import app.reporting.HomeScreenCountsFetcher
import app.reporting.HomeScreenCountsUseCase
import com.zalvara.android.data.models.daily_recommendation.IDailyRecommendationRepo
import com.zalvara.android.data.network.soa_api.dr.DRApi
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider
import profile.counts.ProfileCountProcessor
import profile.counts.ProfileCountProcessorImpl
import retrofit2.Retrofit
import app.di6.ViewModelKey
import app.profile.tabs.TabCountViewModel
import attributetrack.AttributeTrackApi
import banner.BannerEventViewModel
import chatsupport.FreshchatViewModel
import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper
import com.zalvara.android.feature.app_update.AppAttributesTrackRepo
import com.zalvara.android.feature.app_update.AppAttributesTrackViewModel
import com.zalvara.android.utils.AppCoroutineDispatchers
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import fenterio.FenteRioViewModel
import garmefen.PreferenceRestoreIdStore
import garmefen.RestoreIdStore
import app.calrono.CalroNoStateSource
import app.demo.DemoUsecase
import app.matches.redirect.ExperimentProfileFilter
import app.matches.redirect.NewMatchesRedirectUseCase
import app.matches.redirect.RedirectUseCase
import app.preference.NudgeOnBoardingLauncher
import app.profile.actions.PaginationState
import app.profile.actions.ProfileRepository
import com.zalvara.android.data.models.ProfilePagerLogic
import com.zalvara.android.data.models.profile.menu.IProfileOption
import com.zalvara.android.data.models.relationship.MembershipTagEnum
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.matches.revamp.MatchesListViewModel
import com.zalvara.android.feature.matches.revamp.MatchesViewModelFactory
import matches.onboarding.ProfileTypeOnBoardingStore
import matchesswitcher.MatchesSwitcherViewModel
import member.events.MemberEventBus
import more.matches.RvGatingCarouselBannerHelper
import nearme.priming.DividerInserter
import profile.detail.state.ProfileListViewModel
import profileactions.ProfileActionMessages
import similar.profile.SimilarProfileUseCase
import similar.profile.SimilarProfileViewModel
import swipe.MyMatchesSwipeParadigmCase

/**
 * The view models MainActivityDelegate gets from the app's view model factory; the daily recommendations'
 * service and repository come from the first commit's DailyRecommendationModule.
 */
@Module(includes = [daily.recommendation.di.DailyRecommendationModule::class])
abstract class MainDelegateViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(BannerEventViewModel::class)
    abstract fun bindBannerEventViewModel(viewModel: BannerEventViewModel): ViewModel

    /**
     * Same kind of entry as above, for FenteRioViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FenteRioViewModel::class)
    abstract fun bindFenteRioViewModel(viewModel: FenteRioViewModel): ViewModel

    /**
     * Same kind of entry, for TabCountViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TabCountViewModel::class)
    abstract fun bindTabCountViewModel(viewModel: TabCountViewModel): ViewModel

    /**
     * Same kind of entry, for FreshchatViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FreshchatViewModel::class)
    abstract fun bindFreshchatViewModel(viewModel: FreshchatViewModel): ViewModel

    companion object {
        /** The home's counts: the batch count fetch, the stored counts and the daily recommendations. */
        @Provides
        @IntoMap
        @ViewModelKey(CountViewModel::class)
        fun provideCountViewModel(
            fetchCounts: HomeScreenCountsUseCase,
            countRepository: CountRepository,
            dispatchers: AppCoroutineDispatchers2,
            drRepo: IDailyRecommendationRepo
        ): ViewModel = CountViewModel(fetchCounts, countRepository, dispatchers, drRepo)

        /**
         * HomeScreenCountsFetcher takes the processor built by provideProfileCountProcessor along
         * with the graph's CountRepository, ProfileCountViewModel and AppRatingLauncher.
         */
        @Provides
        fun provideHomeScreenCountsUseCase(
            countRepository: CountRepository,
            profileCountViewModel: ProfileCountViewModel,
            appRatingLauncher: AppRatingLauncher,
            processor: ProfileCountProcessor
        ): HomeScreenCountsUseCase = HomeScreenCountsFetcher(countRepository, profileCountViewModel, appRatingLauncher, processor)

        /**
         * The experiment bucket arrives as a Provider, so the processor reads it through get()
         * when it needs it instead of receiving one value at construction; each get() asks the
         * graph again.
         */
        @Provides
        fun provideProfileCountProcessor(
            profileCountViewModel: ProfileCountViewModel,
            countRepository: CountRepository,
            drAggregatorExperiment: Provider<ExperimentBucket>
        ): ProfileCountProcessor = ProfileCountProcessorImpl(profileCountViewModel, countRepository, drAggregatorExperiment)

        @Provides
        fun provideDRApi(retrofit: Retrofit, soaBundle: Provider<@JvmSuppressWildcards Map<String, String>>): DRApi =
            DRApi(retrofit, soaBundle)

        /**
         * The repository is built here around the injected AttributeTrackApi and is not shared:
         * each view model made through this entry gets its own.
         */
        @Provides
        @IntoMap
        @ViewModelKey(AppAttributesTrackViewModel::class)
        fun provideAppAttributesTrackViewModel(api: AttributeTrackApi): ViewModel =
            AppAttributesTrackViewModel(AppAttributesTrackRepo(api))

        /** Freshchat's restore id, kept per member in the persistable preferences. */
        @Provides
        fun provideRestoreIdStore(
            preferences: IPersistablePreferencesHelper,
            dispatchers: AppCoroutineDispatchers
        ): RestoreIdStore = PreferenceRestoreIdStore(preferences, dispatchers)

        /** The matches tab's listing (MatchesFragment2): its paging logic, separators and redirect. */
        @Provides
        @IntoMap
        @ViewModelKey(MatchesListViewModel::class)
        fun provideMatchesListViewModel(
            logic: ProfileListViewModel,
            checker: PaginationState,
            calroNoUseCase: CalroNoStateSource,
            profileOptionsUseCase: IProfileOption.UseCase,
            profileActionMessages: ProfileActionMessages,
            appRatingLauncher: AppRatingLauncher,
            prefs: IPreferenceHelper,
            profileRepo: app.inject.providers.AccountRepository,
            rvGatingCarouselBannerHelper: RvGatingCarouselBannerHelper,
            dispatchers: AppCoroutineDispatchers,
            globalBroadcast: MemberEventBus,
            demoUsecase: DemoUsecase,
            myMatchesSwipeParadigmCase: MyMatchesSwipeParadigmCase,
            newMatchesRedirectExperimentCase: ExperimentProfileFilter,
            newMatchesRedirectUseCase: RedirectUseCase,
            matchesListSeparatorUseCase: DividerInserter,
            valuePropUseCase: ProfileTypeOnBoardingStore,
            nudgeOnBoardingLauncher: NudgeOnBoardingLauncher,
            inActiveUserSeparatorExperiment: ExperimentBucket,
            searchEmptyAndEndStateEnhancement: ExperimentBucket
        ): ViewModel = MatchesViewModelFactory.newInstance(
            logic, checker, calroNoUseCase, profileOptionsUseCase, profileActionMessages, appRatingLauncher, prefs,
            profileRepo, rvGatingCarouselBannerHelper, dispatchers, globalBroadcast, demoUsecase, myMatchesSwipeParadigmCase,
            newMatchesRedirectExperimentCase, newMatchesRedirectUseCase, matchesListSeparatorUseCase, valuePropUseCase,
            nudgeOnBoardingLauncher, inActiveUserSeparatorExperiment, searchEmptyAndEndStateEnhancement
        )

        /**
         * A new ProfilePagerLogic over the graph's ProfileRepository on each injection.
         */
        @Provides
        fun provideProfilePagerLogic(repo: ProfileRepository): ProfilePagerLogic = ProfilePagerLogic(repo)

        /**
         * Takes no arguments, so any class injecting ProfileActionMessages gets a fresh,
         * default-built instance.
         */
        @Provides
        fun provideProfileActionMessages(): ProfileActionMessages = ProfileActionMessages()

        /**
         * RedirectUseCase always resolves to a new NewMatchesRedirectUseCase, which this method
         * builds with no arguments.
         */
        @Provides
        fun provideRedirectUseCase(): RedirectUseCase = NewMatchesRedirectUseCase()

        /**
         * The two buckets are handed over in the order DividerInserter's constructor takes them:
         * the near-me location one first, then the inactive-user separator one.
         */
        @Provides
        fun provideDividerInserter(nearMeLocationVocExperiment: ExperimentBucket, inActiveUserSeparatorExperiment: ExperimentBucket): DividerInserter =
            DividerInserter(nearMeLocationVocExperiment, inActiveUserSeparatorExperiment)

        /** Similar profiles offered on the matches listing, by the member's membership tag. */
        @Provides
        @IntoMap
        @ViewModelKey(SimilarProfileViewModel::class)
        fun provideSimilarProfileViewModel(profileDetailRepo: ProfileRepository, membershipTag: MembershipTagEnum): ViewModel =
            SimilarProfileViewModel(SimilarProfileUseCase(profileDetailRepo, membershipTag))

        /** The matches tab's switch between the listing and the swipe stack. */
        @Provides
        @IntoMap
        @ViewModelKey(MatchesSwitcherViewModel::class)
        fun provideMatchesSwitcherViewModel(swipeParadigmCase: MyMatchesSwipeParadigmCase): ViewModel =
            MatchesSwitcherViewModel(swipeParadigmCase)

        /** The swipe stack's connected-list sheet: the profiles connected with this session. */
        @Provides
        @IntoMap
        @ViewModelKey(connectedlist.ConnectedListViewModel::class)
        fun provideConnectedListViewModel(connectedRepository: app.connect.ConnectedRepository, profileDetailRepo: ProfileRepository): ViewModel =
            connectedlist.ConnectedListViewModel(connectedRepository, profileDetailRepo)

        /**
         * The swipe stack's cards: the matches pager, the accepted-banner and upgrade pitches, the
         * membership renewal and offer read from the preferences, separators by the experiment.
         */
        @Provides
        @IntoMap
        @ViewModelKey(app.stack.MatchesStackComponentViewModel::class)
        fun provideMatchesStackComponentViewModel(
            pager: ProfileListViewModel,
            checker: PaginationState,
            prefs: IPreferenceHelper,
            connectedRepository: app.connect.ConnectedRepository,
            profileDetailRepo: app.inject.providers.ProfileDetailRepo,
            bannerRepo: com.zalvara.android.feature.matches.revamp.data.BannerRepo,
            context: android.content.Context,
            dispatchers: AppCoroutineDispatchers,
            myMatchesSeparatorExperiment: ExperimentBucket,
            adBannerManager: app.ads.banner.AdBannerManager
        ): ViewModel = app.stack.MatchesStackComponentViewModel(
            pager, checker, app.pitch.PitchModulusGate(prefs), connectedRepository, profileDetailRepo,
            app.pitch.BannerPitchCase(bannerRepo, prefs), app.membership.PreferenceRenewMembershipCheck(context),
            app.membership.PreferenceBannerOffer(prefs), dispatchers.computation, myMatchesSeparatorExperiment, adBannerManager
        )

        /**
         * The near-me listing's place search and location capture. Places is initialised only when
         * its key decodes (MyApplication), so the Places client is made on its first call.
         */
        @Provides
        @IntoMap
        @ViewModelKey(app.location.capture.LocationCaptureViewModel::class)
        fun provideLocationCaptureViewModel(
            dispatchers: AppCoroutineDispatchers,
            retrofit: Retrofit,
            prefs: IPreferenceHelper,
            context: android.content.Context
        ): ViewModel = app.location.capture.LocationCaptureViewModel(
            dispatchers,
            app.inject.location.LocationCaptureRepositoryImpl(
                retrofit.create(com.zalvara.android.feature.location_capture.data.location_capture.repository.network.LocationTrackingApi::class.java), prefs
            ),
            lazyPlacesClient(context)
        )

        /**
         * Returns a java.lang.reflect.Proxy that implements PlacesClient and forwards every call
         * to a real client. Because the client is a lazy delegate, Places.createClient runs on the
         * first call through the proxy rather than when the view model is built, and every later
         * call reuses that one client. The default lazy is synchronized, so two threads calling at
         * once still create it only once; if creation throws, lazy stores nothing and the next
         * call tries again.
         */
        private fun lazyPlacesClient(context: android.content.Context): com.google.android.libraries.places.api.net.PlacesClient {
            val client by lazy { com.google.android.libraries.places.api.Places.createClient(context) }
            // The proxy is defined in PlacesClient's own class loader and implements only that
            // interface, which is what lets the cast at the end hold.
            val type = com.google.android.libraries.places.api.net.PlacesClient::class.java
            // Calls to toString, equals or hashCode on the proxy also reach this handler, so they
            // too create the client.
            return java.lang.reflect.Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
                try {
                    // Methods without parameters arrive with args null; the empty array lets the
                    // spread call them all the same.
                    method.invoke(client, *(args ?: emptyArray()))
                } catch (e: java.lang.reflect.InvocationTargetException) {
                    // Method.invoke wraps whatever the real client throws in
                    // InvocationTargetException; rethrowing the target lets callers see the
                    // client's own exception instead of the wrapper.
                    throw e.targetException
                }
            } as com.google.android.libraries.places.api.net.PlacesClient
        }

        /** The near-me listing's switch-back tooltip. */
        @Provides
        @IntoMap
        @ViewModelKey(nearme.NearMeTooltipViewModel::class)
        fun provideNearMeTooltipViewModel(viewModel: nearme.NearMeTooltipViewModel): ViewModel = viewModel
    }
}
