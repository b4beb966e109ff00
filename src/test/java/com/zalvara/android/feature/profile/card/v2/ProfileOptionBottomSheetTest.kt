/*
 * Covers three ways the profile options sheet ends, each in a bare themed FragmentActivity: the
 * activity being recreated while the sheet is open, two quick taps on different options, and a tap
 * followed by the activity stopping. Each test shows the sheet through showOptions with
 * ProfileMenu entries and a callback, then idles the main looper so the fragment transaction runs
 * before the test acts.
 */
package com.zalvara.android.feature.profile.card.v2

import androidx.fragment.app.FragmentActivity
import com.zalvara.android.data.models.profile.menu.ProfileMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** A profile's options sheet, shown by an activity as the profile cards show it. */
@RunWith(RobolectricTestRunner::class)
class ProfileOptionBottomSheetTest {

    @Test
    fun aSheetOpenWhenTheScreenRotatesCloses() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(RuntimeEnvironment.getApplication().applicationInfo.theme)
        controller.setup()
        // The callback is empty because only whether the sheet survives recreation matters here.
        ProfileOptionBottomSheet().showOptions(listOf(ProfileMenu("report", "Report")), controller.get().supportFragmentManager, "options") {}
        ShadowLooper.idleMainLooper()

        // recreate destroys and rebuilds the activity and restores its fragments from saved state;
        // controller.get() then returns the new instance, so the lookup below goes through it.
        controller.recreate()
        ShadowLooper.idleMainLooper()

        assertNull(controller.get().supportFragmentManager.findFragmentByTag("options"))
    }

    @Test
    fun aSecondTapBeforeTheSheetClosesRunsOneAction() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(RuntimeEnvironment.getApplication().applicationInfo.theme)
        controller.setup()
        val actions = mutableListOf<String>()
        val sheet = ProfileOptionBottomSheet()
        // Block is child 0 and Share child 1 of optionsLayout, in list order; the assertion
        // expects only share_profile, the later tap's action, to be recorded.
        sheet.showOptions(listOf(ProfileMenu("block", "Block"), ProfileMenu("share_profile", "Share")), controller.get().supportFragmentManager, "options") { actions.add(it) }
        ShadowLooper.idleMainLooper()

        sheet.binding.optionsLayout.getChildAt(0).performClick()
        sheet.binding.optionsLayout.getChildAt(1).performClick()
        // Advances one second of looper time so any delayed action or close posted by the taps
        // runs before the assertion.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        assertEquals(listOf("share_profile"), actions)
    }

    @Test
    fun leavingTheAppRightAfterATapClosesTheSheet() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(RuntimeEnvironment.getApplication().applicationInfo.theme)
        controller.setup()
        val sheet = ProfileOptionBottomSheet()
        sheet.showOptions(listOf(ProfileMenu("report", "Report")), controller.get().supportFragmentManager, "options") {}
        ShadowLooper.idleMainLooper()

        sheet.binding.optionsLayout.getChildAt(0).performClick()
        // Stops the activity right after the tap, before delayed closing work has had a chance to
        // run.
        controller.pause().stop()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        controller.start().resume()
        ShadowLooper.idleMainLooper()

        // After the restart the sheet must no longer be in the fragment manager.
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("options"))
    }
}
