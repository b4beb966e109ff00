/*
 * Supplies the ID-verification add-on type with a fixed position and an allowed flag that is
 * recomputed from the card-factory check on every getAddOnType call.
 */
package dr.addons

import app.cards.factory.AllowDrIdVerificationCard
import app.cards.factory.CardFactoryFlags
import com.zalvara.android.feature.dr_addons.DrAddOnType

class DrIdVerificationAddOn(
    private val allowDrIdVerificationCard: AllowDrIdVerificationCard
) : DrAddOnProvider {

    private val type = DrAddOnType.DR_ID_VERIFICATION

    override fun getAddOnType(): DrAddOnType {
        // apply writes position and allowed onto the DR_ID_VERIFICATION value itself, so each call
        // overwrites what earlier calls set; allowed is true only when the check returns ALLOWED.
        return getType().apply {
            position = 10
            allowed = allowDrIdVerificationCard.invoke() == CardFactoryFlags.ALLOWED
        }
    }

    override fun getType() = type
}
