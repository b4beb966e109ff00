/*
 * Declares a suspend call that posts AstroEditSaveData and returns the raw Response for the caller
 * to check.
 */
package com.zalvara.android.feature.astro_profile_compatibility.repo

import com.zalvara.android.feature.astro_profile_compatibility.data.AstroEditSaveData
import com.zalvara.android.feature.astro_profile_compatibility.data.AstroEditSaveDataResponse
import retrofit2.Response

interface  AstroEditSaveApi {


    suspend fun  postUpdatedAstroData(astroEditSaveData: AstroEditSaveData): Response<AstroEditSaveDataResponse>
}
