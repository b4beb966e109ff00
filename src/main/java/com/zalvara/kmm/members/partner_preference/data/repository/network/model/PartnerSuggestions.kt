/*
 * Serializable holder of four nullable suggestion lists, whose JSON keys come from the SerialName
 * annotations, such as mother_tongue.
 */
package com.zalvara.kmm.members.partner_preference.data.repository.network.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Properties are var, so lists can be replaced after decoding; districts is read from the singular
 * district key.
 */
@Serializable
data class PartnerSuggestions(

    @SerialName(value = "education")
    var education: List<EducationItem>?,

    @SerialName(value = "caste")
    var caste: List<CasteSuggestionItem>?,

    @SerialName(value = "mother_tongue")
    var motherTongue: List<MotherTongueItem>?,

    @SerialName(value = "district")
    var districts: List<DistrictItem>?,

    )
