/*
 * Wraps member details that are non-null, with moon sign and nakshatra as strings.
 */
package com.zalvara.android.feature.astro_profile_compatibility.data

data class AstroEditDetailsDataResponse(
    val details: AstroEditMemberDetailsResponse
)
