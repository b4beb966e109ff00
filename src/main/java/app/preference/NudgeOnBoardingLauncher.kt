package app.preference

import com.zalvara.android.data.preference.IPreferenceHelper
import javax.inject.Inject
import matches.nudge.ConnectCountStore
import matches.nudge.PreferenceConnectCountStore

/**
 * The connect nudges of the matches onboarding. Each connect the member sends from a listing or
 * a card is counted (in preferences); the nudges go by that count.
 */
class NudgeOnBoardingLauncher @Inject constructor(preferenceHelper: IPreferenceHelper) {

    private val connectCounts: ConnectCountStore = PreferenceConnectCountStore(preferenceHelper)

    fun onConnectSent() = connectCounts.incrementConnectCount()

    /** The same as onConnectSent, under the names the other callers use. */
    fun onProfileConnected() = onConnectSent()
    fun show() = onConnectSent()
    fun launch() = onConnectSent()
    fun showNudge() = onConnectSent()
}
