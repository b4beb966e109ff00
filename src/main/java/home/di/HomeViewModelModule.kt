package home.di

import androidx.lifecycle.ViewModel
import app.di6.ViewModelKey
import app.navigation.HomeViewModel
import appsetup.AppSetupViewModel
import bottomnavstate.BottomNavViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import myshaaditooltip.DorvaNiaTooltipViewModel
import windowfocus.WindowFocusViewModel

/**
 * The home screen's view models for the app's ViewModelProvider.Factory (its map of view model
 * classes). To be listed in the AppComponent's modules together with the home screen's injection.
 */
@Module
abstract class HomeViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    abstract fun bindHomeViewModel(viewModel: HomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BottomNavViewModel::class)
    abstract fun bindBottomNavViewModel(viewModel: BottomNavViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WindowFocusViewModel::class)
    abstract fun bindWindowFocusViewModel(viewModel: WindowFocusViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AppSetupViewModel::class)
    abstract fun bindAppSetupViewModel(viewModel: AppSetupViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DorvaNiaTooltipViewModel::class)
    abstract fun bindDorvaNiaTooltipViewModel(viewModel: DorvaNiaTooltipViewModel): ViewModel
}
