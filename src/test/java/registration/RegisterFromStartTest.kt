package registration

import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import start.open
import start.waitForStartedActivity

/**
 * Registering a profile from the start: launcher, splash, the logged-out landing screen, "Sign Up
 * Free" (by email, not by mobile number), then the first registration pages filled in as a member
 * would: 1.1 whom for and gender, 1.2 name and date of birth, 1.3 religion, community and country,
 * 1.4 email and mobile number. Creating the profile registers the member with the backend and goes
 * on to the second registration page.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun signUpFreeRegistersTheMemberAndOpensPage2() {
        val signUp = openSignUpFree()
        assertFalse(signUp.getBooleanExtra("sign_up_with_mobile", true))
        val page1 = open(signUp)
        fillPage1(page1)

        val page2 = waitForStartedActivity(page1)
        assertTrue(page2.component!!.className, page2.component!!.className.contains(".registration_case_b.") ||
            page2.component!!.className.contains(".registration_redesign_2."))
        val member = backend.store.findByLogin("asha.rao@example.com")!!
        val registered = backend.store.registrations.getValue(member.memberlogin)
        assertEquals(listOf("Daughter", "Female", "Asha", "Rao", LocalDate.of(1996, 5, 14), "Hindu", "Hindi", "India", "1", "2025550123"),
            with(registered) { listOf(profileFor, gender, firstName, lastName, dateOfBirth, religion, motherTongue, country, mobileCountryCode, mobile) })
    }
}
