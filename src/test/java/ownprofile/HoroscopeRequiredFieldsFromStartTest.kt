/*
 * Signs in, reaches Account settings, opens the horoscope form and presses Save with nothing
 * filled in, then reads the error text on each required field. Each test gets a fresh
 * BackendServer seeded with one member, and stop shuts it down afterwards.
 */
package ownprofile

import android.view.View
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
import start.open
import start.signIn
import start.waitForStartedActivity
import start.waitUntil
import start.openAccountSettings
import start.tap

/**
 * Horoscope from the start: the member opens Account settings, its horoscope row, and saves the
 * empty form: the screen flags country, city and time of birth as required.
 */
@RunWith(RobolectricTestRunner::class)
class HoroscopeRequiredFieldsFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun savingTheEmptyFormAsksForTheBirthDetails() {
        val home = signIn("asha@example.com", "secret1")
        val settings = openAccountSettings(home)
        tap(settings, "Horoscope")
        val horoscope = open(waitForStartedActivity(settings))
        // The form counts as loaded once its Save button exists. Clicking before that would find
        // no view.
        waitUntil { horoscope.findViewById<View>(R.id.btn_save_astro_dtl) != null }

        horoscope.findViewById<View>(R.id.btn_save_astro_dtl).performClick()

        // All three fields are expected to show the same message. Because of the safe call, a
        // missing error gives null and fails the comparison instead of throwing.
        val required = "Please enter the value"
        assertEquals(required, horoscope.findViewById<TextView>(R.id.txt_country).error?.toString())
        assertEquals(required, horoscope.findViewById<TextView>(R.id.txt_city).error?.toString())
        assertEquals(required, horoscope.findViewById<TextView>(R.id.txt_birth_time).error?.toString())
    }
}
