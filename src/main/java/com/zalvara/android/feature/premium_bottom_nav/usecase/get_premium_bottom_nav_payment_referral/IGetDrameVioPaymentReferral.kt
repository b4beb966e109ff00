package com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral

/**
 * Builds the payment referral of a premium tab action from who the member is and what was tapped.
 */
interface IGetDrameVioPaymentReferral {
    operator fun invoke(requestDTO: RequestDTO): String
}
