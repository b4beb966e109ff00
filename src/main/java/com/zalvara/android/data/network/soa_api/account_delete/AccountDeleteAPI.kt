/*
 * Wraps a Retrofit interface for the profile hide, unhide, delete, success-story and
 * call-preference endpoints. Each public method does the same steps in the same order. It reads a
 * header map from the injected provider and the member id from preferences, builds a body from the
 * nested data classes, and passes the resulting Call to NetworkHandler, returning whatever its
 * handle() yields as a Resource. The Retrofit proxy is created lazily on first use, and no other
 * state is shared between calls. The "NewFlow" variants differ only by adding an X-Access-Token
 * header, or by parsing a richer response type.
 */
package com.zalvara.android.data.network.soa_api.account_delete

import com.google.gson.Gson
import com.zalvara.android.data.network.models.HideProfileData
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.account_deletion.repo.network.model.AccountDeleteDataModel
import javax.inject.Provider
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import javax.inject.Inject

/**
 * The header provider is queried inside every method rather than once at construction, so header
 * values are read at the time of each request.
 */
class AccountDeleteAPI @Inject constructor(val retrofit: Retrofit,
                       val appPreferenceHelper: AppPreferenceHelper,
                       val soaHeaderBundle: Provider<Map<String, String>>) {

    interface IAccountDeleteAPI {


        /**
         * encoded = true puts memberlogin into the path without URL-encoding, so the member id
         * must already be safe to place in a path segment.
         */
        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @PUT("/api/profiles/{memberlogin}/hide")
        fun hideAccount(@HeaderMap headerMap: Map<String, String>,
                        @Path(value = "memberlogin", encoded = true) memberlogin: String,
                        @Body body: HideBodyPayload): Call<GenericData<HideProfileData>>

        /**
         * When no body is passed, the default MetaDataWrapper serializes to
         * {"metadata":{"page_name":"privacy-settings"}}.
         */
        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @PUT("/api/profiles/{memberlogin}/unhide")
        fun unhideAccount(@HeaderMap headerMap: Map<String, String>,
                          @Path(value = "memberlogin", encoded = true) memberlogin: String,
                          @Body body: MetaDataWrapper = MetaDataWrapper()): Call<GenericData<Any>>

        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @HTTP(method = "DELETE", path = "/api/profiles/{memberlogin}", hasBody = true)
        fun deleteAccount(@HeaderMap headerMap: Map<String, String>,
                          @Path(value = "memberlogin", encoded = true) memberlogin: String,
                          @Body body: DeleteBodyPayload): Call<GenericData<Any>>
        /**
         * Same method, path and body as deleteAccount; only the response is parsed into
         * AccountDeleteDataModel instead of Any.
         */
        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @HTTP(method = "DELETE", path = "/api/profiles/{memberlogin}", hasBody = true)
        fun deleteAccountNewFlow(@HeaderMap headerMap: Map<String, String>,
                          @Path(value = "memberlogin", encoded = true) memberlogin: String,
                          @Body body: DeleteBodyPayload): Call<GenericData<AccountDeleteDataModel>>

        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @POST("/api/stories/{memberlogin}")
        fun submitSuccessStory(@HeaderMap headerMap: Map<String, String>,
                               @Path(value = "memberlogin", encoded = true) memberlogin: String,
                               @Body body: GenericData<SuccessStoryBody>): Call<GenericData<Any>>


        /**
         * There is no JSON Content-Type annotation here, because the multipart body carries its
         * own content type. The vararg photo parts are each sent as a separate part, and passing
         * none sends only the two text parts.
         */
        @Multipart
        @POST("/api/stories/{memberlogin}/uploads")
        fun submitSuccessStoryUpload(@HeaderMap headerMap: Map<String, String> ,
                                     @Path(value = "memberlogin", encoded = true) memberlogin: String,
                                     @Part("partner_email") email: RequestBody,
                                     @Part("description")  description: RequestBody,
                                     @Part vararg photo: MultipartBody.Part): Call<GenericData<Any>>

        /**
         * Both the sales-call start and stop requests go through this PUT and differ only in the
         * DNDParams values inside the body.
         */
        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @PUT("/api/preferences/{memberlogin}")
        fun salesCall(@HeaderMap headerMap: Map<String, String>,
                      @Path(value = "memberlogin", encoded = true) memberlogin: String,
                      @Body body: GenericData<DNDBody>): Call<GenericData<Any>>
    }

    fun unhide() : Resource<GenericData<Any>> {
        val headerBundle = soaHeaderBundle.get()
        val memberID = appPreferenceHelper.memberId
        return NetworkHandler(api.unhideAccount(headerBundle,memberID)).handle()
    }

    /**
     * Created on first access, so the Retrofit proxy is not built until a request is made.
     * Kotlin's default lazy is synchronized, so concurrent first calls still create it only once.
     */
    private val api : IAccountDeleteAPI by lazy {
        retrofit.create(IAccountDeleteAPI::class.java)
    }

    /**
     * days is sent unchanged as hide_account_till. For example, 30 produces
     * {"data":{"hide_account_till":30},"metadata":{"page_name":"privacy-settings"}}.
     */
    fun hideAccount(days: Int): Resource<GenericData<HideProfileData>>{

        val headerBundle = soaHeaderBundle.get()
        val memberID = appPreferenceHelper.memberId
        val dataBody = HideBodyData(days)
        val metaData = MetaData()
        val payload = HideBodyPayload(dataBody, metaData)

        val networkCall = api.hideAccount(headerBundle,memberID,payload)
        return NetworkHandler(networkCall).handle()

    }

    fun startSalesCall() : Resource<GenericData<Any>>{

        val headerBundle = soaHeaderBundle.get()
        val memberID = appPreferenceHelper.memberId
        // Sets service_calls to "Y" and offer_calls to "Y"; stopSalesCall sends the same pair
        // except offer_calls is "N".
        val params = DNDParams("Y","Y")
        val body = DNDBody(params)

        val networkCall = api.salesCall(headerBundle,memberID,GenericData(body))
        return NetworkHandler(networkCall).handle()

    }

    fun stopSalesCall() : Resource<GenericData<Any>>{

        val headerBundle = soaHeaderBundle.get()
        val memberID = appPreferenceHelper.memberId
        // Only offer_calls changes to "N", while service_calls stays "Y".
        val params = DNDParams("Y","N")
        val body = DNDBody(params)

        val networkCall = api.salesCall(headerBundle,memberID,GenericData(body))
        return NetworkHandler(networkCall).handle()

    }

    fun submitSuccessStory(partner_email: RequestBody,
                           description: RequestBody,
                           vararg photo: MultipartBody.Part) : Resource<GenericData<Any>>{

        // The provider's map is copied into a mutable one so it can be edited per request.
        // Content-Type is then removed so a shared JSON content type does not clash with the
        // multipart type and boundary of this body.
        val headerBundle = soaHeaderBundle.get().toMutableMap()
        headerBundle.remove("Content-Type")
        val memberID = appPreferenceHelper.memberId
        val networkCall = api.submitSuccessStoryUpload(headerBundle,memberID,partner_email,description,*photo)
        return NetworkHandler(networkCall).handle()

    }

    fun submitSuccessStoryNewFlow(partner_email: RequestBody,
                                  description: RequestBody,
                                  photo: Array<MultipartBody.Part>,
                                  delProfileToken: String) : Resource<GenericData<Any>>{

        val headerBundle = soaHeaderBundle.get().toMutableMap()
        headerBundle.remove("Content-Type")
        // put replaces any X-Access-Token already in the shared headers with the deletion-flow
        // token for this request only.
        headerBundle.put("X-Access-Token",delProfileToken)
        val memberID = appPreferenceHelper.memberId
        // The Array is spread into the vararg parameter, so an empty array sends no photo parts.
        val networkCall = api.submitSuccessStoryUpload(headerBundle,memberID,partner_email,description,*photo)
        return NetworkHandler(networkCall).handle()

    }

    /**
     * JSON counterpart of submitSuccessStory without photos. The body is wrapped in GenericData,
     * so the two fields are nested under that wrapper rather than sent at the top level.
     */
    fun submitSuccessStoryForValidation(partner_email: String,
                           description: String ) : Resource<GenericData<Any>>{

        val headerBundle = soaHeaderBundle.get()
        val memberID = appPreferenceHelper.memberId
        val networkCall = api.submitSuccessStory(headerBundle,memberID,
            GenericData(SuccessStoryBody(partner_email,description) ))
        return NetworkHandler(networkCall).handle()

    }

    fun submitSuccessStoryForValidationNewFlow(partner_email: String,
                                        description: String,
                                               delProfileToken: String ) : Resource<GenericData<Any>>{

        // Content-Type is kept here because this request has a JSON body; only the access token is
        // added.
        val headerBundle = soaHeaderBundle.get().toMutableMap()
        headerBundle.put("X-Access-Token",delProfileToken)
        val memberID = appPreferenceHelper.memberId
        val networkCall = api.submitSuccessStory(headerBundle,memberID,
            GenericData(SuccessStoryBody(partner_email,description) ))
        return NetworkHandler(networkCall).handle()

    }


    data class DNDParams(val service_calls: String,val offer_calls: String)
    data class DNDBody(val dnd: DNDParams){
        /**
         * Renders the object as JSON with a new Gson instance on each call, so logging or string
         * conversion shows the wire-style field names.
         */
        override fun toString(): String {
            return Gson().toJson(this)
        }
    }

    /**
     * The property name is the JSON key, so renaming it changes what the server receives.
     */
    data class HideBodyData(val hide_account_till:Int)

    data class HideBodyPayload(val data: HideBodyData,val metadata: MetaData) {
        override fun toString(): String {
            return Gson().toJson(this)
        }
    }


    /**
     * remarks defaults to an empty string, so the remarks key is always present in the JSON. For
     * example, ("a","b") sends {"reason":"a","sub_reason":"b","remarks":""} under data.
     */
    fun deleteAccountCall(reason: String, subreason: String,remarks : String = "" ) : Resource<GenericData<Any>>{
        val headerBundle = soaHeaderBundle.get()
        val memberID = appPreferenceHelper.memberId
        val dataBodyData = DeleteBodyData(reason, subreason,remarks)
        val metaData = MetaData()
        val payload = DeleteBodyPayload(dataBodyData,metaData)

        val networkCall = api.deleteAccount(headerBundle,memberID,payload)
        return NetworkHandler(networkCall).handle()

    }

    /**
     * Builds exactly the same payload as deleteAccountCall; only the endpoint method differs, and
     * its response is parsed into AccountDeleteDataModel.
     */
    fun deleteAccountCallNewFLow(reason: String, subreason: String,remarks : String = "" ) : Resource<GenericData<AccountDeleteDataModel>>{
        val headerBundle = soaHeaderBundle.get()
        val memberID = appPreferenceHelper.memberId
        val dataBodyData = DeleteBodyData(reason, subreason,remarks)
        val metaData = MetaData()
        val payload = DeleteBodyPayload(dataBodyData,metaData)

        val networkCall = api.deleteAccountNewFlow(headerBundle,memberID,payload)
        return NetworkHandler(networkCall).handle()

    }

    /**
     * Gson serializes property names as written, so sub_reason is sent with its underscore.
     */
    data class DeleteBodyData(val reason: String, val sub_reason: String,val remarks : String) {
        override fun toString(): String {
            return Gson().toJson(this)
        }
    }

    /**
     * Every payload built in this class uses the default page_name, because no method passes a
     * value for it.
     */
    data class MetaData(val page_name: String = "privacy-settings") {
        override fun toString(): String {
            return Gson().toJson(this)
        }
    }

    /**
     * Gives unhideAccount a body containing only metadata, since that request carries no data
     * section.
     */
    data class MetaDataWrapper(val metadata: MetaData = MetaData()) {
        override fun toString(): String {
            return Gson().toJson(this)
        }
    }


    data class DeleteBodyPayload(val data: DeleteBodyData, val metadata: MetaData) {
        override fun toString(): String {
            return Gson().toJson(this)
        }
    }

    data class SuccessStoryBody(val partner_email: String,val description: String) {
        override fun toString(): String {
            return Gson().toJson(this)
        }
    }
}
