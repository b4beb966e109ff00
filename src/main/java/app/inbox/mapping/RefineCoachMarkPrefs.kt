/*
 * Stores in preferences whether each coach mark is still pending, keyed by coach-mark id.
 */
package app.inbox.mapping

import android.content.Context
import app.experiments.di.JsonPreferences

class RefineCoachMarkPrefs(context: Context) : JsonPreferences(context) {

    init {
        // Set in init so that the key is assigned when the object is built.
        this.key = "CoachMarkEntries"
    }

    fun dismissCoachMark(coachMark: String) {
        // Writes false with apply, so the write is asynchronous.
        prefs.edit().putBoolean(coachMark, false).apply()
    }

    fun isCoachMarkPending(coachMark: String): Boolean {
        // Ids that were never dismissed default to true, meaning pending.
        return prefs.getBoolean(coachMark, true)
    }


    companion object {
        /**
         * Id of the refine-dot coach mark, for use with the two methods above.
         */
        val refineDotId = "refine_dot"
    }
}
