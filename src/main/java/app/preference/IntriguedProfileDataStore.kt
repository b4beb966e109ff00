package app.preference

import android.content.Context
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.ScreenType

/**
 * The profiles the member was intrigued by (an eligible event on them), the nudge the member has
 * reached and the order each screen shows, in a preference file of their own.
 */
class IntriguedProfileDataStore(context: Context) {

    private val preferences =
        context.applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    fun addProfile(profileId: String) {
        val profiles = trackedProfiles() + profileId
        preferences.edit().putStringSet(KEY_PROFILES, profiles).apply()
    }

    fun isProfileTracked(profileId: String): Boolean = profileId in trackedProfiles()

    /**
     * The nudge order a screen shows: the first order asked for on that screen is kept, so the
     * screen goes on showing the same nudge until the nudges are cleared.
     */
    fun getNudgeOrderForScreen(nudgesOrder: Int, screenType: ScreenType): Int {
        val key = KEY_SCREEN_ORDER_PREFIX + screenType.name
        if (!preferences.contains(key)) {
            preferences.edit().putInt(key, nudgesOrder).apply()
            return nudgesOrder
        }
        return preferences.getInt(key, nudgesOrder)
    }

    /** The nudges are done: the index moves past the last one. */
    fun finishNudges() {
        preferences.edit().putInt(KEY_NUDGE_INDEX, getNudgeIndex() + 1).apply()
    }

    fun getNudgeIndex(): Int = preferences.getInt(KEY_NUDGE_INDEX, 0)

    fun clear() {
        preferences.edit().clear().apply()
    }

    private fun trackedProfiles(): Set<String> =
        preferences.getStringSet(KEY_PROFILES, null)?.toSet() ?: emptySet()

    private companion object {
        const val FILE_NAME = "intrigued_profile_data"
        const val KEY_PROFILES = "intrigued_profiles"
        const val KEY_NUDGE_INDEX = "nudge_index"
        const val KEY_SCREEN_ORDER_PREFIX = "nudge_order_"
    }
}
