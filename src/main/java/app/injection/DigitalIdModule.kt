package app.injection

import androidx.lifecycle.ViewModel
import app.di6.ViewModelKey
import app.preferences.store.IdVerificationTracker
import app.store.di.SelectLayerViewModel
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import digitalid.tracking.RegIdVerificationTracker
import digitalid.verification.presentation.BecomeVerifiedMemberLayerLauncher
import search.BaseSelectionViewModel as BecomeVerifiedMemberLayerViewModel

/** The ID verification screens' trackers and view models. */
@Module
class DigitalIdModule {
    @Provides
    fun provideIdVerificationTracker(prefs: IPreferenceHelper) = IdVerificationTracker(prefs)

    @Provides
    fun provideRegIdVerificationTracker(prefs: IPreferenceHelper, tracker: SnowPlowKafkaTracker) =
        RegIdVerificationTracker(tracker, ProjectTracking(prefs))

    @Provides
    @IntoMap
    @ViewModelKey(SelectLayerViewModel::class)
    fun provideSelectLayerViewModel(tracker: IdVerificationTracker): ViewModel = SelectLayerViewModel(tracker)

    @Provides
    @IntoMap
    @ViewModelKey(BecomeVerifiedMemberLayerViewModel::class)
    fun provideBecomeVerifiedMemberLayerViewModel(tracker: IdVerificationTracker): ViewModel =
        BecomeVerifiedMemberLayerViewModel(tracker)

    @Provides
    fun provideBecomeVerifiedMemberLayerLauncher() = BecomeVerifiedMemberLayerLauncher()
}
