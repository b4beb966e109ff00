/*
 * Builds a real activity and sets the application's theme before setup, so that theme attributes
 * in the layout resolve, then inflates UpiAppsBinding without a parent. assertSame compares
 * identity, so each binding field must be the very view found under its ViewIds id.
 */
package app.payment.ui

import android.app.Activity
import android.view.LayoutInflater
import android.widget.TextView
import app.resources.ViewIds
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The UPI apps section as InstalledUpiAppsView inflates it: each text field holds the view of its own id. */
@RunWith(RobolectricTestRunner::class)
class UpiAppsBindingTest {

    @Test
    fun textFieldsHoldTheirOwnViews() {
        val controller = Robolectric.buildActivity(Activity::class.java)
        // setup runs the activity's creation, so the theme has to be set on the uncreated activity
        // before that call.
        controller.get().setTheme(RuntimeEnvironment.getApplication().applicationInfo.theme)
        val activity = controller.setup().get()
        val binding = UpiAppsBinding.inflate(LayoutInflater.from(activity), null, false)
        assertSame(binding.root.findViewById<TextView>(ViewIds.tv_no_upi_apps_found_oops), binding.tvNoUpiAppsFoundOops)
        assertSame(binding.root.findViewById<TextView>(ViewIds.tv_another_payment), binding.tvAnotherPayment)
    }
}
