/*
 * Fetches a member's daily recommendations and records skip intents through a Retrofit service.
 * getDR builds the fixed query from the private enums, runs the call through NetworkHandler and
 * returns its Resource. markAsSkip instead returns the unexecuted Call, so the caller must run it.
 * The service proxy is created lazily, on first use.
 */
package com.zalvara.android.data.network.soa_api.dr

import com.google.gson.Gson
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.network.soa_api.request.MetaData
import com.zalvara.android.data.network.zend_api.base.GenericResponse
import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap
import javax.inject.Provider

class DRApi(val retrofit: Retrofit, val soaBundle: Provider<Map<String, String>>) {

    /**
     * The proxy is created the first time api is read, not when DRApi is constructed.
     */
    private val api: IDRDecoratorAPI by lazy {
        this.retrofit.create(IDRDecoratorAPI::class.java)
    }

    fun getDR(memberlogin: String): Resource<GenericResponse<DRData>> {
        return NetworkHandler(getDR(memberlogin, Type.daily_recommendations, DecoratorName.profile_id_only)).handle()
    }

    fun markAsSkip(memberlogin: String, profileid: String, metaData: MetaData):Call<GenericData<List<String>>> {
                // A skip is posted as an intent whose data holds the profile id and the type
                // "skip", along with the caller's metadata.
                return api.saveIntents(memberlogin,soaBundle.get(), body = IntentBody(Data(profileid, "skip"), metaData))
    }

    private fun getDR(memberlogin: String, type: Type, decoratorName: DecoratorName): Call<GenericResponse<DRData>> {
        // The enum constant names are sent as the literal query keys and values, giving
        // type=daily_recommendations and decorator_name=profile_id_only, so renaming a constant
        // changes the request.
        val queryMap = mapOf(QueryKey.type.name to type.name, QueryKey.decorator_name.name to decoratorName.name)
        return api.get(memberlogin, soaBundle.get(), queryMap)
    }

    interface IDRDecoratorAPI {
        @GET("/api/recommendations/{memberlogin}")
        @Headers("Content-Type:application/json", "Accept-Charset:utf-8",)
        fun get(@Path("memberlogin", encoded = true) memberlogin: String, @HeaderMap headerMap: Map<String, String>, @QueryMap queryMap: Map<String, String>): Call<GenericResponse<DRData>>

        @Headers("Content-Type:application/json", "Accept-Charset:utf-8",)
        @POST("/api/intents/{memberlogin}")
        fun saveIntents(@Path("memberlogin", encoded = true) memberlogin: String,
                        @HeaderMap headerMap: Map<String, String>, @Body body: IntentBody): Call<GenericData<List<String>>>
    }

    /**
     * The lowercase names are the wire strings themselves and must match the server's parameter
     * names exactly.
     */
    private enum class QueryKey {
        type, decorator_name
    }

    private enum class Type {
        daily_recommendations
    }

    private enum class DecoratorName {
        profile_id_only;
    }

    data class DRData(val actionNotTaken: Int, val totalCount: Int, val remainingTime: Long = 30713, val profileIds: List<String>)
    data class IntentBody(val data: Data, val metadata: MetaData) {
        /**
         * toString returns the Gson JSON form of the whole body rather than the default data-class
         * text.
         */
        override fun toString(): String {
            return Gson().toJson(this)
        }
    }
    data class Data(val profileid: String, val type: String)
}
