/*
 * Bundles one profile's astro score, photo details and profile info; all three are required,
 * non-null values.
 */
package com.zalvara.android.feature.astro_profile_compatibility.data

import com.zalvara.android.feature.profile.detail.data.PhotoDetails

data class AstroProfileData (val astro_score: AstroScore,
                            val photo_details: PhotoDetails,
                            val profile_info: AstroProfileInfo)
