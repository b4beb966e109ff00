/*
 * Declares a suspend call that sends an AstroRequest and returns the raw Response holding
 * AstroResponse for checking.
 */
package com.zalvara.android.feature.astro_profile_compatibility.repo

import com.zalvara.android.feature.astro_profile_compatibility.data.AstroRequest
import com.zalvara.android.feature.astro_profile_compatibility.data.AstroResponse
import retrofit2.Response

interface AstroHoroscopeApi {

    suspend fun fetchHoroscope(
        astroCalculatingData: AstroRequest
    ): Response<AstroResponse>
}
