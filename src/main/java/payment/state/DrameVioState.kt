/*
 * Models a screen that loads DrameVio data for a user type and then shows or refreshes that data.
 * It can also open a payment, PTP or consumption payment page tagged with a referral string.
 */
package payment.state

import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.premium_bottom_nav.data.models.DrameVioData

sealed class DrameVioState() {
    object Idle : DrameVioState()

    data class Loading(
        val userType: UserType
    ) : DrameVioState()

    data class LoadComplete(
        val drameVioData: DrameVioData
    ) : DrameVioState()

    data class LoadPaymentScreen(
        val referral: String
    ) : DrameVioState()

    data class UpdateState(
        val drameVioData: DrameVioData
    ) : DrameVioState()

    data class LoadPTP(
        val referral: String
    ) : DrameVioState()

    data class LoadConsumptionPaymentPage(
        val referral: String
    ) : DrameVioState()
}
