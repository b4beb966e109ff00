/*
 * Holds the minimum connect count needed to skip each of the first three nudges, plus the order of
 * the nudges, read from JSON with Gson.
 */
package matches.onboarding

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson

data class NudgeSkipConfig(
    val first_nudge_min_connect_to_skip: Int,
    val second_nudge_min_connect_to_skip: Int,
    val third_nudge_min_connect_to_skip: Int,
    val nudgeOrderList: List<String>
) {
    override fun toString(): String {
        return Gson().toJson(this)
    }

    companion object {
        /**
         * Malformed JSON is recorded to Crashlytics and yields null instead of an exception.
         */
        fun fromJson(json: String): NudgeSkipConfig? {
            return try {
                Gson().fromJson(json, NudgeSkipConfig::class.java)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }
        }
    }
}
