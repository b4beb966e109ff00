package app.preference

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.Nudges
import matches.onboarding.MatchesOnBoardingNudge

/**
 * Which connect nudge is due: the nudge to be shown from the matches onboarding preference, in
 * the order of the nudge skip config (both from the post-launch config). The session's position
 * is kept in memory.
 */
class NudgeToBeShownStore(private val preferenceHelper: IPreferenceHelper) {

    private var sessionNudge: Nudges? = null

    /** The nudge's place in the configured order, -1 if it is not in it. */
    fun getNudgeOrder(nudges: Nudges?): Int =
        if (nudges == null) -1 else nudgeOrderList().indexOfFirst { toNudge(it) == nudges }

    /** The order after the given one, -1 past the last configured nudge. */
    fun getNextNudgeOrder(nudgeOrder: Int): Int =
        if (nudgeOrder + 1 in nudgeOrderList().indices) nudgeOrder + 1 else -1

    fun getCurrentNudge(): Nudges {
        sessionNudge?.let { return it }
        val toBeShown = preferenceHelper.getMatchesOnBoardingNudgePreference()?.nudge_to_be_shown
        return toBeShown?.let { toNudge(it) } ?: Nudges.first
    }

    /** Moves to the next configured nudge and keeps it as the one to be shown. */
    fun advanceNudge() {
        val order = nudgeOrderList()
        val next = getNextNudgeOrder(getNudgeOrder(getCurrentNudge()))
        if (next < 0) return
        val nudge = toNudge(order[next]) ?: return
        sessionNudge = nudge
        val saved = preferenceHelper.getMatchesOnBoardingNudgePreference()
        preferenceHelper.setMatchesOnBoardingNudgePreference(
            saved?.copy(nudge_to_be_shown = nudge.value)
                ?: MatchesOnBoardingNudge(true, nudge.value, null)
        )
    }

    fun clearSession() {
        sessionNudge = null
    }

    fun clear() {
        sessionNudge = null
        preferenceHelper.setMatchesOnBoardingNudgePreference(null)
        preferenceHelper.setNudgeToBeShownDataPreference(null)
    }

    /** The configured order; without one (or an empty one) the nudges' own order. */
    private fun nudgeOrderList(): List<String> =
        preferenceHelper.getNudgeToBeShownDataPreference()?.nudgeOrderList?.takeIf { it.isNotEmpty() }
            ?: Nudges.values().map { it.value }

    /** A nudge as the config names it: by its value ("connect_now_first") or its name ("first"). */
    private fun toNudge(name: String): Nudges? =
        Nudges.fromValue(name) ?: Nudges.values().firstOrNull { it.name == name }
}
