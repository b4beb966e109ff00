/*
 * Calls the validators directly with strings; each returns an error message, or null when the
 * input passes. Day and month checks depend on focus: a format error waits until focus leaves,
 * while an out-of-range value is reported even while in focus.
 */
package app.registration.validation

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The field rules that the registration pages check before they submit. */
class RegistrationValidationTest {

    @Test
    fun dateOfBirthFieldsAreCheckedForFormatOnlyOnceFocusLeaves() {
        // The day "7" gives null in focus, the format message out of focus, and "32" is flagged
        // even in focus.
        assertNull(DobValidator.dayError("7", inFocus = true))
        assertEquals("Please enter DOB in format - DD/MM/YYYY", DobValidator.dayError("7", inFocus = false))
        assertEquals("Please enter a valid DOB", DobValidator.dayError("32", inFocus = true))
        assertEquals("Please enter a valid DOB", DobValidator.monthError("13", inFocus = false))
        assertNull(DobValidator.yearError("1990", inFocus = false))
    }

    @Test
    fun anInvalidDateOutranksAFormatError() {
        // dobFieldsError takes the three field errors; when both a format error and an
        // invalid-date error are present, the invalid-date one is returned, and three nulls give
        // null.
        assertEquals(
            "Please enter a valid DOB",
            DobValidator.dobFieldsError("Please enter DOB in format - DD/MM/YYYY", "Please enter a valid DOB", null)
        )
        assertNull(DobValidator.dobFieldsError(null, null, null))
    }

    @Test
    fun namesAreMandatoryAndNeedTwoCharacters() {
        // A value of only spaces counts as empty, and "a" is one character, so it fails the length
        // rule.
        assertEquals("Please enter a first name", FirstNameValidator.firstNameError("  "))
        assertEquals("Please enter a valid first name", FirstNameValidator.firstNameError("a"))
        assertNull(FirstNameValidator.firstNameError("Asha"))
        assertEquals("Please select a community", CommunityValidator.communityError(" "))
    }
}
