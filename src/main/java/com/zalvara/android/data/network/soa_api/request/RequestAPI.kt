package com.zalvara.android.data.network.soa_api.request

import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import javax.inject.Provider
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap
import javax.inject.Inject

/**
 * Sends relationship requests (connect, photo ...) from a member to one member or several at once. Each call runs
 * synchronously through NetworkHandler.handle(); call it off the main thread.
 */
class RequestAPI @Inject constructor(val retrofit: Retrofit, val soaHeaderBundle: Provider<Map<String, String>>) {

    interface IRequestAPI {
        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @POST("/api/requests/{memberlogin}/multiple")
        fun saveMultipleRequest(
            @HeaderMap headerMap: Map<String, String>,
            @Path(value = "memberlogin", encoded = true) memberlogin: String,
            @Body body: PostMultipleBody
        ): Call<GenericData<Any>>

        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @POST("/api/requests/{memberlogin}")
        fun saveRequest(
            @HeaderMap headerMap: Map<String, String>,
            @Path(value = "memberlogin", encoded = true) memberlogin: String,
            @Body body: PostBody
        ): Call<GenericData<Any>>

        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @PUT("/api/requests/{memberlogin}")
        fun updateRequest(
            @HeaderMap headerMap: Map<String, String>,
            @Path(value = "memberlogin", encoded = true) memberlogin: String,
            @Body body: PutBody,
            @QueryMap options: Map<String, String>
        ): Call<GenericData<Any>>
    }

    private val api: IRequestAPI by lazy { retrofit.create(IRequestAPI::class.java) }

    fun saveMultipleRequest(memberLogin: String, body: PostMultipleBody): Resource<GenericData<Any>> =
        NetworkHandler(api.saveMultipleRequest(soaHeaderBundle.get(), memberLogin, body)).handle()

    /** One request (a photo request ...) from the member to one member. */
    fun saveRequest(memberLogin: String?, body: PostBody): Resource<GenericData<Any>> =
        NetworkHandler(api.saveRequest(soaHeaderBundle.get(), memberLogin.orEmpty(), body)).handle()

    /** An action (accept, decline, cancel, remind, delete) on the request that [options] name (type, to, from). */
    fun updateRequest(memberLogin: String?, body: PutBody, options: Map<String, String>): Resource<GenericData<Any>> =
        NetworkHandler(api.updateRequest(soaHeaderBundle.get(), memberLogin.orEmpty(), body, options)).handle()
}
