package app.coroutines

import app.di6.AppExecutors
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * The coroutine dispatchers the screens and repositories run on. A bare CoroutineDispatcher is the
 * network executor's (the I/O work of the repositories that take one).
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

    @Provides
    fun provideIoDispatcher(appExecutors: AppExecutors): CoroutineDispatcher =
        appExecutors.networkIO().asCoroutineDispatcher()
}
