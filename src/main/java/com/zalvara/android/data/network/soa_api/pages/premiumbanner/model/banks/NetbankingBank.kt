package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.banks

import com.google.gson.annotations.SerializedName

/** A bank that takes net banking payments: its name as shown and the payment gateway's code for it. */
data class NetbankingBank(
    @SerializedName("bank_name") val bankName: String,
    @SerializedName("bank_code") val bankCode: String,
)
