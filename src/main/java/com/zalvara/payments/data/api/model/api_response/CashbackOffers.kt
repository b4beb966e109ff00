package com.zalvara.payments.data.api.model.api_response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.HashMap

/**
 * @Note CashbackOffers holds its offer data in HashMap<String,String> format.
 * */
@Serializable
data class CashbackOffers(
    @SerialName("offer_text")
    val details: HashMap<String, String>? = null
)
