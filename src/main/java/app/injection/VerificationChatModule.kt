package app.injection

import androidx.lifecycle.ViewModel
import app.di6.ViewModelKey
import belledex.BelleDexViewModel
import com.zalvara.android.feature.chat.meet.MeetPermissionState
import com.zalvara.android.feature.chat.meet.repo.MeetingSettingsRepo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import voipsettings.BaseSelectionViewModel

/**
 * View models of the call settings sheet and dialogs, in the map the app's ViewModelFactory builds
 * view models from.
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
    @IntoMap
    @ViewModelKey(BaseSelectionViewModel::class)
    fun provideMeetSettingsSelectionViewModel(
        meetingSettingsRepo: MeetingSettingsRepo,
    ): ViewModel = BaseSelectionViewModel(meetingSettingsRepo)
}
