package rensato.usecase

import dagger.Module
import dagger.Provides

/** The contact-filter screens' option strategy: the diet options' use case. */
@Module
object RensaToBindingsModule {

    @Provides
    fun provideRensaToOptionStrategy(useCase: DietUseCase): RensaToOptionStrategy = useCase
}
