/*
 * Wraps an HTTP API for profile updates, email changes, email validation and forgot-login
 * requests, exposing each as a method that returns a Resource. Two Retrofit instances each build
 * an EmailApi through lazy properties: the forgot-login call goes through the zend instance and
 * the rest through the other. Each method assembles headers, the path value and a body wrapped
 * under a "data" key, passes the Call to an anonymous NetworkHandlerCustom, and returns that
 * handler's response. Its onSuccess override replaces the response with a success Resource.
 */
package app.inject.providers

import android.os.Bundle
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.retrofitwrapper.NetworkHandlerCustom
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.complete_your_profile.model.Profile
import com.zalvara.android.feature.setting.email.data.EmailUpdateRequest
import com.zalvara.android.feature.setting.email.data.EmailUpdateResponse
import com.zalvara.android.feature.setting.email.data.EmailValidationRequest
import com.zalvara.android.feature.setting.email.data.EmailValidationResponseWrapper
import kotlin.Lazy
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap
import java.util.LinkedHashMap

class EmailRepository @javax.inject.Inject constructor(retrofit: Retrofit, zendRetrofit: Retrofit, private val zendMap : Map<String, String>) {

    /**
     * Request bodies are one-entry maps keyed "data", and memberlogin goes into the path without
     * encoding (encoded = true), so callers must pass a path-safe value.
     */
    interface EmailApi {
        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @PUT("/api/profiles/{memberlogin}")
        fun updateProfile(@HeaderMap headerMap: Map<String, String>, @Path(encoded = true, value = "memberlogin") memberlogin: String, @Body profile: Map<String, Profile>): Call<GenericData<Profile>>

        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @PUT("/api/users/{memberlogin}/email")
        fun updateEmail(@HeaderMap headerMap: Map<String, String>, @Path(encoded = true, value = "memberlogin") memberlogin: String, @Body request: Map<String, EmailUpdateRequest>): Call<GenericData<EmailUpdateResponse>>

        /**
         * This path has no leading slash, so Retrofit resolves it against the base URL's path
         * rather than the host root.
         */
        @GET("user/forgot-login-password")
        fun forgotLoginPassword(@QueryMap request: Map<String, String>): retrofit2.Call<ResponseBody>

        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @POST("/api/users/{memberlogin}/validate")
        fun validateEmail(@HeaderMap headerMap: Map<String, String>, @Path(encoded = true, value = "memberlogin") memberlogin: String, @Body request: Map<String, EmailValidationRequest>): Call<GenericData<EmailValidationResponseWrapper>>
    }

    /**
     * Each service is created on the first call to its getter. Both use the same interface but
     * different Retrofit configurations.
     */
    private val retrofitApi: Lazy<EmailApi> = lazy { retrofit.create(EmailApi::class.java) }
    private val zendApi: Lazy<EmailApi> = lazy { zendRetrofit.create(EmailApi::class.java) }

    fun getRetrofitApi(): EmailApi{
        return retrofitApi.value
    }

    fun getZendApi(): EmailApi{
        return zendApi.value
    }


    fun updateProfile(bundle: Bundle,  profile: Profile, headers: Map<String,String>): Resource<Profile?>{
        val memberLogin = bundle.getString("member_login", "")
        val header = LinkedHashMap<String, String>()
        // Caller headers are added after the bundle token, so a caller-supplied X-Access-Token
        // replaces it. A missing "member_login" or "abc" key yields an empty string.
        header["X-Access-Token"] = bundle.getString("abc", "")
        header.putAll(headers)
        val body = mapOf("data" to profile)
        return object : NetworkHandlerCustom<GenericData<Profile>, Profile?>(getRetrofitApi().updateProfile(header, memberLogin, body)) {
            override fun onSuccess(response: Response<GenericData<Profile>>?) {
                // The success value is null if the body or its data is null.
                this.response = Resource.success(response?.body()?.data)
            }
        }.response
    }

    fun updateEmail(map: Map<String, String>, headers: Map<String,String>): Resource<Boolean>{
        // These !! lookups throw NullPointerException if "member_login", "email" or "password" is
        // missing from the map.
        val memberLogin = map["member_login"]!!
        val emailUpdateRequest = mapOf("data" to EmailUpdateRequest(map["email"]!!,
                map["password"]!!))
        return object : NetworkHandlerCustom<GenericData<EmailUpdateResponse>, Boolean>(getRetrofitApi().updateEmail(headers, memberLogin, emailUpdateRequest)) {
            override fun onSuccess(response: Response<GenericData<EmailUpdateResponse>>) {
                this.response = Resource.success(true)
            }
        }.response
    }

    fun sendForgotLogin(map: Map<String, String> ): Resource<String>{
        val email = map["email"]!!
        val updateRequest = LinkedHashMap<String, String>()
        updateRequest.putAll(map)
        updateRequest["email"] = email
        // zendMap is applied last, so its entries override same-named caller keys, including
        // "email". For example, caller {email=a, x=1} with zendMap {x=2} sends email=a and x=2.
        updateRequest.putAll(zendMap)
        return object : NetworkHandlerCustom<ResponseBody, String>(getZendApi().forgotLoginPassword(updateRequest)) {
            override fun onSuccess(response: Response<ResponseBody>) {
                // The response body is ignored, and on success the method returns the email that
                // was requested.
                this.response = Resource.success(email)
            }
        }.response
    }

    fun validateEmail(map: Map<String,String>, headers : Map<String,String>) : Resource<Boolean> {
        val memberLogin = map["member_login"]!!
        val emailUpdateRequest = mapOf("data" to EmailValidationRequest(map["email"]!!))
        return object : NetworkHandlerCustom<GenericData<EmailValidationResponseWrapper>, Boolean>(getRetrofitApi().validateEmail(headers, memberLogin, emailUpdateRequest)) {
            override fun onSuccess(response: Response<GenericData<EmailValidationResponseWrapper>>) {
                // Success carries only true, and the validation response body is not read.
                this.response = Resource.success(true)
            }
        }.response
    }
}
