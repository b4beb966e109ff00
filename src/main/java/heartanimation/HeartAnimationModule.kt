package heartanimation

import dagger.Module
import dagger.Provides

/** Whether the received inbox's heart animation was already played, kept in the local store. */
@Module
object HeartAnimationModule {

    @Provides
    fun provideHeartAnimationStore(store: HeartAnimationStoreImpl): HeartAnimationStore = store
}
