/*
 * Builds a PremiumAssistState from DrameVioData plus the payment support number held in app
 * preferences.
 */
package premium.assist

import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.premium_bottom_nav.data.models.DrameVioData
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.PremiumAssistState

class DefaultPremiumAssistMapper(private val appPreferenceHelper: AppPreferenceHelper): PremiumAssistMapper {
    override fun map(drameVioData: DrameVioData): PremiumAssistState {
        // Every space is removed, e.g. "12 34 56" becomes "123456"; other characters stay.
        val formattedPhone =
            appPreferenceHelper.paymentSupportContactNo.replace(" ", "")
        // The second argument is true only when the user type is LAPSED.
        return PremiumAssistState(
            drameVioData.userType,
            drameVioData.userType == UserType.LAPSED,
            drameVioData.membershipType,
            formattedPhone
        )
    }
}
