/*
 * Gson model holding four nullable, mutable suggestion lists keyed education, caste, mother_tongue
 * and district.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

/**
 * The JSON key district fills the property districts, so renaming must keep the annotation.
 */
data class PartnerSuggestions(
    @SerializedName("education")
    var education: List<EducationItem>?,
    @SerializedName("caste")
    var caste: List<CasteSuggestionItem>?,
    @SerializedName("mother_tongue")
    var motherTongue: List<MotherTongueItem>?,
    @SerializedName("district")
    var districts: List<DistrictItem>?
)
