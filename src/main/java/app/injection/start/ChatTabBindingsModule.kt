package app.injection.start

import androidx.lifecycle.ViewModel
import app.belledex.actions.ZalvaraMeetOptInBannerViewModel
import app.chat.viewmodel.ActiveChatViewModel
import app.di.meeting.BelleDexState
import app.di.meeting.BelleDexStateImpl
import app.di6.ViewModelKey
import app.meet.voicecall.VoiceCallViewModel
import app.settings.update.UpdateSettingsUseCase
import app.settings.update.UpdateSettingsUseCaseImpl
import app.profile.actions.ProfileRepository
import app.profile.listing.MultiProfileListRepository
import app.voip.BannerStateSourceImpl
import com.zalvara.android.feature.chat.meet.IZalvaraMeetManager
import com.zalvara.android.feature.chat.meet.MeetPermissionState
import com.zalvara.android.feature.chat.meet.repo.MeetingSettingsRepo
import com.zalvara.android.feature.chat.meet.ui.settings.BelleDexViewmodel
import com.zalvara.android.feature.chat.meet_tab.IMeets
import com.zalvara.android.feature.chat.meet_tab.MeetsViewModel
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.android.feature.setting.draft.DraftSettingsViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/** The view models of home's chat tab: the Online page's listing and the calls opt-in banner its pages share. */
@Module
object ChatTabBindingsModule {

    /** The Online page: the accepted members and the member's matches, loaded one type after the other. */
    @Provides
    @IntoMap
    @ViewModelKey(ActiveChatViewModel::class)
    fun provideActiveChatViewModel(dispatchers: AppCoroutineDispatchers, profileRepository: ProfileRepository): ViewModel =
        ActiveChatViewModel(dispatchers, MultiProfileListRepository(profileRepository))

    @Provides
    @IntoMap
    @ViewModelKey(ZalvaraMeetOptInBannerViewModel::class)
    fun provideZalvaraMeetOptInBannerViewModel(
        meetingSettingsRepo: MeetingSettingsRepo,
        belleDexState: BelleDexState,
        meetPermissionState: MeetPermissionState,
        zalvaraMeetRebrandingExperiment: ExperimentBucket
    ): ViewModel = ZalvaraMeetOptInBannerViewModel(
        meetingSettingsRepo, BannerStateSourceImpl(belleDexState), belleDexState, meetPermissionState, zalvaraMeetRebrandingExperiment
    )

    /** The Meets page: the member's call log and the members online for a call (its committed factory's parameters). */
    @Provides
    @IntoMap
    @ViewModelKey(MeetsViewModel::class)
    fun provideMeetsViewModel(
        meetsRepo: IMeets.Repo,
        meetPermissionState: MeetPermissionState,
        zalvaraMeetRebrandingExperiment: ExperimentBucket
    ): ViewModel = MeetsViewModel(meetsRepo, meetPermissionState, zalvaraMeetRebrandingExperiment)

    /** The draft message screens (list and edit): the member's drafts (its committed factory's parameters). */
    @Provides
    @IntoMap
    @ViewModelKey(DraftSettingsViewModel::class)
    fun provideDraftSettingsViewModel(viewModel: DraftSettingsViewModel): ViewModel = viewModel

    /** The voice call screen: the call's state and events from the meet manager. */
    @Provides
    @IntoMap
    @ViewModelKey(VoiceCallViewModel::class)
    fun provideVoiceCallViewModel(zalvaraMeetManager: IZalvaraMeetManager): ViewModel = VoiceCallViewModel(zalvaraMeetManager)

    /** The calls settings screen, its availability and preference dialogs and the calls stoppage: the member's call settings. */
    @Provides
    @IntoMap
    @ViewModelKey(BelleDexViewmodel::class)
    fun provideBelleDexViewmodel(meetingSettingsRepo: MeetingSettingsRepo, validateZalvaraBelleDex: UpdateSettingsUseCase): ViewModel =
        BelleDexViewmodel(meetingSettingsRepo, validateZalvaraBelleDex)

    /** Checks the call settings a member saves (both devices off: no calls). */
    @Provides
    fun provideUpdateSettingsUseCase(): UpdateSettingsUseCase = UpdateSettingsUseCaseImpl()

    /** The member's call settings and permissions, as the calls banner reads them. */
    @Provides
    fun provideBelleDexState(state: BelleDexStateImpl): BelleDexState = state
}
