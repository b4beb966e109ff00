package home

import backend.BackendServer
import backend.Member
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.signIn
import start.waitForLanding

/**
 * An advertisement's push whose banner leaves out its optional texts (native link, the redirection
 * approval's title and message): its tap still opens home, which opens the banner's web view on its link.
 */
@RunWith(RobolectricTestRunner::class)
class AdvertWithoutOptionalTextsFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun theAdvertOpensItsPage() {
        waitForLanding(signIn("asha@example.com", "secret1"))
        advertOpensItsPage(backend.baseUrl + "ads/jewellers/form", "T-SAB-2", "")
    }
}
