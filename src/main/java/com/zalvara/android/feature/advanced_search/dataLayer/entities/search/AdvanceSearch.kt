/*
 * Collects the search-by-criteria choices as the screen fills them, then turns them into the
 * request's JSON through toCriteriaBody. Each property is nullable and starts null, so only the
 * fields the screen sets reach the JSON. The keys mirror SelectedCriteria, letting last-searched
 * criteria be copied across field by field. The copy needs care where the types differ: ages and
 * heights are Int here but text there.
 */
package com.zalvara.android.feature.advanced_search.dataLayer.entities.search

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.zalvara.android.feature.advanced_search.dataLayer.entities.last_searched.Caste
import com.zalvara.android.feature.advanced_search.dataLayer.entities.last_searched.IncomeRange

/**
 * The criteria of a search by criteria, as the search screen fills them; sent as JSON (the
 * "app_criteria" field) with the same keys as the last-searched criteria.
 */
class AdvanceSearch {
    /**
     * Numbers here, so Gson writes them unquoted. A value copied from SelectedCriteria's text must
     * be parsed first.
     */
    @SerializedName("age_from") var ageFrom: Int? = null
    @SerializedName("age_to") var ageTo: Int? = null
    @SerializedName("height_from") var heightFrom: Int? = null
    @SerializedName("height_to") var heightTo: Int? = null
    @SerializedName("marital_status") var maritalStatus: List<String>? = null
    @SerializedName("children") var children: List<String>? = null
    /**
     * Named religion in code but sent as "community", the key SelectedCriteria also uses.
     */
    @SerializedName("community") var religion: List<String>? = null
    /**
     * Uses last_searched.Caste, not the picker's Caste_, so picks returned by the picker need
     * converting, pairing religion with religion and caste with caste.
     */
    @SerializedName("caste") var caste: List<Caste>? = null
    @SerializedName("manglik") var manglik: List<String>? = null
    @SerializedName("country") var country: List<String>? = null
    @SerializedName("grewup_in") var grewupIn: List<String>? = null
    @SerializedName("residency_status") var residencyStatus: List<String>? = null
    @SerializedName("photograph") var photograph: List<String>? = null
    @SerializedName("mother_tongue") var motherTongue: List<String>? = null
    @SerializedName("gender") var gender: String? = null
    @SerializedName("viewed") var viewed: String? = null
    /**
     * The Kotlin name drops the "is", but the JSON key keeps it.
     */
    @SerializedName("is_filtered_member") var filteredMember: String? = null
    @SerializedName("state") var state: List<String>? = null
    @SerializedName("district") var district: List<String>? = null
    @SerializedName("education_area") var educationArea: List<String>? = null
    @SerializedName("education") var education: List<String>? = null
    @SerializedName("working_with") var workingWith: List<String>? = null
    @SerializedName("industry") var industry: List<String>? = null
    @SerializedName("occupation") var occupation: List<String>? = null
    @SerializedName("smoke") var smoke: List<String>? = null
    @SerializedName("drink") var drink: List<String>? = null
    @SerializedName("diet") var diet: List<String>? = null
    @SerializedName("relationship") var relationship: List<String>? = null
    @SerializedName("body_type") var bodyType: List<String>? = null
    @SerializedName("complexion") var complexion: List<String>? = null
    /**
     * Sent as given; no check applies isValid() to the ranges here.
     */
    @SerializedName("income_range") var incomeRange: List<IncomeRange>? = null
    @SerializedName("basecurrency") var basecurrency: String? = null
    @SerializedName("include_notspecified_income") var includeNotspecifiedIncome: String? = null
    /**
     * Has no counterpart in SelectedCriteria, so it cannot be restored from the last search.
     */
    @SerializedName("smart_income_search") var smartIncomeSearch: String? = null
    @SerializedName("astro_profile") var astroProfile: String? = null

    /** The criteria as the JSON text the search endpoint takes; unset (null) fields are left out. */
    fun toCriteriaBody(): String = Gson().toJson(this)
}
