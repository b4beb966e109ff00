/*
 * Describes a partner-preference record as a kotlinx.serialization class, so one JSON object
 * decodes straight into a Partner and back. Each property is bound to a snake_case JSON key by
 * @SerialName, and every property has a default, so a payload may leave out any key. Multi-choice
 * filters are string lists, age and height bounds are Ints, and the two dates are Longs.
 */
package com.zalvara.kmm.members.partner_preference.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing list key decodes to null, while a missing scalar takes "" or 0, so a null list means
 * the key was absent or null rather than sent empty. Under default Json settings, a JSON null sent
 * for a non-nullable property such as gender, ageFrom or recordDate makes decoding fail.
 * Properties still equal to their defaults are left out when encoding. The key for personalValues
 * is spelled "personal_varues", and the payload must use that spelling.
 */
@Serializable
data class Partner(

	@SerialName("sub_caste")
	var subCaste: List<String>? = null,

	@SerialName("income")
	var income: List<String>? = null,
	@SerialName("country")
	var country: List<String>? = null,

	@SerialName("residency_status")
	var residencyStatus: List<String>? = null,

	@SerialName("education")
	var education: List<String>? = null,

	@SerialName("occupation")
	var occupation: List<String>? = null,

	@SerialName("gender")
	var gender: String = "",

	@SerialName("ethnicity")
	var ethnicity: List<String>? = null,

	@SerialName("disability")
	var disability: String? = "",

	@SerialName("include_notspecified_income")
	var includeNotspecifiedIncome: String? = "",

	@SerialName("industry")
	var industry: List<String>? = null,

	@SerialName("special_cases")
	var specialCases: String? = "",

	@SerialName("basecurrency")
	var basecurrency: String? = "",

	@SerialName("age_from")
	var ageFrom: Int = 0,

	@SerialName("more_partner_profile")
	var morePartnerProfile: String = "",

	@SerialName("hiv")
	var hiv: String? = "",

	@SerialName("children")
	var children: List<String>? = null,

	@SerialName("grewup_in")
	var grewupIn: List<String>? = null,

	@SerialName("height_to")
	var heightTo: Int = 0,

	@SerialName("body_type")
	var bodyType: List<String>? = null,

	@SerialName("country_of_birth")
	var countryOfBirth: List<String>? = null,

	@SerialName("age_to")
	var ageTo: Int = 0,

	@SerialName("state")
	var state: List<String>? = null,

	@SerialName("diet")
	var diet: List<String>? = null,

	@SerialName("relationship")
	var relationship: List<String>? = null,

	@SerialName("income_range")
	var incomeRange: List<IncomeRangeItem>? = null,

	@SerialName("working_with")
	var workingWith: List<String>? = null,

	@SerialName("personal_varues")
	var personalValues: List<String>? = null,

	@SerialName("willing_to_relocate")
	var willingToRelocate: String = "",

	@SerialName("record_date")
	var recordDate: Long = 0,

	@SerialName("gotra")
	var gotra: String? = "",

	@SerialName("caste")
	var caste: List<CasteItem>? = null,

	@SerialName("complexion")
	var complexion: List<String>? = null,

	@SerialName("smoke")
	var smoke: List<String>? = null,

	@SerialName("manglik")
	var manglik: List<String>? = null,

	@SerialName("community")
	var community: List<String>? = null,

	@SerialName("drink")
	var drink: List<String>? = null,

	@SerialName("caste_no_bar")
	var casteNoBar: String = "",

	@SerialName("photograph")
	var photograph: List<String>? = null,

	@SerialName("marital_status")
	var maritalStatus: List<String>? = null,

	@SerialName("height_from")
	var heightFrom: Int = 0,

	@SerialName("district")
	var district: List<String>? = null,

	@SerialName("family_values")
	var familyValues: List<String>? = null,

	@SerialName("astro_profile")
	var astroProfile: String? = "",

	@SerialName("updated_date")
	var updatedDate: Long = 0,

	@SerialName("smart_income_search")
	var smartIncomeSearch: String = "",

	@SerialName("memberlogin")
	var memberlogin: String = "",

	@SerialName("mother_tongue")
	var motherTongue: List<String>? = null
)
