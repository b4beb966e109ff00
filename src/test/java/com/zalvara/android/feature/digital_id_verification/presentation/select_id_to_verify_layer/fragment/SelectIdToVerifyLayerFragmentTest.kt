package com.zalvara.android.feature.digital_id_verification.presentation.select_id_to_verify_layer.fragment

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The select-ID layer, as the system restores it after the app's process was killed. */
@RunWith(RobolectricTestRunner::class)
class SelectIdToVerifyLayerFragmentTest {

    @Test
    fun aLayerRestoredInANewProcessCloses() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(RuntimeEnvironment.getApplication().applicationInfo.theme)
        val activity = controller.setup().get()

        // The system restores the layer from its saved state alone: a new instance, and a new
        // process in which no show call has run.
        SelectIdToVerifyLayerFragment().show(activity.supportFragmentManager, "layer_select_id_to_verify")
        ShadowLooper.idleMainLooper()

        assertNull(activity.supportFragmentManager.findFragmentByTag("layer_select_id_to_verify"))
    }
}
