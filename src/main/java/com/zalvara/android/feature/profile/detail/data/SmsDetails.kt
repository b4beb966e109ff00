/*
 * Maps the JSON keys message and recorddate onto message text and a Long time.
 */
package com.zalvara.android.feature.profile.detail.data

import com.google.gson.annotations.SerializedName

data class SmsDetails(
        @SerializedName("message")
        val sms: String,
        @SerializedName("recorddate")
        val time: Long)
