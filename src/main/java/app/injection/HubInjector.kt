package app.injection

import com.zalvara.android.data.preference.cache_user_data.UserDataExtractor
import com.zalvara.android.feature.dashboard.DorvaNiaPreferenceExtractor
import com.zalvara.android.feature.splash.AppLaunchWorker

/** Injection points of the home hub (home screen, its delegates, the user data it caches). */
interface HubInjector {
    fun inject(extractor: UserDataExtractor)

    fun injectPreferenceExtractor(extractor: DorvaNiaPreferenceExtractor)

    fun inject(worker: AppLaunchWorker)
}
