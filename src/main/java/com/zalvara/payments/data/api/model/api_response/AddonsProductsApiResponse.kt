/*
 * Holds a serializable response mapping string keys to ProfileBoosterData and to string lists,
 * plus two optional string lists.
 */
package com.zalvara.payments.data.api.model.api_response

import com.zalvara.payments.data.api.model.ProfileBoosterData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The two maps have no defaults, so decoding fails without them, while missing profile_boosters or
 * zalvara_cares become null.
 */
@Serializable
data class AddonsProductsApiResponse(
    @SerialName("addon_products") val addonProducts: Map<String, ProfileBoosterData>,
    @SerialName("product_addons_list") val productAddonsList: Map<String, List<String>>,
    @SerialName("profile_boosters") val profileBoosters: List<String>? = null,
    @SerialName("zalvara_cares") val zalvaraCares: List<String>? = null,
)
