/*
 * Declares premium-screen data access: a flow of one-touch premium data that can emit null, a VIP
 * renewal request that reports success as a boolean, and lookup of the current user type.
 */
package premium.repository

import com.zalvara.android.data.models.PaymentReferralModel
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.premium_bottom_nav.data.models.DrameVioData
import kotlinx.coroutines.flow.Flow

interface DrameVioRepository {

    fun getOneTouchPremiumData(paymentReferral: String, paymentReferralModel: PaymentReferralModel?): Flow<DrameVioData?>

    suspend fun requestVIPRenewal(): Boolean

    suspend fun getUserType(): UserType
}
