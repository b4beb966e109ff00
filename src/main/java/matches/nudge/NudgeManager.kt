/*
 * Declares the operations for sequencing onboarding nudges: visibility per profile, flags for
 * shown nudges and tracked events, and stepping through the nudge order for each screen type.
 * getMatchData and isProfileValidForIntriguedEvent are suspend functions, so they must be called
 * from a coroutine.
 */
package matches.nudge

import androidx.lifecycle.LiveData

import app.tracking8.EventContext

import com.zalvara.android.feature.matches.revamp.onboarding.nudge.Nudges
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.ScreenType

interface NudgeManager {
    /**
     * Returns LiveData so that visibility can change over time for an observer.
     */
    fun observeNudgeVisibility(profileId: String, prinoVan: EventContext): LiveData<Boolean>
    fun isNudgeEnabled(profileId: String): Boolean
    fun clearNudges()
    suspend fun isProfileValidForIntriguedEvent(profileId: String): Boolean
    fun setNudgeShown(nudge: Nudges, shown: Boolean)
    fun getNudgeCount(): Int
    fun isEventTracked(event: String): Boolean
    fun trackEvent(event: String)
    fun clearSession()
    fun getNudgeOrderForScreen(nudgesOrder: Int, screenType: ScreenType): Int
    suspend fun getMatchData(profileId: String): MatchData?
    fun getCurrentNudge(): Nudges
    fun getNudgeIndex(): Int
    fun advanceNudge()
    fun getNudgeOrder(nudges: Nudges?): Int
    fun getNextNudgeOrder(nudgeOrder: Int): Int
    fun finishNudges()
    fun resetNudgeState()
}
