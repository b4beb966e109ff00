package app.preference

import com.zalvara.android.data.preference.IPreferenceHelper
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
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

    /**
     * The same nudge shown over a screen given as its activity or fragment: acting on the nudge
     * leaves that screen (the fragment is popped, the activity goes back).
     */
    fun show(
        fragmentManager: FragmentManager,
        params: NudgeParams,
        screen: LifecycleOwner,
        onDismiss: () -> Unit
    ) = showNudge(fragmentManager, params, screenCallback(screen), onDismiss)

    fun launch(
        fragmentManager: FragmentManager,
        params: NudgeParams,
        screen: LifecycleOwner,
        onDismiss: () -> Unit
    ) = show(fragmentManager, params, screen, onDismiss)

    private fun screenCallback(screen: LifecycleOwner) = object : NudgeCallback {
        override fun navigateBack() {
            when (screen) {
                is Fragment -> if (screen.isAdded) screen.parentFragmentManager.popBackStack()
                is ComponentActivity -> screen.onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /** Profile and source pairs whose nudge was shown in this run of the app. */
    private val shownNudges = mutableSetOf<String>()
}
