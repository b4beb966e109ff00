/*
 * Holds four onboarding flags, one for the welcome layer and one for each of three props, and
 * converts them to and from JSON with Gson.
 */
package matches.onboarding

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson

data class NewMatchesOnBoardingLayerPreference(
    val layerWelcome: Boolean,
    val propDr: Boolean,
    val propMyMatches: Boolean,
    val propNewMatches: Boolean
) {
    override fun toString(): String {
        return Gson().toJson(this)
    }

    companion object {
        /**
         * Any Gson failure is recorded to Crashlytics and returns null instead of throwing.
         */
        fun fromJson(json: String): NewMatchesOnBoardingLayerPreference? {
            return try {
                Gson().fromJson(json, NewMatchesOnBoardingLayerPreference::class.java)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }
        }
    }
}
