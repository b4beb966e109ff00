/*
 * Declares the Retrofit GET endpoint for one member's near-me priming layer page.
 */
package nearme.priming

import com.zalvara.android.feature.matches.revamp.data.nearMePrimingLayer.NearMePrimingLayerResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface NearMePrimingLayerService {
    /**
     * Because encoded is true, memberlogin is placed in the path as given, so the caller supplies
     * any needed escaping. The headers map is sent alongside the fixed Content-Type and
     * Accept-Charset headers.
     */
    @GET("/api/pages/near-me-priming-layer/{memberlogin}/")
    @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
    fun fetchNearMePrimingLayer(@Path(value = "memberlogin", encoded = true) memberLogin: String, @HeaderMap headers: Map<String, String>, @QueryMap params: Map<String, String>): Call<NearMePrimingLayerResponse>
}
