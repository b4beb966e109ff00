package lookup.network.ppmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The partner-preference part of the lookup values: for each preference field, the options a
 * member can pick (value and display value). Income bounds and religion/industry carry their child
 * options (currency slabs, castes, occupations). A field the server leaves out is empty.
 */
@Serializable
data class IxbeNor(
    val age: List<ValueDisplayWrapper> = emptyList(),
    val children: List<ValueDisplayWrapper> = emptyList(),
    val currency: List<ValueDisplayWrapper> = emptyList(),
    val diet: List<ValueDisplayWrapper> = emptyList(),
    @SerialName("education_area")
    val educationArea: List<ValueDisplayWrapper> = emptyList(),
    val education: List<ValueDisplayWrapper> = emptyList(),
    val ethnicity: List<ValueDisplayWrapper> = emptyList(),
    val height: List<ValueDisplayWrapper> = emptyList(),
    val manglik: List<ValueDisplayWrapper> = emptyList(),
    @SerialName("marital_status")
    val maritalStatus: List<ValueDisplayWrapper> = emptyList(),
    @SerialName("mother_tongue")
    val motherTongue: List<ValueCategoryCurrencyWrapper> = emptyList(),
    val photograph: List<ValueDisplayWrapper> = emptyList(),
    val relationship: List<ValueDisplayWrapper> = emptyList(),
    @SerialName("residency_status")
    val residencyStatus: List<ValueDisplayWrapper> = emptyList(),
    @SerialName("working_with")
    val workingWith: List<ValueDisplayWrapper> = emptyList(),
    val disability: List<ValueDisplayWrapper> = emptyList(),
    val gotra: List<ValueDisplayWrapper> = emptyList(),
    @SerialName("income_range_from")
    val incomeRangeFrom: List<ValueWithChildList> = emptyList(),
    @SerialName("income_range_to")
    val incomeRangeTo: List<ValueWithChildList> = emptyList(),
    val religion: List<ValueWithChildList> = emptyList(),
    val industry: List<ValueWithChildList> = emptyList(),
    /** Countries, each with its states and their districts. */
    val locations: List<BaseSelectionViewModel> = emptyList()
)
