package app.di6

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module

/**
 * The screens' ViewModelProvider.Factory is the app's ViewModelFactory, built from the map of
 * view models the feature modules contribute (@IntoMap @ClassKey).
 */
@Module
abstract class ViewModelFactoryModule {

    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
