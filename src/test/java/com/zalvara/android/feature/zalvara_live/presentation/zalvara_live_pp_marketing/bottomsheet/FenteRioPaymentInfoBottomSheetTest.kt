/*
 * Checks that the live events' payment info sheet does not outlive an activity recreation. The
 * sheet is added to a set-up fragment activity under a tag, the activity is recreated, and the tag
 * is then looked up in the new fragment manager.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_pp_marketing.bottomsheet

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The live events' payment info sheet, shown by an activity as the payment page's tooltip shows it. */
@RunWith(RobolectricTestRunner::class)
class FenteRioPaymentInfoBottomSheetTest {

    @Test
    fun aSheetOpenWhenTheScreenRotatesCloses() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(RuntimeEnvironment.getApplication().applicationInfo.theme)
        controller.setup()
        // The sheet is committed through a plain transaction with an empty lambda as its argument,
        // under the tag that the final lookup uses.
        controller.get().supportFragmentManager.beginTransaction()
            .add(FenteRioPaymentInfoBottomSheet {}, "zalvara_live_info")
            .commit()
        ShadowLooper.idleMainLooper()

        // Idling again lets the recreation and any restored fragments settle before the lookup.
        controller.recreate()
        ShadowLooper.idleMainLooper()

        assertNull(controller.get().supportFragmentManager.findFragmentByTag("zalvara_live_info"))
    }
}
