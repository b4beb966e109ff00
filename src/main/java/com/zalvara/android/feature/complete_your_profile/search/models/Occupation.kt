/*
 * Pairs an occupation id with its text, as used by WorkingWith and IndustryOccupation.
 */
package com.zalvara.android.feature.complete_your_profile.search.models

data class Occupation(
        val id: String,
        val text: String
)
