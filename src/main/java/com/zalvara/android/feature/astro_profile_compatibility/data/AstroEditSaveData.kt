/*
 * Wraps AstroEditDetailsData under a data field, so its details may be null.
 */
package com.zalvara.android.feature.astro_profile_compatibility.data

data class AstroEditSaveData(
    val data: AstroEditDetailsData
)
