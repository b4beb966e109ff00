/*
 * Holds per-guna scores and one total score for a member login.
 */
package com.zalvara.android.feature.astro_profile_compatibility.data

data class Ashtakoot(
    val guna_score: List<GunaScore>,
    val memberlogin: String,
    val total_score: TotalScore
)
