package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.CasteItem

/**
 * The member's stored partner preferences (under "partner" of a DataItem), the fields
 * PartnerPreferencesMapper builds its option rows from; the same keys PPAUpdatePartner sends back.
 * Bounds are 0 when absent, lists and strings null.
 */
data class Partner(
    @SerializedName("age_from") val ageFrom: Int = 0,
    @SerializedName("age_to") val ageTo: Int = 0,
    @SerializedName("height_from") val heightFrom: Int = 0,
    @SerializedName("height_to") val heightTo: Int = 0,
    @SerializedName("marital_status") val maritalStatus: List<String>? = null,
    @SerializedName("children") val children: List<String>? = null,
    @SerializedName("ethnicity") val ethnicity: List<String>? = null,
    @SerializedName("community") val community: List<String>? = null,
    @SerializedName("caste") val caste: List<CasteItem>? = null,
    @SerializedName("mother_tongue") val motherTongue: List<String>? = null,
    @SerializedName("manglik") val manglik: List<String>? = null,
    @SerializedName("gotra") val gotra: String? = null,
    @SerializedName("country") val country: List<String>? = null,
    @SerializedName("state") val state: List<String>? = null,
    @SerializedName("district") val district: List<String>? = null,
    @SerializedName("grewup_in") val grewupIn: List<String>? = null,
    @SerializedName("residency_status") val residencyStatus: List<String>? = null,
    @SerializedName("education") val education: List<String>? = null,
    @SerializedName("working_with") val workingWith: List<String>? = null,
    @SerializedName("industry") val industry: List<String>? = null,
    @SerializedName("occupation") val occupation: List<String>? = null,
    @SerializedName("income_range") val incomeRange: List<IncomeRangeItem>? = null,
    @SerializedName("basecurrency") val basecurrency: String? = null,
    @SerializedName("smart_income_search") val smartIncomeSearch: String? = null,
    @SerializedName("include_notspecified_income") val includeNotspecifiedIncome: String? = null,
    @SerializedName("relationship") val relationship: List<String>? = null,
    @SerializedName("diet") val diet: List<String>? = null,
    @SerializedName("smoke") val smoke: List<String>? = null,
    @SerializedName("drink") val drink: List<String>? = null,
    @SerializedName("body_type") val bodyType: List<String>? = null,
    @SerializedName("complexion") val complexion: List<String>? = null,
    @SerializedName("disability") val disability: String? = null,
    @SerializedName("hiv") val hiv: String? = null
)
