/*
 * Gson model for the settings payload, holding two optional status objects read from their JSON
 * keys.
 */
package com.zalvara.android.feature.account_settings.data.repository.network.model

import com.google.gson.annotations.SerializedName

data class RequestGetSettingsData(

        @SerializedName("hide_delete")
        val hideDeleteStatus: HideDeleteStatus?,

        @SerializedName("horoscope_status")
        val horoscopeStatus: HoroscopeStatus?)
