package preferences

import dagger.Module
import dagger.Provides

/** The key-value store the feature repositories keep their small local state in. */
@Module
object PreferenceStoreModule {

    @Provides
    fun providePreferenceStore(store: SharedPreferenceStore): PreferenceStore = store
}
