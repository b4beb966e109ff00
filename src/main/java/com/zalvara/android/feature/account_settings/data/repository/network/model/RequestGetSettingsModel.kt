/*
 * Gson envelope for the get-settings response, with an optional settings payload plus raw expdt
 * and status strings.
 */
package com.zalvara.android.feature.account_settings.data.repository.network.model

import com.google.gson.annotations.SerializedName

data class RequestGetSettingsModel(

        @SerializedName("data")
        val data: RequestGetSettingsData?,

        @SerializedName("expdt")
        val expdt: String?,

        @SerializedName("status")
        val status: String?)
