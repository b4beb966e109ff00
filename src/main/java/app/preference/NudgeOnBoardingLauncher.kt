package app.preference

import com.zalvara.android.data.preference.IPreferenceHelper
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import nudge.ConnectNudgeDialogFragment
import nudge.NudgeCallback
import nudge.NudgeParams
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

    /**
     * The connect-now nudge of a profile page, for a member who has not sent a connect yet; shown
     * once per profile and moment (the source), never twice at a time.
     */
    fun showNudge(
        fragmentManager: FragmentManager,
        params: NudgeParams,
        callback: NudgeCallback,
        onDismiss: () -> Unit
    ) {
        if (connectCounts.getConnectCount() > 0) return
        if (!shownNudges.add(params.profileId + "/" + params.source)) return
        if (fragmentManager.isStateSaved || fragmentManager.findFragmentByTag(ConnectNudgeDialogFragment.TAG) != null) return
        ConnectNudgeDialogFragment().apply {
            this.callback = callback
            this.onDismiss = onDismiss
        }.show(fragmentManager, ConnectNudgeDialogFragment.TAG)
    }

    /** Profile and source pairs whose nudge was shown in this run of the app. */
    private val shownNudges = mutableSetOf<String>()
}
