/*
 * Opens the ID form through openIdForm (PAN by default), enters a name, leaves the number empty
 * and submits; it then checks the error under the number field and that the store holds no digital
 * ID for the member.
 */
package verification

import android.view.View
import android.widget.EditText
import backend.BackendServer
import backend.Member
import com.google.android.material.textfield.TextInputLayout
import com.yadavshaadi.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.waitUntil

/** The ID form with the number left empty: the form's own message under the number, nothing sent. */
@RunWith(RobolectricTestRunner::class)
class EmptyIdNumberFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        // openIdForm signs in with this email and password, so this member must match them.
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun emptyIdNumberGetsTheFormsMessage() {
        val form = openIdForm(backend)
        form.findViewById<EditText>(R.id.et_primary_field).setText("Asha Rao")
        form.findViewById<View>(R.id.btn_submit).performClick()

        val number = form.findViewById<TextInputLayout>(R.id.til_secondary_field)
        waitUntil { number.error != null }
        // The PAN wording follows from openIdForm's default pick, "PAN Card".
        assertEquals("Please enter your PAN number", number.error.toString())
        assertNull(backend.store.digitalIds["M100001"])
    }
}
