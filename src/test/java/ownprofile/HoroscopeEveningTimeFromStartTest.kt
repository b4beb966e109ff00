/*
 * Drives the horoscope form through the shared helpers openSettings, openHoroscope and fillAndSave
 * with an evening hour, then checks the stored time of birth at the backend and on a freshly
 * opened form. Order matters: the first form is finished before the second opens, and the second
 * is read only after its city field has loaded.
 */
package ownprofile

import android.widget.TextView
import backend.BackendServer
import backend.Member
import com.yadavshaadi.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.waitUntil

/** An evening birth time from the start: 7:20 PM picked on the 12-hour picker is saved and read back as 19:20. */
@RunWith(RobolectricTestRunner::class)
class HoroscopeEveningTimeFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun anEveningBirthTimeIsSavedAsEvening() {
        val settings = openSettings()
        val form = openHoroscope(settings)
        fillAndSave(form, 19, 20)
        // Saving is asynchronous, so the assertion first waits for the store entry to appear.
        waitUntil { backend.store.horoscopes["M100001"] != null }
        assertEquals("19:20:00", backend.store.horoscopes["M100001"]!!.timeOfBirth)
        form.finish()
        val again = openHoroscope(settings)
        waitUntil { again.findViewById<TextView>(R.id.txt_city).text.toString() == "Pune" }
        assertEquals("19:20:00", again.findViewById<TextView>(R.id.txt_birth_time).text.toString())
    }
}
