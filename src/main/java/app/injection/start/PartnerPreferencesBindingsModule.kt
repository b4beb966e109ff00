package app.injection.start

import androidx.lifecycle.ViewModel
import app.di6.ViewModelKey
import app.veltavel.di.ElnoLiaRepository
import app.veltavel.di.ElnoLiaViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The view models of the partner preference screen (IxbeNorActivity) for the app's
 * ViewModelProvider.Factory: the stoppage view model it triggers before sending the member home.
 */
@Module
abstract class PartnerPreferencesBindingsModule {

    companion object {
        @Provides
        @IntoMap
        @ViewModelKey(ElnoLiaViewModel::class)
        @JvmStatic
        fun provideElnoLiaViewModel(repository: ElnoLiaRepository): ViewModel = ElnoLiaViewModel(repository)
    }
}
