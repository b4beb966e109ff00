package verification

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import backend.Member
import com.yadavshaadi.android.R
import com.zalvara.android.feature.digital_id_verification.presentation.aadhaar_verification.fragment.RalteBexFragment
import com.zalvara.android.feature.digital_id_verification.presentation.id_verification_success.fragment.IdVerificationSuccessFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.waitUntil

/**
 * Aadhaar from the start: the member picks Aadhaar on the select-ID layer and enters her name; the form opens the
 * vendor's Aadhaar page, which ends on the form's success address; the vendor check then marks her ID verified and
 * the success screen follows.
 */
@RunWith(RobolectricTestRunner::class)
class AadhaarVerificationFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun theAadhaarPageEndsVerified() {
        val form = openIdForm(backend, "Aadhaar") as AppCompatActivity
        form.findViewById<EditText>(R.id.et_primary_field).setText("Asha Rao")
        form.findViewById<android.view.View>(R.id.btn_submit).performClick()

        var page: WebView? = null
        waitUntil { (form.supportFragmentManager.fragments.firstOrNull { it is RalteBexFragment }?.view as WebView?)?.also { page = it } != null }
        // The vendor's page, done, goes on to the address it was given.
        val done = Uri.parse(shadowOf(page).lastLoadedUrl)
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page!!, object : WebResourceRequest {
            override fun getUrl() = done
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })

        waitUntil { backend.store.digitalIds["M100001"] != null }
        assertEquals("Asha Rao", backend.store.digitalIds["M100001"]!!.name)
        waitUntil { form.supportFragmentManager.fragments.any { it is IdVerificationSuccessFragment && it.isResumed } }
    }
}
