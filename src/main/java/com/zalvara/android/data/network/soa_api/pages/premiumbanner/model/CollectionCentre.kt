package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model

import com.google.gson.annotations.SerializedName

/**
 * A centre where a member can pay in person (SoaCenterDetailsAdapter's rows): its address in three
 * lines, its phone number and the person to ask for; [selected] marks the centre the member chose.
 */
data class CollectionCentre(
    @SerializedName("address1") val address1: String = "",
    @SerializedName("address2") val address2: String = "",
    @SerializedName("address3") val address3: String = "",
    @SerializedName("no") val no: String? = null,
    @SerializedName("contact_person") val contactPerson: String = "",
) {
    var selected: Boolean = false
}
