/*
 * Declares the Retrofit endpoints for the advanced search validation rules and the member's last
 * search criteria. Each endpoint puts the member login into the URL path and returns a Call that
 * the caller must execute or enqueue.
 */
package com.zalvara.android.feature.advanced_search.dataLayer.repository

import com.zalvara.android.feature.advanced_search.dataLayer.entities.field_validation.FieldValidationEntity
import com.zalvara.android.feature.advanced_search.dataLayer.entities.last_searched.LastSearchedEntity
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface IAdvancedSearchApi {
    /**
     * The access token is sent under the X-Access-Token header even though the parameter is named
     * contentRange. Because of encoded = true, the path value is inserted without URL encoding.
     * Retrofit throws if that value is null.
     */
    @GET(FILED_VALIDATE_END_POINT)
    fun getFieldValidationData(
        @Header(ACCESS_TOKEN)
        contentRange: String,
        @Path(MEMBER_LOGIN, encoded = true)
        memberlogin: String?,
        @QueryMap
        queryMap: Map<String, String>
    ): Call<FieldValidationEntity>

    /**
     * Unlike the validation call, all headers come from the caller's map, so any token must be
     * included in headerMap.
     */
    @GET(LAST_SEARCHED_END_POINT)
    fun getLastSearchedData(
        @HeaderMap
        headerMap: Map<String, String>,
        @Path(MEMBER_LOGIN, encoded = true)
        memberlogin: String?,
        @QueryMap
        queryMap: Map<String, String>
    ): Call<LastSearchedEntity>

    companion object {
        const val MEMBER_LOGIN = "memberlogin"
        // "{$MEMBER_LOGIN}" expands to "{memberlogin}", which is the placeholder the @Path name
        // must match. The leading slash makes Retrofit resolve the path from the host root.
        const val FILED_VALIDATE_END_POINT = "/api/preferences/{$MEMBER_LOGIN}/validation-rules"
        const val LAST_SEARCHED_END_POINT = "/api/searches/{$MEMBER_LOGIN}/criteria"
        const val ACCESS_TOKEN = "X-Access-Token"
    }
}
