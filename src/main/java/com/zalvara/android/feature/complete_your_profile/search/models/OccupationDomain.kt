/*
 * Maps each string key to a single Occupation, unlike IndustryOccupation, which maps keys to
 * lists.
 */
package com.zalvara.android.feature.complete_your_profile.search.models

data class OccupationDomain(
        val domain: Map<String, Occupation>
)
