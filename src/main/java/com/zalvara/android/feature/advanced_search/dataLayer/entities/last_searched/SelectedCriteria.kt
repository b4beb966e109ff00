/*
 * Holds the last search's criteria as Gson reads them from JSON. All properties are mutable, so
 * the search screen edits this object in place. List properties hold multi-picks; string
 * properties hold single values, including ages and heights, which arrive as text rather than
 * numbers. Gson skips the transient field, so it is neither read from nor written to the JSON.
 */
package com.zalvara.android.feature.advanced_search.dataLayer.entities.last_searched

import com.google.gson.annotations.SerializedName
import com.zalvara.android.feature.advanced_search.dataLayer.entities.suggestions.District

/**
 * The criteria of the member's last search ("selected_criteria"), which the search screen starts
 * from and edits. [tempDistricts] is the screen's working list of districts with their states; it
 * is not part of the server's data.
 */
class SelectedCriteria {
    @SerializedName("photograph") var photograph: List<String>? = null
    @SerializedName("relationship") var relationship: List<String>? = null
    @SerializedName("marital_status") var maritalStatus: List<String>? = null
    @SerializedName("children") var children: List<String>? = null
    @SerializedName("body_type") var bodyType: List<String>? = null
    @SerializedName("complexion") var complexion: List<String>? = null
    @SerializedName("country") var country: List<String>? = null
    @SerializedName("state") var state: List<String>? = null
    @SerializedName("district") var district: List<String>? = null
    @SerializedName("residency_status") var residencyStatus: List<String>? = null
    /**
     * Castes come as religion and caste pairs, so each caste keeps the religion it was chosen
     * under.
     */
    @SerializedName("caste") var caste: List<Caste>? = null
    /**
     * The religions, under the JSON key "community".
     */
    @SerializedName("community") var community: List<String>? = null
    @SerializedName("education") var education: List<String>? = null
    @SerializedName("education_area") var educationArea: List<String>? = null
    @SerializedName("working_with") var workingWith: List<String>? = null
    @SerializedName("occupation") var occupation: List<String>? = null
    @SerializedName("industry") var industry: List<String>? = null
    @SerializedName("smoke") var smoke: List<String>? = null
    @SerializedName("drink") var drink: List<String>? = null
    @SerializedName("diet") var diet: List<String>? = null
    @SerializedName("manglik") var manglik: List<String>? = null
    @SerializedName("mother_tongue") var motherTongue: List<String>? = null
    @SerializedName("grewup_in") var grewupIn: List<String>? = null
    /**
     * Mutable so the screen can add or replace ranges. A range is complete only when
     * IncomeRange.isValid() holds.
     */
    @SerializedName("income_range") var incomeRange: MutableList<IncomeRange>? = null
    @SerializedName("gender") var gender: String? = null
    @SerializedName("astro_profile") var astroProfile: String? = null
    @SerializedName("basecurrency") var basecurrency: String? = null
    @SerializedName("include_notspecified_income") var includeNotspecifiedIncome: String? = null
    @SerializedName("viewed") var viewed: String? = null
    @SerializedName("is_filtered_member") var isFilteredMember: String? = null
    /**
     * Text, unlike AdvanceSearch's Int ages and heights, so carrying a value across needs a parse
     * that can fail on non-numeric input.
     */
    @SerializedName("age_from") var ageFrom: String? = null
    @SerializedName("age_to") var ageTo: String? = null
    @SerializedName("height_from") var heightFrom: String? = null
    @SerializedName("height_to") var heightTo: String? = null

    @Transient
    var tempDistricts: List<District>? = null
}
