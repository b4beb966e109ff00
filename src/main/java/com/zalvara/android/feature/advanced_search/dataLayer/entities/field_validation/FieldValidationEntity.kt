/*
 * Models the server's JSON of field rules as a chain, data, then smart_search, then properties,
 * ending in one SectionModel per search field. Gson fills it, and every level is nullable with a
 * null default, so a key missing from the response leaves that level null. Readers must therefore
 * null-check each step, for example data?.smartSearch?.properties?.age.
 */
package com.zalvara.android.feature.advanced_search.dataLayer.entities.field_validation

import com.google.gson.annotations.SerializedName
import com.zalvara.android.feature.advanced_search.dataLayer.entities.validation.SectionModel

/**
 * The server's rules for the search-by-criteria form: for each field, how it is shown and the
 * bounds of its value.
 */
data class FieldValidationEntity(
    @SerializedName("data")
    val data: Data? = null
) {
    /**
     * The "data" wrapper. A response without "smart_search" leaves smartSearch null.
     */
    data class Data(
        @SerializedName("smart_search")
        val smartSearch: SmartSearch? = null
    )

    /**
     * Holds the per-field rules under "properties". A null here means no field has rules.
     */
    data class SmartSearch(
        @SerializedName("properties")
        val properties: Properties? = null
    )

    /**
     * One optional rule set per form field, keyed by the JSON names. The religion rule comes under
     * "religion", while the search criteria send religion under "community", so a mapping between
     * the two must bridge that key. A field that the response leaves out stays null and carries no
     * display mode or bounds.
     */
    data class Properties(
        @SerializedName("age") val age: SectionModel? = null,
        @SerializedName("height") val height: SectionModel? = null,
        @SerializedName("marital_status") val maritalStatus: SectionModel? = null,
        @SerializedName("children") val children: SectionModel? = null,
        @SerializedName("religion") val religion: SectionModel? = null,
        @SerializedName("caste") val caste: SectionModel? = null,
        @SerializedName("mother_tongue") val motherTongue: SectionModel? = null,
        @SerializedName("manglik") val manglik: SectionModel? = null,
        @SerializedName("country") val country: SectionModel? = null,
        @SerializedName("state") val state: SectionModel? = null,
        @SerializedName("district") val district: SectionModel? = null,
        @SerializedName("education") val education: SectionModel? = null,
        @SerializedName("education_area") val educationArea: SectionModel? = null,
        @SerializedName("working_with") val workingWith: SectionModel? = null,
        @SerializedName("industry") val industry: SectionModel? = null,
        @SerializedName("occupation") val occupation: SectionModel? = null,
        @SerializedName("income_range") val incomeRange: SectionModel? = null,
        @SerializedName("smart_income_search") val smartIncomeSearch: SectionModel? = null,
        @SerializedName("include_notspecified_income") val includeNotspecifiedIncome: SectionModel? = null,
        @SerializedName("relationship") val relationship: SectionModel? = null,
        @SerializedName("photograph") val photograph: SectionModel? = null,
        @SerializedName("diet") val diet: SectionModel? = null,
        @SerializedName("viewed") val viewed: SectionModel? = null,
        @SerializedName("is_filtered_member") val isFilteredMember: SectionModel? = null,
        @SerializedName("smoke") val smoke: SectionModel? = null,
        @SerializedName("drink") val drink: SectionModel? = null,
        @SerializedName("complexion") val complexion: SectionModel? = null,
        @SerializedName("body_type") val bodyType: SectionModel? = null,
        @SerializedName("astro_profile") val astroProfile: SectionModel? = null,
        @SerializedName("residency_status") val residencyStatus: SectionModel? = null
    )
}
