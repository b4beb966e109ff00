package com.zalvara.android.feature.registration.presentation.registration_page2_3.fragment

import aboutme.AboutMeHelperCallback
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The about-me helper, shown by an activity as the registration pages show it. */
@RunWith(RobolectricTestRunner::class)
class AboutMeHelperDialogTest {

    @Test
    fun aHelperOpenWhenTheScreenRotatesCloses() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(RuntimeEnvironment.getApplication().applicationInfo.theme)
        controller.setup()
        AboutMeHelperDialog().configure("I enjoy trekking.", object : AboutMeHelperCallback {
            override fun onSave(description: String) {}
            override fun onCancel() {}
        }).show(controller.get().supportFragmentManager, "dialog_about_me_helper")
        ShadowLooper.idleMainLooper()

        controller.recreate()
        ShadowLooper.idleMainLooper()

        // The recreated helper has no one to hand a submitted text to: it is not left open.
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("dialog_about_me_helper"))
    }
}
