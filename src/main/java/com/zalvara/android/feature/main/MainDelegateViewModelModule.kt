package com.zalvara.android.feature.main

import androidx.lifecycle.ViewModel
import app.di6.ViewModelKey
import banner.BannerEventViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import fenterio.FenteRioViewModel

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
}
