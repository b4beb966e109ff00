package app.injection

import androidx.lifecycle.ViewModel
import app.di6.ViewModelKey
import app.rog.state.ActionHandler
import app.rog.state.ActionViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/** The registration step bar's view model (for the ViewModelProvider factory) and its actions. */
@Module
abstract class Reg2StepModule {
    @Binds
    @IntoMap
    @ViewModelKey(ActionViewModel::class)
    abstract fun bindActionViewModel(viewModel: ActionViewModel): ViewModel

    @Binds
    abstract fun bindActionHandler(viewModel: ActionViewModel): ActionHandler
}
