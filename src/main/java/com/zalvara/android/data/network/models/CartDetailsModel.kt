package com.zalvara.android.data.network.models

import com.google.gson.annotations.SerializedName

/**
 * The answer of the cart-details call: the payment page keeps only the member's expiry stamp
 * ("expdt") from it.
 */
data class CartDetailsModel(
    @SerializedName("expdt")
    val expdt: String? = null
)
