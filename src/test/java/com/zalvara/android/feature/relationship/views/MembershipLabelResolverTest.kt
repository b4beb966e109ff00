/*
 * Checks the label text the membership resolver returns for the gold plus membership value. The
 * resolver is built with the Robolectric test application as its context, and its returned string
 * is compared with the expected text.
 */
package com.zalvara.android.feature.relationship.views

import com.zalvara.android.data.models.relationship.GlobalMembership
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The membership labels that the contact view and the relationship actions show. */
@RunWith(RobolectricTestRunner::class)
class MembershipLabelResolverTest {

    @Test
    fun goldPlusIsLabelledAsItsPlusTier() {
        val resolver = MembershipLabelResolver(RuntimeEnvironment.getApplication())
        assertEquals("Gold Plus", resolver.getMembershipLabel(GlobalMembership.gold_plus))
    }
}
