package com.zalvara.android.data.network.models.request.batch

import com.google.gson.annotations.SerializedName

/** Query of one count sub-request: the listing type, its options and the fields wanted. */
class CountQueryModel {
    @SerializedName("type")
    var type: String? = null

    @SerializedName("result_options")
    var result_options: String? = null

    @SerializedName("viewed")
    var viewed: String? = null

    @SerializedName("mode")
    var mode: String? = null

    @SerializedName("fieldset")
    var fieldset: String? = null

    /** Appends a field to the comma-separated fieldset. */
    fun addFieldSet(field: String) {
        fieldset = if (fieldset.isNullOrEmpty()) field else "$fieldset,$field"
    }
}
