/*
 * Checks the call settings sheet against preferences written before each test: a settings config
 * with three options and a stored choice of everyone. The sheet is shown for voice calls in a
 * set-up fragment activity, its radio buttons are read from the binding's container, and each
 * click's effect is read back by parsing the stored settings JSON with Gson.
 */
package com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_settings_bottomsheet.fragment

import android.widget.RadioButton
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.chat.meet.model.VideoSettings
import com.zalvara.android.feature.chat.meet.receivers.CallType
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.views
import start.waitUntil

/** The call settings sheet, over the member's stored settings and the settings config. */
@RunWith(RobolectricTestRunner::class)
class ZalvaraBelleDexBottomSheetFragmentTest {
    private val preferences = AppPreferenceHelper(RuntimeEnvironment.getApplication())

    @Before
    fun storeSettings() {
        // The config has three entries, each with a value list and a display text; the tests wait
        // for three radio buttons, one per entry.
        preferences.setVideoSettingConfig(
            """{"setting":[{"value":["everyone"],"displayValue":"Everyone"},{"value":["premium"],"displayValue":"Premium members"},{"value":["none"],"displayValue":"No one"}]}"""
        )
        preferences.setZalvaraBelleDex("""{"setting":"everyone"}""")
    }

    private fun openSheet(): ZalvaraBelleDexBottomSheetFragment {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(RuntimeEnvironment.getApplication().applicationInfo.theme)
        val activity = controller.setup().get()
        val sheet = ZalvaraBelleDexBottomSheetFragment.newInstance(CallType.Voice)
        sheet.show(activity.supportFragmentManager, "settings")
        return sheet
    }

    private fun options(sheet: ZalvaraBelleDexBottomSheetFragment) =
        views(sheet.binding.radioButtonContainer).filterIsInstance<RadioButton>()

    /**
     * Parses the stored JSON into VideoSettings and returns its setting, which is what the sheet
     * last saved.
     */
    private fun storedSetting() = Gson().fromJson(preferences.getZalvaraBelleDex(), VideoSettings::class.java).setting

    @Test
    fun theSheetShowsTheSettingsOptions() {
        val sheet = openSheet()
        waitUntil { options(sheet).size == 3 }
    }

    @Test
    fun eachOptionPickedIsStored() {
        val sheet = openSheet()
        waitUntil { options(sheet).size == 3 }
        val first = options(sheet)
        first[1].performClick()
        waitUntil { storedSetting() == "premium" }
        // The sheet shows the stored settings again; the member picks once more.
        waitUntil { options(sheet).size == 3 && options(sheet).none { it in first } }
        // The buttons are fetched again, not taken from first, because the wait above ensures none
        // of the earlier instances remain in the container.
        options(sheet)[2].performClick()
        waitUntil { storedSetting() == "none" }
        assertEquals("none", storedSetting())
    }
}
