package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa.IncomeRangeItem

/**
 * The contact filter sent back on update (under "contact_filter"). Built empty and filled field by
 * field from the option rows; a field no row writes stays null (or 0 for the bounds) and Gson leaves
 * a null out of the payload.
 */
data class ContactFilterUpdateData(
    @SerializedName("age_from")
    var ageFrom: Int = 0,
    @SerializedName("age_to")
    var ageTo: Int = 0,
    @SerializedName("height_from")
    var heightFrom: Int = 0,
    @SerializedName("height_to")
    var heightTo: Int = 0,
    @SerializedName("marital_status")
    var maritalStatus: MutableList<String>? = null,
    @SerializedName("community")
    var community: MutableList<String>? = null,
    @SerializedName("caste")
    var caste: MutableList<CasteItem>? = null,
    @SerializedName("income_range")
    var incomeRange: MutableList<IncomeRangeItem>? = null,
    @SerializedName("basecurrency")
    var basecurrency: String? = null,
    @SerializedName("smart_income_search")
    var smartIncomeSearch: String? = null,
    @SerializedName("include_notspecified_income")
    var includeNotspecifiedIncome: String? = null,
    @SerializedName("working_with")
    var workingWith: MutableList<String>? = null,
    @SerializedName("mother_tongue")
    var motherTongue: MutableList<String>? = null,
    @SerializedName("manglik")
    var manglik: MutableList<String>? = null,
    @SerializedName("country")
    var country: MutableList<String>? = null,
    @SerializedName("state")
    var state: MutableList<String>? = null,
    @SerializedName("district")
    var district: MutableList<String>? = null,
    @SerializedName("country_of_birth")
    var countryOfBirth: MutableList<String>? = null,
    @SerializedName("residency_status")
    var residencyStatus: MutableList<String>? = null,
    @SerializedName("relationship")
    var relationship: MutableList<String>? = null,
    @SerializedName("education")
    var education: MutableList<String>? = null,
    @SerializedName("occupation")
    var occupation: MutableList<String>? = null,
    @SerializedName("industry")
    var industry: MutableList<String>? = null,
    @SerializedName("disability")
    var disability: String? = null,
    @SerializedName("hiv")
    var hiv: String? = null,
    @SerializedName("children")
    var children: MutableList<String>? = null,
    @SerializedName("body_type")
    var bodyType: MutableList<String>? = null,
    @SerializedName("smoke")
    var smoke: MutableList<String>? = null,
    @SerializedName("complexion")
    var complexion: MutableList<String>? = null,
    @SerializedName("drink")
    var drink: MutableList<String>? = null,
    @SerializedName("grewup_in")
    var grewupIn: MutableList<String>? = null,
    @SerializedName("diet")
    var diet: MutableList<String>? = null
)
