package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The master lists of the bundled lookup data, one list per profile field.
 */
@Serializable
data class MasterData(
    val religion: List<ReligionNetworkModel>,
    @SerialName("mother_tongue") val motherTongue: List<MotherTongueNetworkModel>,
    val country: List<CountryNetworkModel>,
    val height: List<HeightNetworkModel>,
    @SerialName("working_with") val workingWith: List<WorkingWithOptionNetworkModel>,
    @SerialName("residency_status") val residencyStatus: List<ResidencyStatusNetworkModel>,
    @SerialName("marital_status") val maritalStatus: List<MaritalStatusNetworkModel>,
    val children: List<ChildrenNetworkModel>,
    val diet: List<DietNetworkModel>,
    @SerialName("number_of_children") val numberOfChildrenOptions: List<NumberOfChildrenNetworkModel>,
)
