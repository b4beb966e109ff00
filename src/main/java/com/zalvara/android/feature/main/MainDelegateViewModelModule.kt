package com.zalvara.android.feature.main

import androidx.lifecycle.ViewModel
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

/** The view models MainActivityDelegate gets from the app's view model factory. */
@Module
abstract class MainDelegateViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(BannerEventViewModel::class)
    abstract fun bindBannerEventViewModel(viewModel: BannerEventViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FenteRioViewModel::class)
    abstract fun bindFenteRioViewModel(viewModel: FenteRioViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TabCountViewModel::class)
    abstract fun bindTabCountViewModel(viewModel: TabCountViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FreshchatViewModel::class)
    abstract fun bindFreshchatViewModel(viewModel: FreshchatViewModel): ViewModel

    companion object {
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
    }
}
