/*
 * Describes a multipart POST that sends one file part and a "name" text part to the member's
 * uploads path, with the session headers passed as arguments.
 */
package com.zalvara.android.data.network

import app.di4.InjectorHolder
import com.zalvara.android.data.network.models.UploadPhotoResponseModel
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/** The photo file upload of SOARequestHandler.reqPhotoUploadSync, on the app's SOA Retrofit client. */
object RetrofitImageUploadSOAClient {

    /**
     * Creates a new proxy from the injector's SOA Retrofit client on every call; nothing is cached
     * here.
     */
    fun getClient(): RetroApiInterface =
        InjectorHolder.getInjector().soaClient().create(RetroApiInterface::class.java)

    interface RetroApiInterface {
        // Retrofit leaves out a header whose argument is null, but a null memberLogin makes it
        // throw when the request is created.
        @Multipart
        @POST("api/files/{memberlogin}/uploads")
        fun getPhotoUploadApi(
            @Header("X-Access-Token") token: String?, @Header("appver") appVersion: String?,
            @Header("deviceid") deviceId: String?, @Header("os") os: String?,
            @Header("entry_point") entryPoint: String?, @Header("evt_ref") evtReferrer: String?,
            @Header("api_token") apiToken: String?, @Path("memberlogin") memberLogin: String?,
            @Part file: MultipartBody.Part, @Part("name") name: RequestBody
        ): Call<UploadPhotoResponseModel>
    }
}
