package com.zalvara.android.feature.payment.pp2_modes.net_banking

/**
 * The bank chosen for a net banking payment; [bankCode] is the gateway's code of the bank.
 */
data class BankDetailsModel(
    val bankCode: String
)
