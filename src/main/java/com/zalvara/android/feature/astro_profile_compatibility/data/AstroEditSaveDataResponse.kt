/*
 * Wraps a single AstroEditDetailsDataResponse under one data property.
 */
package com.zalvara.android.feature.astro_profile_compatibility.data

data class AstroEditSaveDataResponse (val `data`: AstroEditDetailsDataResponse)
