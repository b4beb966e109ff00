/*
 * Shows the deleted list's refine sheet in a bare FragmentActivity and picks the deleted option.
 * It then stops and restarts the activity before the sheet has closed, and checks that the
 * listener still got the pick and the sheet is gone afterwards.
 */
package com.zalvara.android.feature.inbox.refine

import android.widget.RadioButton
import androidx.fragment.app.FragmentActivity
import com.yadavshaadi.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The deleted list's refine sheet, shown by an activity as the inbox shows it. */
@RunWith(RobolectricTestRunner::class)
class InboxDeletedRefineBottomSheetTest {

    @Test
    fun anOptionPickedJustBeforeLeavingTheAppStillClosesTheSheet() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set before setup because views take their theme when they inflate, and the
        // sheet's layout needs the app's attributes.
        controller.get().setTheme(RuntimeEnvironment.getApplication().applicationInfo.theme)
        val activity = controller.setup().get()
        // The sheet opens on the all filter, and the test picks deleted, a different option, so
        // the value reaching the listener comes from the click.
        val sheet = InboxDeletedRefineBottomSheet.newInstance(DeletedRefineType.all.name, "MALE")
        var picked: DeletedRefineType? = null
        sheet.onRefineListener = { picked = it }
        sheet.show(activity.supportFragmentManager, "refine")
        ShadowLooper.idleMainLooper()

        sheet.requireView().findViewById<RadioButton>(R.id.option_deleted).performClick()
        // The member leaves the app before the sheet closes: the activity stops and saves its state.
        controller.pause().stop()
        // Advances 600 ms of main-looper time while the activity is stopped, so delayed closing
        // work comes due after its state was saved.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        controller.start().resume()
        ShadowLooper.idleMainLooper()

        assertEquals(DeletedRefineType.deleted, picked)
        // The sheet must be removed from the fragment manager after resume, not just hidden.
        assertNull(activity.supportFragmentManager.findFragmentByTag("refine"))
    }
}
