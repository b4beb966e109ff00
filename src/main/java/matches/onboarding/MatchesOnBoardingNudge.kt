/*
 * Holds whether a matches onboarding nudge should be shown, which nudge it is and its content, and
 * converts it to and from JSON with Gson.
 */
package matches.onboarding

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.zalvara.android.feature.main.postLaunchSetup.model.MatchesOnBoardingNudgesContent

data class MatchesOnBoardingNudge(
    val shouldShowNudge: Boolean,
    val nudge_to_be_shown: String?,
    val nudgeContent: MatchesOnBoardingNudgesContent?
) {
    /**
     * Returns the Gson JSON form, the same form that fromJson reads back.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }

    companion object {
        /**
         * Parse failures are recorded to Crashlytics and turned into null, so callers must handle
         * a null result.
         */
        fun fromJson(json: String): MatchesOnBoardingNudge? {
            return try {
                Gson().fromJson(json, MatchesOnBoardingNudge::class.java)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }
        }
    }
}
