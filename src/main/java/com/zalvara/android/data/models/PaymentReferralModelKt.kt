/*
 * Turns a PaymentReferralModel into a four-entry map, keyed by the same constants its Gson names
 * use, with empty values kept.
 */
@file:JvmName("PaymentReferralModelKt")

package com.zalvara.android.data.models

fun PaymentReferralModel.toMap(): Map<String, String> {
    return mapOf(
        PaymentReferralModel.X_ENTRY_POINT to entryPoint,
        PaymentReferralModel.X_ENTRY_LOCATION to eventLoc,
        PaymentReferralModel.X_ENTRY_REFERRER to eventReferrer,
        PaymentReferralModel.X_ENTRY_LOCATION_BUTTON to eventLocButton
    )
}
