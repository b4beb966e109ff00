/*
 * Holds the per-field property entries of a partner-preference network payload, decoded and
 * encoded with kotlinx.serialization. Each property pairs a snake_case JSON key, set by
 * @SerialName, with a camelCase Kotlin name. Every field is nullable and defaults to null, so a
 * payload that omits a key still decodes, leaving that field null.
 */
package com.zalvara.kmm.members.partner_preference.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Properties(
    @SerialName("income")
    val income: DisplayModeWrapper? = null,

    @SerialName("country")
    val country: DisplayModeWrapper? = null,

    @SerialName("residency_status")
    val residencyStatus: DisplayModeWrapper? = null,

    @SerialName("education")
    val education: DisplayModeWrapper? = null,

    @SerialName("occupation")
    val occupation: DisplayModeWithRulesWrapper? = null,

    @SerialName("ethnicity")
    val ethnicity: DisplayModeWrapper? = null,

    @SerialName("include_notspecified_income")
    val includeNotspecifiedIncome: DisplayModeWrapper? = null,

    @SerialName("disability")
    val disability: DisplayModeWrapper? = null,

    @SerialName("industry")
    val industry: DisplayModeWrapper? = null,

    @SerialName("hiv")
    val hiv: DisplayModeWrapper? = null,

    @SerialName("children")
    val children: DisplayModeWithRulesWrapper? = null,

    @SerialName("grewup_in")
    val grewupIn: DisplayModeWrapper? = null,

    @SerialName("body_type")
    val bodyType: DisplayModeWrapper? = null,

    @SerialName("state")
    val state: DisplayModeWrapper? = null,

    @SerialName("diet")
    val diet: DisplayModeWrapper? = null,

    @SerialName("relationship")
    val relationship: DisplayModeWrapper? = null,

    @SerialName("income_range")
    val incomeRange: IncomeRange? = null,

    @SerialName("working_with")
    val workingWith: DisplayModeWrapper? = null,

    @SerialName("height")
    val height: DisplayModeWithNewValueWrapper? = null,

    @SerialName("gotra")
    val gotra: DisplayModeWithRulesWrapper? = null,

    @SerialName("caste")
    val caste: DisplayModeWrapper? = null,

    @SerialName("complexion")
    val complexion: DisplayModeWrapper? = null,

    @SerialName("smoke")
    val smoke: DisplayModeWrapper? = null,

    @SerialName("manglik")
    val manglik: DisplayModeWithRulesWrapper? = null,

    @SerialName("drink")
    val drink: DisplayModeWrapper? = null,

    @SerialName("religion")
    val religion: DisplayModeWrapper? = null,

    @SerialName("marital_status")
    val maritalStatus: DisplayModeWrapper? = null,

    @SerialName("district")
    val district: DisplayModeWrapper? = null,

    @SerialName("posted_by")
    val postedBy: DisplayModeWrapper? = null,

    @SerialName("smart_income_search")
    val smartIncomeSearch: DisplayModeWrapper? = null,

    @SerialName("age")
    val age: DisplayModeWithNewValueWrapper? = null,

    @SerialName("mother_tongue")
    val motherTongue: DisplayModeWrapper? = null,
)
