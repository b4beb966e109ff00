package app.injection

import androidx.lifecycle.ViewModel
import app.di6.ViewModelKey
import app.di2.ProfileChatListItemViewModel
import app.injection.session.ProfileRepository
import belledex.BelleDexViewModel
import chat.data.injection.ChatMessageRepository
import com.zalvara.android.repo.member.MemberRepository
import com.zalvara.android.utils.AppCoroutineDispatchers
import profile.option.block.ProfileBlocker
import com.zalvara.android.feature.chat.meet.MeetPermissionState
import com.zalvara.android.feature.chat.meet.repo.MeetingSettingsRepo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import voipsettings.BaseSelectionViewModel

/**
 * View models of the call settings sheet and dialogs (in the map the app's ViewModelFactory builds
 * view models from) and of the chat list rows.
 */
@Module
class VerificationChatModule {

    @Provides
    @IntoMap
    @ViewModelKey(BelleDexViewModel::class)
    fun provideBelleDexViewModel(
        meetingSettingsRepo: MeetingSettingsRepo,
        meetPermissionState: MeetPermissionState,
    ): ViewModel = BelleDexViewModel(meetingSettingsRepo, meetPermissionState)

    @Provides
    fun provideProfileChatListItemViewModel(
        profileRepository: ProfileRepository,
        chatMessageRepository: ChatMessageRepository,
        appCoroutineDispatchers: AppCoroutineDispatchers,
        memberRepository: MemberRepository,
        profileBlocker: ProfileBlocker,
    ): ProfileChatListItemViewModel = ProfileChatListItemViewModel(
        profileRepository, chatMessageRepository, appCoroutineDispatchers, memberRepository, profileBlocker
    )

    @Provides
    @IntoMap
    @ViewModelKey(BaseSelectionViewModel::class)
    fun provideMeetSettingsSelectionViewModel(
        meetingSettingsRepo: MeetingSettingsRepo,
    ): ViewModel = BaseSelectionViewModel(meetingSettingsRepo)
}
