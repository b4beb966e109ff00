/*
 * Supplies Dagger bindings for profile, relationship, photo-request, astro, tracking and draft
 * types. Most methods take an implementation as a parameter and return it typed as an interface,
 * so code that asks for the interface gets whatever object Dagger builds for the implementation;
 * the rest construct objects themselves. Only the MutableLiveData<Boolean> provider is scoped, so
 * every other method here runs again for each injection request and hands out a new object when it
 * constructs one. provideRequestBodyPreparer feeds provideRelationshipRepo, which in turn feeds
 * the RelationshipRepository binding.
 */
package app.di

import androidx.lifecycle.MutableLiveData
import app.tracking2.TrackerManager

import com.zalvara.android.data.models.PhotoRequestUseCase
import com.zalvara.android.data.models.ProfileDetailLogic
import com.zalvara.android.data.models.ProfilePagerLogic
import com.zalvara.android.data.models.profile.menu.IProfileOption
import com.zalvara.android.data.models.profile.menu.ProfileOptionsUseCase
import com.zalvara.android.data.models.relationship.DateProvider
import com.zalvara.android.data.models.relationship.IDateProvider
import com.zalvara.android.data.models.relationship.IPremiumMessageProvider
import com.zalvara.android.data.network.soa_api.request.RequestAPI
import com.zalvara.android.data.network.soa_api.request.RequestBodyPreparer
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter
import com.zalvara.android.data.preference.PremiumMessageProvider
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowRealtimeTracker
import com.zalvara.android.repo.profile.option.ProfileOptionDataSource
import com.zalvara.android.repo.profile.option.ProfileOptionRepository
import com.zalvara.android.repo.profile.option.RemoteProfileOptionRepo
import com.zalvara.android.feature.astro_profile_compatibility.repo.AstroCompatibilityRepo
import com.zalvara.android.feature.astro_profile_compatibility.repo.AstroCompatibilityRepository
import com.zalvara.android.feature.astro_profile_compatibility.repo.AstroCompatibilityRepository2
import com.zalvara.android.feature.astro_profile_compatibility.repo.AstroCompatibilityRepositoryImpl
import com.zalvara.android.repo.ErrorLabelRepo

import app.inject.providers.ProfileDetailRepo
import app.inject.providers.ProfilePagingState
import app.banner.BannerHelper
import app.banner.BannerHelperImpl
import app.di6.AppExecutors
import app.icons.ProfileRepository as ProfileDao
import app.icons.RelationshipRepository as RelationshipDao
import app.chat.sender.ChatPacketSender as ChatCodeSender
import app.astro2.AstroBottomSheetLauncher
import app.astro2.AstroLauncher
import app.dravorix.DravoRixDraftViewModel
import app.dravorix.DravoRixGate
import app.premium.connect.DraftConnectLogic
import app.premium.connect.EditDraftDataSource
import app.calrono.CalroNoUseCase
import app.calrono.CalroNoStateSource
import app.profile.card.ProfileCardViewModel
import app.profile.card.ProfileCardViewModelImpl
import app.search3.SingleLiveEvent
import app.tracking8.MostPreferredListener
import app.tracking8.MostPreferredSender
import app.photorequest.PhotoRequestRepository
import app.photorequest.PhotoRequestRepositoryImpl
import app.photorequest.PhotoRequestUseCase2
import app.profile.api.ProfileRepository as ProfileListRepository
import app.profile.api.ProfileListRepositoryImpl
import profile.detail.state.ProfileListViewModel
import app.profile.tracking.CrossPlatformTracker
import app.profile.tracking.EventCallback
import app.viewcontact.ViewContactRepositoryImpl
import app.viewcontact.cards.ViewContactRepository
import app.profile.actions.ProfileDetailsRepository
import app.profile.actions.ProfileRepository
import tracking.ActionTracker
import tracking.ActionEventTracker
import relationship.RelationshipRepository
import relationship.RelationshipRepositoryImpl
import relationship.state.ConnectDataSource
import relationship.state.ConnectRequestQueue
import relationship.state.CountdownTimerHolder
import relationship.state.Scheduler
import alnelix.AlneLixLimits
import share.tracking.ProfileShareTracker
import share.tracking.ProfileShareTrackerImpl
import kotlin.Pair as Pair2
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Its provider methods are instance methods and it takes no constructor arguments, so Dagger can
 * create the module instance itself; the empty companion adds nothing to the graph.
 */
@Module
class ProvidersModule {

    /**
     * Binds ProfileListViewModel to ProfilePagerLogic; despite the type name, the object handed
     * out is that logic class.
     */
    @Provides
    fun provideProfilePagerLogic(logic: ProfilePagerLogic) : ProfileListViewModel = logic

    /**
     * Three types named ProfileRepository are imported; this one, from app.profile.actions,
     * resolves to ProfileDetailRepo, while the app.profile.api and app.icons ones are aliased as
     * ProfileListRepository and ProfileDao.
     */
    @Provides
    fun provideRepo(repo: ProfileDetailRepo) : ProfileRepository = repo

    /**
     * Binds the profile option data source to RemoteProfileOptionRepo; the use case and repo below
     * are bound the same way, each to its concrete class.
     */
    @Provides
    fun provideProfileOptionApi(api: RemoteProfileOptionRepo) : ProfileOptionDataSource = api

    @Provides
    fun provideProfileOptionUseCase(usecase: ProfileOptionsUseCase) : IProfileOption.UseCase = usecase

    @Provides
    fun provideProfileOptionRepo(repo: ProfileOptionRepository) : IProfileOption.Repo = repo

    @Provides
    fun provideDataRepo(repo: PhotoRequestRepositoryImpl) : PhotoRequestRepository = repo

    /**
     * The implementation is the PhotoRequestUseCase from the data models package;
     * PhotoRequestUseCase2 is the interface callers request.
     */
    @Provides
    fun providePhotoRequestUseCase(useCase: PhotoRequestUseCase) : PhotoRequestUseCase2 = useCase

    @Provides
    fun provideApi(api: ProfileListRepositoryImpl) : ProfileListRepository = api

    /**
     * Requests for RelationshipRepository end up at provideRelationshipRepo below, which builds
     * the implementation, and since that method is unscoped, each request builds a new repository.
     */
    @Provides
    fun provideRelationshipRepository(relationshipRepo: RelationshipRepositoryImpl) : RelationshipRepository = relationshipRepo

    @Provides
    fun provideCalroNoUseCase(calroNoUseCase: CalroNoUseCase) : CalroNoStateSource = calroNoUseCase

    @Provides
    fun provideViewModel(viewModel: ProfileCardViewModelImpl) : ProfileCardViewModel = viewModel

    @Provides
    fun provideProfileDetailLogic(profileDetailLogic: ProfileDetailLogic) : ProfileDetailsRepository = profileDetailLogic

    @Provides
    fun provideDateProvider(dateProvider: DateProvider) : IDateProvider = dateProvider

    @Provides
    fun provideBannerHelper(bannerHelper: BannerHelperImpl) : BannerHelper = bannerHelper

    @Provides
    fun provideConnectQueue(connectQueue: ConnectRequestQueue) : ConnectDataSource = connectQueue

    @Provides
    fun providePremiumMessageProvider(premiumMessageProvider: PremiumMessageProvider) : IPremiumMessageProvider = premiumMessageProvider

    @Provides
    fun provideTrackProfileId(trackProfileID: CrossPlatformTracker) : EventCallback = trackProfileID

    @Provides
    fun provideTimerCallback(timerCallbackProvider: CountdownTimerHolder): Scheduler = timerCallbackProvider

    @Provides
    fun provideShareProfileTracking(shareProfileTracking: ProfileShareTrackerImpl): ProfileShareTracker = shareProfileTracking

    @Provides
    fun provideViewContactRepo(viewContactRepo: ViewContactRepositoryImpl): ViewContactRepository = viewContactRepo

    /**
     * Two astro compatibility interfaces are bound: this one to AstroCompatibilityRepositoryImpl
     * and the next, AstroCompatibilityRepository2, to AstroCompatibilityRepo.
     */
    @Provides
    fun provideAstroCompatibilityApi(astroCompatibilityApi: AstroCompatibilityRepositoryImpl): AstroCompatibilityRepository = astroCompatibilityApi

    @Provides
    fun provideAstroCompatibilityRepo(astroCompatibilityRepo: AstroCompatibilityRepo): AstroCompatibilityRepository2 = astroCompatibilityRepo

    @Provides
    fun provideAstroTracking(astroTracking: ActionTracker): ActionEventTracker = astroTracking

    @Provides
    fun provideAstroLayer(astroLayer: AstroBottomSheetLauncher): AstroLauncher = astroLayer

    @Provides
    fun provideDravoRixDraftViewModel(dravoRixDraftViewModel: DravoRixDraftViewModel): DravoRixGate = dravoRixDraftViewModel

    @Provides
    fun providePremiumConnectLogic(premiumConnectLogic: DraftConnectLogic): EditDraftDataSource = premiumConnectLogic

    /**
     * Unscoped, so every injection point receives its own SingleLiveEvent and events posted
     * through one are not seen by another holder; Dagger keys include the type argument, so this
     * does not clash with the Pair event below.
     */
    @Provides
    fun provideBooleanSubject() : SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()

    // Not a @Provides: the refine and more-matches screens inject the toggle and its trigger unqualified, so the
    // graph's one MutableLiveData<Boolean> is provideBooleanLiveData's.
    fun provideSecondBooleanLiveData() : MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * Constructs MostPreferredSender directly from the preference helper and the batch and
     * realtime trackers; being unscoped, each injection gets a new sender, while the three
     * arguments come from their own bindings.
     */
    @Provides
    fun provideSnowPlowEventTracker(preferenceHelper: AppPreferenceHelper, snowPlowBatchTracker: SnowPlowBatchTracker,
                                    snowPlowRealtimeTracker: SnowPlowRealtimeTracker): MostPreferredListener {
        return MostPreferredSender(preferenceHelper, snowPlowBatchTracker, snowPlowRealtimeTracker)
    }

    /** The most-preferred toggle: one for the app, so that the screens observe what the profile repository posts. */
    @Provides
    @Singleton
    fun provideBooleanLiveData() : MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * Builds the repository by hand from twelve dependencies; it returns the implementation type
     * so that provideRelationshipRepository can upcast it.
     */
    @Provides
    fun provideRelationshipRepo(
            api: RequestAPI,
            dao: RelationshipDao,
            appExecutors: AppExecutors,
            preferenceHelper: AppPreferenceHelper,
            preparer: RequestBodyPreparer,
            messageWriter: PremiumMessagePreferenceWriter,
            errorLabelRepo: ErrorLabelRepo,
            profileDao: ProfileDao,
            pageRepo: ProfilePagingState,
            tracker: TrackerManager,
            sendChatCodePacket: ChatCodeSender,
            alneLixCountRepo: AlneLixLimits): RelationshipRepositoryImpl{

        // Arguments are positional and not in the parameter order: the chat sender goes before the
        // error-label repo and the paging state before the profile DAO, so edits must follow the
        // constructor's order, not this method's signature.
        return RelationshipRepositoryImpl(
                api,
                dao,
                appExecutors,
                preferenceHelper,
                preparer,
                messageWriter,
                sendChatCodePacket,
                errorLabelRepo,
                pageRepo,
                profileDao,
                tracker,
                alneLixCountRepo)
    }

    /**
     * Supplies the preparer that provideRelationshipRepo takes as an argument, building it from
     * the preference helper each time.
     */
    @Provides
    fun provideRequestBodyPreparer(preferenceHelper: AppPreferenceHelper): RequestBodyPreparer{
        return RequestBodyPreparer(preferenceHelper)
    }

    /**
     * Also unscoped: each holder gets its own event of a Boolean paired with an Int, so two
     * classes injecting it do not share emissions.
     */
    @Provides
    fun providePairSubject() : SingleLiveEvent<Pair2<Boolean,Int>> = SingleLiveEvent<Pair2<Boolean,Int>>()

    companion object
}
