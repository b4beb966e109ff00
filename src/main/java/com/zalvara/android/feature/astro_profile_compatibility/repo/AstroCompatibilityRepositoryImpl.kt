/*
 * Sends astro edit saves and horoscope calculation requests to the backend through a private
 * Retrofit interface. Each call reads the member login from preferences and takes a header map
 * from the provider at call time, not once at construction. Both calls return the raw Retrofit
 * Response, so callers must check the HTTP status and body themselves.
 */
package com.zalvara.android.feature.astro_profile_compatibility.repo

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.feature.astro_profile_compatibility.data.AstroEditSaveData
import com.zalvara.android.feature.astro_profile_compatibility.data.AstroEditSaveDataResponse
import com.zalvara.android.feature.astro_profile_compatibility.data.AstroRequest
import com.zalvara.android.feature.astro_profile_compatibility.data.AstroResponse
import javax.inject.Provider
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

class AstroCompatibilityRepositoryImpl(
    retrofit: Retrofit,
    private val soaHeaderBundle: Provider<Map<String, String>>,
    private val iPreferenceHelper: IPreferenceHelper,

    ) :

    AstroCompatibilityRepository {

    /**
     * Built once per repository instance; Retrofit generates the implementation from the annotated
     * private interface below.
     */
    private val api: AstroApi2 = retrofit.create(AstroApi2::class.java)

    override suspend fun saveAstroEdit(astroEditSaveData: AstroEditSaveData): Response<AstroEditSaveDataResponse> {

        return api.updateAstroEdit(
            memberLogin = iPreferenceHelper.getMemberLogin(),
            headers = soaHeaderBundle.get(),
            request = astroEditSaveData
        )
    }

    override suspend fun calculateAstro(astroCalculatingData: AstroRequest): Response<AstroResponse> {
       return api.calculateHoroscope(
            memberLogin = iPreferenceHelper.getMemberLogin(),
            headers = soaHeaderBundle.get(),
            request = astroCalculatingData
        )
    }



    private interface AstroApi2 {

        /**
         * With encoded = true, the login goes into the {memberlogin} path segment as is, without
         * Retrofit percent-encoding it.
         */
        @PUT("/api/astro/{memberlogin}")
        suspend fun updateAstroEdit(
            @Path("memberlogin", encoded = true) memberLogin: String,
            @HeaderMap headers: Map<String, String>,
            @Body request: AstroEditSaveData,
        ): Response<AstroEditSaveDataResponse>

    /**
     * Uses the same login and header handling as updateAstroEdit, but POSTs an AstroRequest to the
     * horoscope sub-path.
     */
    @POST("/api/astro/horoscope/{memberlogin}")
    suspend fun calculateHoroscope(
        @Path("memberlogin", encoded = true) memberLogin: String,
        @HeaderMap headers: Map<String, String>,
        @Body request: AstroRequest,
    ): Response<AstroResponse>

    }
}
