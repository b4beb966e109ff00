/*
 * Declares two suspending astro calls, one saving edited astro data and one calculating from an
 * AstroRequest. Each returns the raw Retrofit Response, so callers check its status and body
 * themselves.
 */
package com.zalvara.android.feature.astro_profile_compatibility.repo

import com.zalvara.android.feature.astro_profile_compatibility.data.AstroEditSaveData
import com.zalvara.android.feature.astro_profile_compatibility.data.AstroEditSaveDataResponse
import com.zalvara.android.feature.astro_profile_compatibility.data.AstroRequest
import com.zalvara.android.feature.astro_profile_compatibility.data.AstroResponse
import retrofit2.Response

/**
 * The astro endpoints AstroCompatibilityRepo calls; AstroCompatibilityRepositoryImpl answers them.
 */
interface AstroCompatibilityRepository {
    suspend fun saveAstroEdit(astroEditSaveData: AstroEditSaveData): Response<AstroEditSaveDataResponse>

    suspend fun calculateAstro(astroCalculatingData: AstroRequest): Response<AstroResponse>
}
