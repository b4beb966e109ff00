package matches.onboarding

import dagger.Module
import dagger.Provides
import member.events.MemberEventBus
import member.events.MemberEventBusImpl
import javax.inject.Singleton
import androidx.lifecycle.ViewModel
import app.bulklist.MelbeLixViewModel
import app.di6.ViewModelKey
import dagger.multibindings.IntoMap
import nearme.priming.NearMePrimingLayerViewModel

/**
 * The matches screens' onboarding store (the value-prop use case keeps which profile types were
 * introduced) and the member event bus they broadcast on. The bus is one for the whole app, so
 * every screen hears the others' events.
 */
@Module
object MatchesBindingsModule {

    @Provides
    fun provideProfileTypeOnBoardingStore(useCase: ValuePropUseCase): ProfileTypeOnBoardingStore = useCase

    @Provides
    @Singleton
    fun provideMemberEventBus(): MemberEventBus = MemberEventBusImpl()

    @Provides
    fun provideOnBoardingPreferenceStore(repo: ValuePropRepo): OnBoardingPreferenceStore = repo

    @Provides
    fun provideOnBoardingRemote(remote: RetrofitOnBoardingRemote): OnBoardingRemote = remote

    @Provides
    @IntoMap
    @ViewModelKey(MelbeLixViewModel::class)
    fun provideMelbeLixViewModel(viewModel: MelbeLixViewModel): ViewModel = viewModel

    @Provides
    @IntoMap
    @ViewModelKey(NearMePrimingLayerViewModel::class)
    fun provideNearMePrimingLayerViewModel(viewModel: NearMePrimingLayerViewModel): ViewModel = viewModel
}
