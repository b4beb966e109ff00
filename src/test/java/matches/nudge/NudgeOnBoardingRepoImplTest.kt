/*
 * Records two connects through a launcher built on the app's preferences, reads the count from the
 * injector's nudge manager, resets the state and expects zero.
 */
package matches.nudge

import app.di4.InjectorHolder
import app.preference.NudgeOnBoardingLauncher
import com.zalvara.android.data.preference.AppPreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's nudge manager: resetting the nudge state clears the connects counted so far. */
@RunWith(RobolectricTestRunner::class)
class NudgeOnBoardingRepoImplTest {

    @Test
    fun resetNudgeStateClearsTheConnectCount() {
        val launcher = NudgeOnBoardingLauncher(AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication()))
        launcher.onConnectSent()
        launcher.onConnectSent()
        val nudges = InjectorHolder.getInjector().getNudgeManagerProvider().get()
        // Two is expected only if the manager reads the state the launcher wrote, starting from
        // none before the two calls.
        assertEquals(2, nudges.getNudgeCount())

        nudges.resetNudgeState()

        assertEquals(0, nudges.getNudgeCount())
    }
}
