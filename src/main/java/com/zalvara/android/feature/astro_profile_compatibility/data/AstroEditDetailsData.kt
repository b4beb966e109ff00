/*
 * Wraps member birth details; details is nullable, so it may be absent.
 */
package com.zalvara.android.feature.astro_profile_compatibility.data

data class AstroEditDetailsData(
    val details: AstroEditMemberDetails?
)
