/*
 * Request body holding a list of AstroTimeAndPlaceData entries; the type allows that list to be
 * empty.
 */
package com.zalvara.android.feature.astro_profile_compatibility.data

data class AstroRequest (val `data`: List<AstroTimeAndPlaceData>)
