/*
 * Bank record read from snake_case JSON keys.
 */
package com.zalvara.payments.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails without bank_code or bank_name; downtime_category and text default to null.
 */
@Serializable
data class Bank (

    @SerialName("bank_code")
    val bankCode : String,

    @SerialName ("bank_name")
    val bankName : String,

    @SerialName("downtime_category")
    val downtimeCategory : String? = null,

    val text : String? = null
)
