package com.zalvara.android.feature.advanced_search.dataLayer.repository

import com.zalvara.android.data.network.models.ProfileDetailModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap

/**
 * Declares one Retrofit endpoint for fetching profile details by query parameters, with and
 * without a language header.
 */
interface ISearchByIdApi {
    @GET(PROFILE_DETAILS)
    fun searchProfileById(
        @Header(HEADER_X_ACCESS_LANGUAGE)
        language: String?,
        @QueryMap(encoded = true)
        queryMap: Map<String, String>
    ): Call<ProfileDetailModel>

    @GET(PROFILE_DETAILS)
    fun searchProfileById(
        @QueryMap(encoded = true)
        queryMap: Map<String, String>
    ): Call<ProfileDetailModel>

    companion object {
        // Has no leading slash, so Retrofit resolves it relative to the base URL path.
        const val PROFILE_DETAILS = "profile/index"
        const val HEADER_X_ACCESS_LANGUAGE = "Access-Language"
    }
}
