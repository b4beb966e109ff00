package app.injection.start

import androidx.lifecycle.ViewModel
import app.di6.ViewModelKey
import app.viewmodel2.DorvaNiaViewModel
import com.zalvara.android.utils.AppCoroutineDispatchers
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import member.events.MemberEventBus

/** The view models of home's My Zalvara menu (EpoxyMenuFragment) for the app's ViewModelProvider.Factory. */
@Module(includes = [])
abstract class MenuBindingsModule {

    companion object {

        /** The menu's own view model: posts the idle state on every member event. */
        @Provides
        @IntoMap
        @ViewModelKey(DorvaNiaViewModel::class)
        @JvmStatic
        fun provideDorvaNiaViewModel(
            dispatchers: AppCoroutineDispatchers,
            memberEventBus: MemberEventBus
        ): ViewModel = DorvaNiaViewModel(dispatchers, memberEventBus)
    }
}
