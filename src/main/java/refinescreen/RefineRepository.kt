/*
 * Fetches a search's refine groups and applies the member's picks to one group.
 * RefineRepositoryImpl takes the raw JSON text from a MemberApi and decodes it into the response
 * models. The injected constructor builds that MemberApi as SoaRefineApi over a Retrofit
 * RefineApi. A failed request and a failed decode both end as a failed Result: the request runs
 * inside runCatching and the decoding inside mapCatching. The calls block on Call.execute, and the
 * refine view model runs them on its io dispatcher.
 */
package refinescreen

import app.refine.mapping.toGetRefineResponse
import app.refine.mapping.toUpdateRefineResponse
import app.refine.mapping.toFieldsetJson
import com.zalvara.kmm.engagement.refine.data.repository.model.GetRefineResponse
import com.zalvara.kmm.engagement.refine.data.repository.model.UpdateRefineResponse
import com.zalvara.kmm.engagement.refine.data.repository.network.model.GetRefineResponseNetworkModel
import com.zalvara.kmm.engagement.refine.data.repository.network.model.UpdateRefineResponseNetworkModel
import kotlinx.serialization.json.Json
import member.api.MemberApi
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import javax.inject.Inject

/** The refine groups of a search, and refining it. */
interface RefineRepository {
    /**
     * Fetches the groups of options for the search [searchKey]; evtRef is sent along unchanged as
     * evt_ref.
     */
    fun getRefine(searchKey: String, evtRef: String): Result<GetRefineResponse>

    /** Picks [options] (their values) in the group [facetKey] of the search [searchKey]. */
    fun updateRefine(searchKey: String, evtRef: String, facetKey: String, options: List<String>): Result<UpdateRefineResponse>
}

/** The backend's refine API (the app's SOA client). */
interface RefineApi {
    /**
     * Both values go as query parameters; the raw body comes back undecoded, and decoding happens
     * in RefineRepositoryImpl.
     */
    @GET("search/refine")
    fun getRefine(@Query("key") key: String, @Query("evt_ref") evtRef: String): Call<ResponseBody>

    /**
     * The fields are form-encoded, so the picked options travel as one string; SoaRefineApi builds
     * that string with toFieldsetJson.
     */
    @FormUrlEncoded
    @POST("search/refine")
    fun updateRefine(
        @Field("key") key: String,
        @Field("evt_ref") evtRef: String,
        @Field("refined_cluster") facetKey: String,
        @Field("refined_action") action: String,
        @Field("refined_options") options: String
    ): Call<ResponseBody>
}

/** The refine groups of a search and refining it, over [api]'s answers (the members API's, or the app's SOA client's). */
class RefineRepositoryImpl(private val api: MemberApi) : RefineRepository {

    /**
     * Lets the injector build the repository from a Retrofit instance alone, wrapping the
     * generated RefineApi in SoaRefineApi.
     */
    @Inject constructor(retrofit: Retrofit) : this(SoaRefineApi(retrofit.create(RefineApi::class.java)))

    /**
     * ignoreUnknownKeys lets the answer carry fields the network models lack, and isLenient
     * accepts relaxed JSON syntax.
     */
    private val json = Json { ignoreUnknownKeys = true; isLenient = true }

    override fun getRefine(searchKey: String, evtRef: String): Result<GetRefineResponse> =
        api.getRefine(searchKey, evtRef).mapCatching {
            // mapCatching turns a decoding exception into a failed Result; a failure from the API
            // passes through unchanged.
            json.decodeFromString(GetRefineResponseNetworkModel.serializer(), it).toGetRefineResponse()
        }

    override fun updateRefine(searchKey: String, evtRef: String, facetKey: String, options: List<String>): Result<UpdateRefineResponse> =
        api.updateRefine(searchKey, evtRef, facetKey, options).mapCatching {
            json.decodeFromString(UpdateRefineResponseNetworkModel.serializer(), it).toUpdateRefineResponse()
        }
}

/** The refine calls on the app's SOA client (Retrofit); each answers the response body. */
private class SoaRefineApi(private val api: RefineApi) : MemberApi {

    /**
     * Sends the search key and evt_ref, then unwraps the answer through body.
     */
    override fun getRefine(searchKey: String, evtRef: String): Result<String> = body(api.getRefine(searchKey, evtRef))

    /**
     * The action field is always "insert", and the option values are sent as one toFieldsetJson
     * string.
     */
    override fun updateRefine(searchKey: String, evtRef: String, facetKey: String, options: List<String>): Result<String> =
        body(api.updateRefine(searchKey, evtRef, facetKey, "insert", toFieldsetJson(options)))

    /**
     * Any exception thrown by execute, such as a connection error, also becomes a failure through
     * runCatching.
     */
    private fun body(call: Call<ResponseBody>): Result<String> = runCatching {
        val response = call.execute()
        // A non-2xx status fails with its code in the message; for example, a 500 gives "refine
        // answered 500".
        if (!response.isSuccessful) error("refine answered ${response.code()}")
        // A successful response without a body also fails, so success always carries text.
        response.body()?.string() ?: error("refine answered no body")
    }
}
