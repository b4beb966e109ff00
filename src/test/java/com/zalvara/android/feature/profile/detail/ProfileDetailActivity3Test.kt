/*
 * Opens Rahul's profile from home, then delivers a single-top intent for Meera straight to
 * onNewIntent. It checks that the screen switches to her profile text and that it still holds
 * exactly one ProfileDetailPagerFragment. Setup seeds a local backend with the signed-in member
 * and both profiles.
 */
package com.zalvara.android.feature.profile.detail

import android.content.Intent
import backend.BackendServer
import backend.Member
import com.zalvara.android.feature.profile.pager.ProfileDetailPagerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import start.openMatchProfile
import start.signIn
import start.texts
import start.waitUntil

/**
 * The profile screen started again while it is on top (a single-top start): it shows the profile
 * the new start names, in place of the one it showed.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileDetailActivity3Test {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.addMember(Member("M100002", "rahul@example.com", "secret2", "Rahul Mehta", "Male", "1994-03-15", "5' 10\"", "Software Engineer", "Pune"))
        // Meera's about text appears only on her profile, so the test waits for it as the sign
        // that her page is shown.
        backend.store.addMember(Member("M100003", "meera@example.com", "secret3", "Meera Joshi", about = "I paint and teach music on weekends."))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun aNewStartShowsItsProfile() {
        val home = signIn("asha@example.com", "secret1")
        val profile = openMatchProfile(home, "Rahul Mehta")

        // Copies the current intent so its other extras carry over, then sets the profile id,
        // position 0 and a one-item profiles list naming only Meera.
        val next = Intent(profile.intent).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .putExtra("profile_id", "M100003").putExtra("selected_position", 0)
            .putStringArrayListExtra("profiles", arrayListOf("M100003"))
        // onNewIntent is protected, so it is called by reflection, standing in for the system's
        // delivery to a single-top activity already on top.
        ReflectionHelpers.callInstanceMethod<Unit>(profile, "onNewIntent", ClassParameter.from(Intent::class.java, next))

        waitUntil { texts(profile.window.decorView).contains("I paint and teach music on weekends.") }
        // Exactly one pager fragment means the new start replaced Rahul's pager and did not add a
        // second one beside it.
        val pagers = (profile as ProfileDetailActivity3).supportFragmentManager.fragments.filterIsInstance<ProfileDetailPagerFragment>()
        assertEquals(1, pagers.size)
    }
}
