/*
 * Implements the repository contract by moving each call onto the injected dispatcher and handing
 * it to one of two injected APIs. Saves and horoscope calculations go to astroCompatibilityApi.
 * Profile reads go to profileDetailApi, with memberLogin read from preferenceHelper on every call.
 * No state is kept between calls, so the methods can be called in any order.
 */
package com.zalvara.android.feature.astro_profile_compatibility.repo

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.memberLogin
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.astro_profile_compatibility.data.AstroEditDetailsData
import com.zalvara.android.feature.astro_profile_compatibility.data.AstroEditMemberDetails
import com.zalvara.android.feature.astro_profile_compatibility.data.AstroEditSaveData
import com.zalvara.android.feature.astro_profile_compatibility.data.AstroEditSaveDataResponse
import com.zalvara.android.feature.astro_profile_compatibility.data.AstroHoroscopeData
import com.zalvara.android.feature.astro_profile_compatibility.data.AstroMemberProfileData
import com.zalvara.android.feature.astro_profile_compatibility.data.AstroRequest
import com.zalvara.android.feature.astro_profile_compatibility.data.AstroTimeAndPlaceData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.profile.api.ProfileRepository
import retrofit2.Response

class AstroCompatibilityRepo(
    private val preferenceHelper: IPreferenceHelper,
    private val astroCompatibilityApi: AstroCompatibilityRepository,
    private val profileDetailApi: ProfileRepository,
    private val ioDispatcher: CoroutineDispatcher
) : AstroCompatibilityRepository2 {


    /**
     * The nullable details are wrapped unchanged in AstroEditDetailsData inside AstroEditSaveData.
     * The raw Retrofit Response is passed back, so callers must check isSuccessful and the body
     * themselves.
     */
    override suspend fun saveUpdatedAstroDataAPI(astroEditMemberDetails: AstroEditMemberDetails?): Response<AstroEditSaveDataResponse> =
        withContext(ioDispatcher) {
            val astroEditSaveDataRequest = AstroEditSaveData(
                data = AstroEditDetailsData(astroEditMemberDetails),
            )
                astroCompatibilityApi.saveAstroEdit(astroEditSaveDataRequest)
        }


    override suspend fun saveAstroDataAPI(astroTimeAndPlaceData: AstroTimeAndPlaceData?): AstroHoroscopeData? =
        withContext(ioDispatcher) {
            // listOfNotNull turns a null input into an empty list rather than a list holding null,
            // and the request is sent either way.
            val astroData = AstroRequest(listOfNotNull(astroTimeAndPlaceData))
            val response = astroCompatibilityApi.calculateAstro(astroData)
            // A failed status, a null body, null data and an empty list all end as null, so a
            // caller cannot tell an error from an empty result.
            return@withContext if (response.isSuccessful) {
                val horoscopeResponse = response.body()
                horoscopeResponse?.data?.firstOrNull()
            } else {
                null
            }
        }

    override suspend fun getAstroCompleteProfile(profileId: String): Resource<AstroMemberProfileData> =
        withContext(ioDispatcher) {
            profileDetailApi.getAstroProfile(preferenceHelper.memberLogin, profileId)
        }

    /**
     * Same shape as getAstroCompleteProfile, but it calls getAstroProfileCompat instead.
     */
    override suspend fun getUpdatedAstroCompleteProfile(profileId: String): Resource<AstroMemberProfileData> =
        withContext(ioDispatcher) {
            profileDetailApi.getAstroProfileCompat(preferenceHelper.memberLogin, profileId)
        }
}
