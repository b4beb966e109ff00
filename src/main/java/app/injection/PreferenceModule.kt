package app.injection

import android.content.Context
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.IPreferenceHelper
import dagger.Module
import dagger.Provides

/**
 * The member's stored preferences in the application graph: the process-wide AppPreferenceHelper,
 * the same instance the code that reads AppPreferenceHelper.getInstance(context) sees.
 */
@Module
object PreferenceModule {
    @Provides
    fun providePreferenceHelper(context: Context): IPreferenceHelper = AppPreferenceHelper.getInstance(context)
}
