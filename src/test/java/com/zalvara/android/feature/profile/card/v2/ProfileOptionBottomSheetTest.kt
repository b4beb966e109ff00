package com.zalvara.android.feature.profile.card.v2

import androidx.fragment.app.FragmentActivity
import com.zalvara.android.data.models.profile.menu.ProfileMenu
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** A profile's options sheet, shown by an activity as the profile cards show it. */
@RunWith(RobolectricTestRunner::class)
class ProfileOptionBottomSheetTest {

    @Test
    fun aSheetOpenWhenTheScreenRotatesCloses() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(RuntimeEnvironment.getApplication().applicationInfo.theme)
        controller.setup()
        ProfileOptionBottomSheet().showOptions(listOf(ProfileMenu("report", "Report")), controller.get().supportFragmentManager, "options") {}
        ShadowLooper.idleMainLooper()

        controller.recreate()
        ShadowLooper.idleMainLooper()

        assertNull(controller.get().supportFragmentManager.findFragmentByTag("options"))
    }
}
