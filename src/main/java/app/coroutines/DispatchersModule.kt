package app.coroutines

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.Dispatchers

/**
 * The coroutine dispatchers the screens and repositories run on. A bare CoroutineDispatcher (the
 * network executor's) comes from AccountDeleteModule.
 */
@Module
object DispatchersModule {

    @Provides
    fun provideAppCoroutineDispatchers2(): AppCoroutineDispatchers2 = AppCoroutineDispatchers2(
        io = Dispatchers.IO,
        main = Dispatchers.Main,
        default = Dispatchers.Default,
        immediate = Dispatchers.Main.immediate,
    )
}
