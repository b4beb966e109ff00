/*
 * Holds the per-attribute settings of a contact-filter response. Gson maps each JSON key to a
 * typed field through its SerializedName. Every field is nullable, so a key missing from the
 * payload is read as null rather than failing the parse, and callers must check each attribute
 * before use.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa.IncomeRange

/**
 * Property names differ from the wire keys (for example grewup_in becomes grewupIn and sub_caste
 * becomes subCaste), so a property can be renamed only while its SerializedName string stays the
 * same. incomeRange uses the IncomeRange type from the ppa model package rather than one from
 * contact_filters, so changes to that type reach this model too.
 */
data class Properties(
    @SerializedName("income")
    val income: Income?,
    @SerializedName("sub_caste")
    val subCaste: SubCaste?,
    @SerializedName("country")
    val country: Country?,
    @SerializedName("residency_status")
    val residencyStatus: ResidencyStatus?,
    @SerializedName("education")
    val education: Education?,
    @SerializedName("occupation")
    val occupation: Occupation?,
    @SerializedName("special_cases")
    val specialCases: SpecialCases?,
    @SerializedName("industry")
    val industry: Industry?,
    @SerializedName("hiv")
    val hiv: Hiv?,
    @SerializedName("grewup_in")
    val grewupIn: GrewupIn?,
    @SerializedName("children")
    val children: Children?,
    @SerializedName("body_type")
    val bodyType: BodyType?,
    @SerializedName("country_of_birth")
    val countryOfBirth: CountryOfBirth?,
    @SerializedName("state")
    val state: State?,
    @SerializedName("diet")
    val diet: Diet?,
    @SerializedName("relationship")
    val relationship: Relationship?,
    @SerializedName("income_range")
    val incomeRange: IncomeRange?,
    @SerializedName("working_with")
    val workingWith: WorkingWith?,
    @SerializedName("personal_values")
    val personalValues: PersonalValues?,
    @SerializedName("height")
    val height: Height?,
    @SerializedName("caste")
    val caste: Caste?,
    @SerializedName("complexion")
    val complexion: Complexion?,
    @SerializedName("smoke")
    val smoke: Smoke?,
    @SerializedName("manglik")
    val manglik: Manglik?,
    @SerializedName("drink")
    val drink: Drink?,
    @SerializedName("religion")
    val religion: Religion?,
    @SerializedName("marital_status")
    val maritalStatus: MaritalStatus?,
    @SerializedName("district")
    val district: District?,
    @SerializedName("family_values")
    val familyValues: FamilyValues?,
    @SerializedName("astro_profile")
    val astroProfile: AstroProfile?,
    @SerializedName("age")
    val age: Age?,
    @SerializedName("mother_tongue")
    val motherTongue: MotherTongue?
)
