package home

import backend.BackendServer
import backend.Interest
import backend.Member
import com.zalvara.android.data.network.models.BannerProfileData
import com.zalvara.android.feature.matches.BannerProfileSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.signIn
import start.waitForLanding
import start.waitUntil

/**
 * Home for a member whose interest another accepted, from the start: she signs in; home opens and
 * keeps the member who accepted for its premium banners, with the photo he is shown with (he has none).
 */
@RunWith(RobolectricTestRunner::class)
class AcceptedBannerFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.addMember(Member("M200002", "ravi@example.com", "secret2", "Ravi Kumar", gender = "Male"))
        backend.store.sendInterest(from = "M100001", to = "M200002").status = Interest.ACCEPTED
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun homeKeepsTheMemberWhoAcceptedForTheBanners() {
        waitForLanding(signIn("asha@example.com", "secret1"))
        val banner = { BannerProfileSource().bannerProfileDataList().orEmpty().filterIsInstance<BannerProfileData>().firstOrNull() }
        waitUntil { banner() != null }
        assertEquals("M200002", banner()!!.memberlogin)
        assertEquals("https://example.com/photos/no-photo-male.png", banner()!!.photograph_medium_img_path)
    }
}
