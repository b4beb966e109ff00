/*
 * Wraps three Retrofit endpoints used in phone verification: saving an SMS code request, updating
 * contact details, and verifying an entered code. Each public method builds a Call from the lazily
 * created API and hands it to an anonymous NetworkHandlerCustom subclass. It then returns the
 * Resource that getResponse yields. The onSuccess override sets that Resource to true and ignores
 * the server payload. Any other outcome is left to NetworkHandlerCustom.
 */
package app.numberverification2

import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.number_verification.NumberVerificationVerifyOtpResponse
import com.zalvara.android.data.number_verification.RequestModel
import com.zalvara.android.data.number_verification.SendOtpForVerificationResponse
import com.zalvara.kmm.members.number_verification.data.repository.network.model.VerifyOtpRequestModel
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.NetworkHandlerCustom
import com.zalvara.android.data.retrofitwrapper.Resource
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

class VerificationRepository(retrofit: Retrofit, private val preferenceHelper: IPreferenceHelper) {


    /**
     * The Retrofit proxy is created on first access of api rather than at construction; lazy's
     * default mode synchronizes that first creation across threads.
     */
    private val apiLazy: Lazy<VerificationApi> = lazy {
        retrofit.create(VerificationApi::class.java)
    }

    val api: VerificationApi
        get() = apiLazy.value

    /**
     * Every call sends JSON headers plus the caller's header map, and memberlogin is placed in the
     * path with encoded = true, so Retrofit does not percent-encode it and the caller must pass a
     * value already encoded for a path segment.
     */
    interface VerificationApi {
        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @POST("/api/verification/save/{memberlogin}?type=sms")
        fun saveOtpForSms(
            @HeaderMap headerMap: Map<String,String>,
            @Path(value = "memberlogin", encoded = true) memberlogin: String,
            @Body request: RequestModel
        ): Call<GenericData<SendOtpForVerificationResponse>>


        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @PUT("/api/contact/{memberlogin}")
        fun updateContact(
            @HeaderMap headerMap: Map<String,String>,
            @Path(value = "memberlogin", encoded = true) memberlogin: String,
            @Body request: RequestModel
        ): Call<GenericData<SendOtpForVerificationResponse>>

        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @PUT("/api/verification/{memberlogin}?type=phone")
        fun verifyOtp(
            @HeaderMap headerMap: Map<String,String>,
            @Path(value = "memberlogin", encoded = true) memberlogin: String,
            @Body request: VerifyOtpRequestModel
        ): Call<GenericData<NumberVerificationVerifyOtpResponse>>
    }


    /**
     * The parameter order differs from the API method: body comes before memberlogin here and is
     * reordered in the call below.
     */
    fun saveOtpForSms(headers:Map<String,String>,body:RequestModel,memberlogin:String):Resource<Boolean>{
        val call = api.saveOtpForSms(headers,memberlogin, body)
        val response = object : NetworkHandlerCustom<GenericData<SendOtpForVerificationResponse>, Boolean>(call) {
            override fun onSuccess(response: Response<GenericData<SendOtpForVerificationResponse>?>?) {
                // Assigns the handler's own response field, not the onSuccess parameter of the
                // same name, so the server body is discarded.
                this.        response = Resource.success(true)
            }
        }.getResponse()

        return response
    }
    /**
     * Same flow as saveOtpForSms but with a PUT to the contact endpoint; success also yields true
     * whatever the body contains.
     */
    fun updateContact(headers:Map<String,String>,body:RequestModel,memberlogin:String):Resource<Boolean>{
        val call = api.updateContact(headers,memberlogin, body)
        val response = object : NetworkHandlerCustom<GenericData<SendOtpForVerificationResponse>, Boolean>(call) {
            override fun onSuccess(response: Response<GenericData<SendOtpForVerificationResponse>?>?) {
                this.        response = Resource.success(true)
            }
        }.getResponse()

        return response
    }
    /**
     * Success here only means the handler treated the HTTP exchange as successful; the
     * NumberVerificationVerifyOtpResponse content is never inspected before true is returned.
     */
    fun verifyOtp(headers:Map<String,String>,body:VerifyOtpRequestModel,memberlogin:String):Resource<Boolean>{
        val call = api.verifyOtp(headers,memberlogin, body)
        val response = object : NetworkHandlerCustom<GenericData<NumberVerificationVerifyOtpResponse>, Boolean>(call) {
            override fun onSuccess(response: Response<GenericData<NumberVerificationVerifyOtpResponse>?>?) {
                this.        response = Resource.success(true)
            }
        }.getResponse()

        return response
    }




}
