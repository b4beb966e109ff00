package ownprofile

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import backend.BackendServer
import backend.Horoscope
import backend.Member
import com.yadavshaadi.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.open
import start.openAccountSettings
import start.tap
import start.signIn
import start.waitForStartedActivity
import start.waitUntil

/**
 * Horoscope from the start: the member opens Account settings' horoscope row, picks the country,
 * types the city, picks the time of birth and answers Manglik, and saves: the server keeps the
 * birth details, and the form opened again shows them.
 */
@RunWith(RobolectricTestRunner::class)
class HoroscopeSaveFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun filledBirthDetailsAreSavedAndShown() {
        val settings = openSettings()
        val form = openHoroscope(settings)
        fillAndSave(form, 9, 30)
        waitUntil { backend.store.horoscopes["M100001"] != null }
        assertEquals(Horoscope("India", "Pune", "09:30:00", "No"), backend.store.horoscopes["M100001"])

        form.finish()
        val again = openHoroscope(settings)
        waitUntil { again.findViewById<TextView>(R.id.txt_city).text.toString() == "Pune" }
        assertEquals("India", again.findViewById<TextView>(R.id.txt_country).text.toString())
        assertEquals("No", again.findViewById<TextView>(R.id.txt_astro_manglik).text.toString())
    }
}

/** Launcher, sign-in, My Zalvara's Account settings row. */
fun openSettings(): Activity {
    val home = signIn("asha@example.com", "secret1")
    return openAccountSettings(home)
}

/** Country India, city Pune, an exact time of birth ([hour] of the day, [minute]), Manglik No; Save. */
fun fillAndSave(form: Activity, hour: Int, minute: Int) {
    // Country: picked from the list.
    pick(form, R.id.option_country) { it.findViewById<ListView>(R.id.astro_selection_list).run { performItemClick(null, adapter.run { (0 until count).first { getItem(it) == "India" } }, 0) } }
    // City: typed.
    pick(form, R.id.option_city) {
        it.findViewById<EditText>(R.id.astro_selection_search).setText("Pune")
        it.findViewById<View>(R.id.astro_selection_done).performClick()
    }
    // Time of birth: exact.
    form.findViewById<View>(R.id.astro_birth_time).performClick()
    (ShadowDialog.getLatestDialog() as AlertDialog).run {
        listView.setItemChecked(0, true)
        getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }
    waitUntil { ShadowDialog.getLatestDialog() is TimePickerDialog }
    (ShadowDialog.getLatestDialog() as TimePickerDialog).run {
        updateTime(hour, minute)
        getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }
    // Manglik: No.
    form.findViewById<View>(R.id.option_astro_manglik).performClick()
    (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
    form.findViewById<View>(R.id.btn_save_astro_dtl).performClick()
}

/** The settings' horoscope row: the form, loaded. */
fun openHoroscope(settings: Activity): Activity {
    tap(settings, "Horoscope")
    val form = open(waitForStartedActivity(settings))
    waitUntil { form.findViewById<View>(R.id.btn_save_astro_dtl) != null }
    return form
}

/** Taps a row of the form, makes the choice on the selection screen it opens, and hands the form its answer. */
fun pick(form: Activity, row: Int, choose: (Activity) -> Unit) {
    form.findViewById<View>(row).performClick()
    val request = shadowOf(form).nextStartedActivityForResult
    val selection = open(request.intent)
    choose(selection)
    shadowOf(form).receiveResult(request.intent, shadowOf(selection).resultCode, shadowOf(selection).resultIntent)
    shadowOf(android.os.Looper.getMainLooper()).idle()
}
