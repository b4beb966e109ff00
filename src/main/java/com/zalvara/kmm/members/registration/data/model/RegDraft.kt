package com.zalvara.kmm.members.registration.data.model

import kotlinx.serialization.Serializable

/**
 * A registration in progress as saved between sessions (on the device and at the server): the pages
 * completed, what the second step's pages gave so far (values of the chosen options), the page to
 * resume on ([errorTag], a page key such as "#redesign_reg2_2") and the page last left.
 */
@Serializable
data class RegDraft(
    val completedPages: List<String> = emptyList(),
    val about: String? = null,
    val lastClick: String? = null,
    val errorTag: String = "",
    // 2.1: where she lives and her community
    val nativeState: String = "",
    val currentCity: String = "",
    val nativeDistrict: String = "",
    val residencyStatus: String = "",
    val residencySince: String = "",
    val languages: List<String> = emptyList(),
    val casteOrEthnicity: String = "",
    val subCommunity: String = "",
    val dontHaveCaste: String = "",
    // 2.2: marital status, children, height, diet
    val maritalStatus: String = "",
    val haveChildren: String = "",
    val numberOfChildren: String = "",
    val height: String = "",
    val diet: String = "",
    // 2.3: education
    val graduationDegree: String = "",
    val graduationCollege: String = "",
    val collegeName: String = "",
    // 2.4: career
    val workingWith: String = "",
    val workingAs: String = "",
    val employer: String = "",
    val income: String = "",
)
