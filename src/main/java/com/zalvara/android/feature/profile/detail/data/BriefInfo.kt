package com.zalvara.android.feature.profile.detail.data

/**
 * The short facts shown on a profile card (the Profile table's briefInfo* columns). The three flags
 * are not constructor arguments: the reader sets them after building the object.
 */
data class BriefInfo(
    val matchCount: Int?,
    val age: String,
    val height: String,
    val profession: String?,
    val motherTongue: String,
    val location: String,
    val caste: String?,
    val religion: String?,
    val annualIncome: String?,
    val distanceInfo: String?,
) {
    var shouldShowChatText: Boolean = false
    var shouldShowMatch: Boolean = false
    var isNri: Boolean = false
}
