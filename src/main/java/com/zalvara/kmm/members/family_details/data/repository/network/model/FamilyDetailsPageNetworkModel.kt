package com.zalvara.kmm.members.family_details.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The answer to reading a member's family details: {"data": {...}}. */
@Serializable
data class FamilyDetailsPageResponseModel(
    val data: FamilyDetailsPageData? = null
)

/** The member's saved family details and the options of the pages' dropdowns. */
@Serializable
data class FamilyDetailsPageData(
    val family: FamilyNetworkModel? = null,
    val origin: OriginNetworkModel? = null,
    val options: FamilyOptionsNetworkModel = FamilyOptionsNetworkModel()
)

@Serializable
data class FamilyOptionsNetworkModel(
    @SerialName(value = "father_profession") val fatherProfession: List<OptionNetworkModel> = emptyList(),
    @SerialName(value = "mother_profession") val motherProfession: List<OptionNetworkModel> = emptyList(),
    val brothers: List<OptionNetworkModel> = emptyList(),
    val sisters: List<OptionNetworkModel> = emptyList()
)

/** One option of a dropdown: the text shown and the value sent. */
@Serializable
data class OptionNetworkModel(
    @SerialName(value = "display_value") val displayValue: String,
    val value: String
)

/** The answer to a places lookup (countries, a country's states, a state's cities). */
@Serializable
data class PlacesResponseModel(
    val data: List<OptionNetworkModel> = emptyList()
)
