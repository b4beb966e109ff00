package com.zalvara.android.data.models.monetization_of_accept.premium

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName

/**
 * What the premium accept screen hands back to the listing that opened it (the "data" extra, as
 * JSON): the action the member took on the profile ("accept" ...). Text that is missing or not
 * JSON gives no action.
 */
class CalroNoDataPremium {
    @SerializedName("action_type")
    private var action: String? = null

    val actionType: String
        get() = action.orEmpty()

    companion object {
        @JvmStatic
        fun parse(json: String?): CalroNoDataPremium {
            if (json.isNullOrBlank()) return CalroNoDataPremium()
            return try {
                Gson().fromJson(json, CalroNoDataPremium::class.java) ?: CalroNoDataPremium()
            } catch (e: JsonSyntaxException) {
                CalroNoDataPremium()
            }
        }
    }
}
