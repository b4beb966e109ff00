/*
 * Supplies the email verification add-on type, setting its position to 10 and its allowed flag
 * from the status supplier each time it is requested.
 */
package addon

import app.emailverification2.Enabled
import app.emailverification2.StatusSupplier
import com.zalvara.android.feature.dr_addons.DrAddOnType

class DrEmailVerificationAddOn(private val allowDrEmailVerificationCard: StatusSupplier) : DrAddOn {

    private var type = DrAddOnType.DR_EMAIL_VERIFICATION

    /**
     * Changes the held type object in place, so getType returns the same object with whatever
     * values were last set here.
     */
    override fun getAddOnType(): DrAddOnType = type.apply {
        setPosition(10)
        setAllowed(allowDrEmailVerificationCard() == Enabled)
    }

    override fun getType(): DrAddOnType = type
}
