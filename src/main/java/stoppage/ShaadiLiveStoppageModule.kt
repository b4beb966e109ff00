package stoppage

import androidx.lifecycle.ViewModel
import app.di6.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/** The live-event stoppage's view model for the app's ViewModelProvider.Factory; for AppComponent's modules. */
@Module
abstract class ShaadiLiveStoppageModule {

    @Binds
    @IntoMap
    @ViewModelKey(ShaadiLiveStoppageViewModel::class)
    abstract fun bindShaadiLiveStoppageViewModel(viewModel: ShaadiLiveStoppageViewModel): ViewModel
}
