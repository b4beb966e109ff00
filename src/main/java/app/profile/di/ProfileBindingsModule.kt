package app.profile.di

import com.zalvara.android.feature.relationship.views.EvriNorType
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import dagger.multibindings.IntoMap
import addon.DrEmailVerificationAddOn
import addons.AddOnManager
import allenix.DrAddonListManager
import androidx.lifecycle.ViewModel
import app.calrono.CalroNoStateSource
import app.cards.factory.AllowDrIdVerificationCard
import app.di6.ViewModelKey
import app.emailverification2.EmailVerificationStatus
import app.inject.providers.ProfilePagingState
import app.preference.NudgeOnBoardingLauncher
import app.profile.actions.PaginationState
import app.profile.actions.ProfileActionViewModel
import app.profile.actions.ProfileRepository
import app.rating.AppRatingLauncher
import app.tracking2.TrackerManager
import app.verification3.VerificationStateSupplier
import com.zalvara.android.data.models.ProfileDetailLogic
import com.zalvara.android.data.models.profile.menu.IProfileOption
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.utils.AppCoroutineDispatchers
import dr.addons.DrIdVerificationAddOn
import member.events.MemberEventBus
import more.matches.RvGatingCarouselBannerHelper
import profile.detail.state.ProfileListViewModel
import profile.detail.state.ProfilePagerViewModel
import profileactions.ProfileActionMessages
import share.tracking.ProfileShareTracker
import gamification.malepa.MalePaStatusManager
import gamification.malepa.MalePaStatusManagerImpl

/**
 * The profile screens' collaborators under their interfaces: the member's verification-status
 * manager (ProvidersModule binds the profile events' tracker and the drafts' gate).
 */
@Module
object ProfileBindingsModule {

    @Provides
    fun provideMalePaStatusManager(manager: MalePaStatusManagerImpl): MalePaStatusManager = manager

    /** The premium pitch the relationship CTAs show: the pitch experiment's bucket picks one of the three. */
    @Provides
    fun provideEvriNorType(bucket: ExperimentBucket): EvriNorType = when (bucket) {
        ExperimentBucket.B -> EvriNorType.PREMIUM_PITCH_NEW_2
        ExperimentBucket.C -> EvriNorType.PREMIUM_PITCH_NEW_3
        else -> EvriNorType.PREMIUM_PITCH_NEW_1
    }

    /** The profile screen's pager (ProfileDetailPagerFragment): the profiles' ids page by page, each page's profile and menu. */
    @Provides
    @IntoMap
    @ViewModelKey(ProfilePagerViewModel::class)
    fun provideProfilePagerViewModel(
        logic: ProfileListViewModel,
        checker: PaginationState,
        profileOptionsUseCase: IProfileOption.UseCase,
        profileActionMessages: ProfileActionMessages,
        profileRepo: ProfileRepository,
        pageRepo: ProfilePagingState,
        tracker: TrackerManager,
        drAddonUsecase: DrAddonListManager,
        dispatchers: AppCoroutineDispatchers,
        globalBroadcast: MemberEventBus,
        preferenceHelper: IPreferenceHelper,
        rvGatingCarouselBannerHelper: RvGatingCarouselBannerHelper,
        inActiveUserSeparatorExperiment: ExperimentBucket,
        profileOptionRepo: IProfileOption.Repo,
        iShareProfileTracking: ProfileShareTracker
    ): ViewModel = ProfilePagerViewModel(
        logic, checker, profileOptionsUseCase, profileActionMessages, profileRepo, pageRepo, tracker, drAddonUsecase,
        dispatchers, globalBroadcast, preferenceHelper, rvGatingCarouselBannerHelper, inActiveUserSeparatorExperiment,
        profileOptionRepo, iShareProfileTracking
    )

    /** A profile page's details and actions (BaseProfileDetailFragment), read through the profile-detail logic. */
    @Provides
    @IntoMap
    @ViewModelKey(ProfileActionViewModel::class)
    fun provideProfileActionViewModel(
        repo: ProfileRepository,
        tracker: TrackerManager,
        prefs: IPreferenceHelper,
        calroNoUseCase: CalroNoStateSource,
        appRatingLauncher: AppRatingLauncher,
        nudgeOnBoardingLauncher: NudgeOnBoardingLauncher
    ): ViewModel = ProfileActionViewModel(ProfileDetailLogic(repo, tracker, prefs), calroNoUseCase, tracker, appRatingLauncher, nudgeOnBoardingLauncher)

    /** The view-contact dialog (ViewContactDialogFragment2): a profile's contact details, loaded through the view-contact repository. */
    @Provides
    @IntoMap
    @ViewModelKey(app.viewcontact.cards.ViewContactViewModel::class)
    fun provideViewContactViewModel(
        repo: app.viewcontact.cards.ViewContactRepository,
        prefs: IPreferenceHelper,
        malePrompt: ExperimentBucket
    ): ViewModel = app.viewcontact.cards.ViewContactViewModel(com.zalvara.android.data.models.view_contact.ViewContactUseCase(repo, prefs, malePrompt))

    /** The photo album (AlbumActivity): which of the member's photos is on show, "n of m". */
    @Provides
    @IntoMap
    @ViewModelKey(app.rog.scene.ImageCounterViewModel::class)
    fun provideImageCounterViewModel(): ViewModel = app.rog.scene.ImageCounterViewModel()

    /** Whether the Daily tab shows the email card: the member's email awaits confirmation. */
    @Provides
    fun provideEmailVerificationStatus(allowEmailVerification: VerificationStateSupplier) = EmailVerificationStatus(allowEmailVerification)

    /** The daily recommendations' add-on cards (ID and email verification), which the profile pager tells apart from profiles. */
    @Provides
    fun provideDrAddonListManager(
        allowDrIdVerificationCard: AllowDrIdVerificationCard,
        emailVerificationStatus: EmailVerificationStatus
    ): DrAddonListManager = DrAddonListManager(
        AddOnManager(DrIdVerificationAddOn(allowDrIdVerificationCard), DrEmailVerificationAddOn(emailVerificationStatus))
    )

    /** The contextual photo sheets' view model (LordeTorBottomSheet, LordeTorCaseBottomSheet): the member's profile and the photo prompt. */
    @Provides
    @IntoMap
    @ViewModelKey(app.ui.lordetor.LordeTorViewModel::class)
    fun provideLordeTorViewModel(
        profileDetailRepo: app.inject.providers.ProfileDetailRepo,
        prefs: IPreferenceHelper,
        prompt: app.network.di2.LordeTorPrompt,
    ): ViewModel = app.ui.lordetor.LordeTorViewModel(profileDetailRepo, prefs, prompt)
}
