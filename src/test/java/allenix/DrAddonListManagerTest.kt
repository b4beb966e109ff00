/*
 * Checks that the manager remembers a removed add-on card, so a later insert does not append it
 * again.
 */
package allenix

import addon.DrEmailVerificationAddOn
import addons.AddOnManager
import app.cards.factory.AllowDrIdVerificationCard
import app.emailverification2.EmailStatus
import app.emailverification2.Enabled
import app.emailverification2.StatusSupplier
import digitalid.DigitalIdVerificationEnabled
import dr.addons.DrIdVerificationAddOn
import org.junit.Assert.assertEquals
import org.junit.Test

/** The daily recommendations' add-on cards, wired as ProfileBindingsModule provides them. */
class DrAddonListManagerTest {

    @Test
    fun aRemovedAddOnIsNotInsertedAgain() {
        // The expected lists show what this wiring yields: only the id verification card is
        // appended, and the email add-on adds nothing here.
        val manager = DrAddonListManager(
            AddOnManager(
                DrIdVerificationAddOn(AllowDrIdVerificationCard { DigitalIdVerificationEnabled }),
                DrEmailVerificationAddOn(object : StatusSupplier { override fun invoke(): EmailStatus = Enabled })
            )
        )
        // The add-on id goes after the profile ids.
        val withAddOn = manager.insertDrAddons(listOf("M100002", "M100003"))
        assertEquals(listOf("M100002", "M100003", "dr_id_verification"), withAddOn)

        // The removal is recorded in the manager, so feeding the shortened list back gives the two
        // profile ids unchanged.
        val removed = manager.removeDrAddonFromList("dr_id_verification", withAddOn)
        assertEquals(listOf("M100002", "M100003"), manager.insertDrAddons(removed))
    }
}
