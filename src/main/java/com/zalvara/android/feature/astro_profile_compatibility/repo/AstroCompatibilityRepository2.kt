/*
 * Declares the contract that AstroCompatibilityRepo implements, so callers can depend on it rather
 * than on the concrete class. Two methods save astro data and two fetch a member's astro profile
 * by id.
 */
package com.zalvara.android.feature.astro_profile_compatibility.repo

import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.astro_profile_compatibility.data.AstroEditMemberDetails
import com.zalvara.android.feature.astro_profile_compatibility.data.AstroEditSaveDataResponse
import com.zalvara.android.feature.astro_profile_compatibility.data.AstroHoroscopeData
import com.zalvara.android.feature.astro_profile_compatibility.data.AstroMemberProfileData
import com.zalvara.android.feature.astro_profile_compatibility.data.AstroTimeAndPlaceData
import retrofit2.Response

interface AstroCompatibilityRepository2 {
    /**
     * Returns the raw Response, so the HTTP status stays visible to the caller.
     */
    suspend fun saveUpdatedAstroDataAPI(astroEditMemberDetails: AstroEditMemberDetails?): Response<AstroEditSaveDataResponse>

    /**
     * Returns a single horoscope entry or null instead of a Response, so HTTP errors are hidden.
     */
    suspend fun saveAstroDataAPI(astroTimeAndPlaceData: AstroTimeAndPlaceData?): AstroHoroscopeData?

    suspend fun getAstroCompleteProfile(profileId: String): Resource<AstroMemberProfileData>

    suspend fun getUpdatedAstroCompleteProfile(profileId: String): Resource<AstroMemberProfileData>
}
