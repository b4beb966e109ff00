/*
 * Reports whether a cart is eligible for a BNPL wallet by sending one event under the lazypay
 * eligibility schema. trackEligibility builds the payload through buildEligibilityParams and
 * passes it to the tracker.
 */
package com.zalvara.android.feature.payment.pp2_modes.lazypay

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

class BNPLTracking(
    private val snowPlowKafkaTracker: SnowPlowKafkaTracker,
    private val preferenceHelper: IPreferenceHelper
) {

    /**
     * The member login is read from preferences on each call, so every event carries the login
     * stored when it is sent. is_eligible stays a Boolean.
     */
    private fun buildEligibilityParams(
        cartId: String,
        isEligible: Boolean,
        bnplWalletName: String
    ) = mapOf(
        "cart_id" to cartId,
        "member_login" to preferenceHelper.getMemberLogin(),
        "is_eligible" to isEligible,
        "bnpl_wallet_name" to bnplWalletName
    )

    fun trackEligibility(
        cartId: String,
        isEligible: Boolean,
        bnplWalletName: String
    ) {
        snowPlowKafkaTracker.track(
            Schema.lazypay_eligibility_tracking,
            buildEligibilityParams(
                cartId = cartId,
                isEligible = isEligible,
                bnplWalletName = bnplWalletName
            )
        )
    }
}
