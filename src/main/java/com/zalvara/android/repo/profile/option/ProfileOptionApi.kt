/*
 * Declares the Retrofit endpoints behind profile options: posting and deleting an intent,
 * reporting misuse, and reading a share link. Every call takes the member login as a path segment
 * and a header map from the caller. The three writes send a JSON object and return Call<Void>, so
 * only the response status carries meaning.
 */
package com.zalvara.android.repo.profile.option

import com.google.gson.JsonObject
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.repo.profile.data.ProfileLinkData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface ProfileOptionApi {

    @Headers(
        "Content-Type:application/json",
        "Accept-Charset:utf-8"
    )
    /**
     * encoded = true puts the login into the path as given, without percent-encoding it.
     */
    @POST("/api/intents/{memberlogin}")
    fun createIntent(
        @Path(value = "memberlogin", encoded = true) memberLogin: String,
        @HeaderMap headers: Map<String, String>,
        @Body profileOption: JsonObject
    ): Call<Void>

    @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
    @HTTP(method = "DELETE", path = "/api/intents/{memberlogin}", hasBody = true)
    fun deleteIntent(
        @Path(value = "memberlogin", encoded = true) memberLogin: String,
        @HeaderMap headers: Map<String, String>,
        @Body profileOption: JsonObject
    ): Call<Void>

    @Headers(
        "Content-Type:application/json",
        "Accept-Charset:utf-8"
    )
    @POST("/api/misuse/{memberlogin}")
    fun reportMisuse(
        @Path(value = "memberlogin", encoded = true) memberLogin: String,
        @HeaderMap headers: Map<String, String>,
        @Body profileOption: JsonObject
    ): Call<Void>

    @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
    @GET("/api/profiles/{memberlogin}/profile-share-link")
    fun getProfileShareLink(
        @Path(value = "memberlogin", encoded = true) memberLogin: String,
        @Query(value = "profileId", encoded = true) profileId: String,
        @HeaderMap headers: Map<String, String>
    ): Call<GenericData<ProfileLinkData>>


}
