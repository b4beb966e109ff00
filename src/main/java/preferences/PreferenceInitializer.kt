package preferences

import com.zalvara.android.data.preference.AppPreferenceHelper

/**
 * Holds the app's preference helper once a screen has initialized it (the plans page,
 * PaymentPlansActivity, does so before its fragment starts), for code that reads preferences
 * outside injection.
 */
object PreferenceInitializer {
    @Volatile
    var preferences: AppPreferenceHelper? = null
        private set

    fun initialize(helper: AppPreferenceHelper) {
        preferences = helper
    }
}
