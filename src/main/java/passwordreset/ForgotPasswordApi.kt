/*
 * Wraps a Retrofit service of four POST endpoints and exposes each through a public method that
 * returns the Resource NetworkHandler.handle makes of the call. Each public method turns the
 * caller's nullable body map into form fields with fields, passes the headers unchanged and wraps
 * the Call in a new NetworkHandler. The second constructor takes a Retrofit instance and creates
 * the service from it.
 */
package passwordreset

import com.zalvara.android.data.network.forget_password.GuestTokenResponse
import com.zalvara.android.data.network.forget_password.ResetPasswordResponse
import com.zalvara.android.data.network.forget_password.SendOtpResponseWithData
import com.zalvara.android.data.network.forget_password.VerifyOtpResponse
import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * The forgot-password endpoints, called on the calling thread: send an OTP to the member's email
 * or mobile, verify it, set the new password, and a guest token for these screens.
 */
class ForgotPasswordApi(private val service: Service) {

    /**
     * Retrofit.create builds the Service from the annotations below, so each interface method
     * becomes one HTTP call resolved against the Retrofit instance's base URL.
     */
    constructor(retrofit: Retrofit) : this(retrofit.create(Service::class.java))

    interface Service {
        // FormUrlEncoded is needed for FieldMap, and Retrofit rejects a null value in a field map,
        // which is why the public methods drop null values before calling these.
        @FormUrlEncoded
        @POST("api/forgot-password/otp")
        fun sendOtp(@FieldMap body: Map<String, String>, @HeaderMap headers: Map<String, String>): Call<SendOtpResponseWithData>

        @FormUrlEncoded
        @POST("api/forgot-password/otp/verify")
        fun verifyOtp(@FieldMap body: Map<String, String>, @HeaderMap headers: Map<String, String>): Call<VerifyOtpResponse>

        @FormUrlEncoded
        @POST("api/forgot-password/reset")
        fun resetPassword(@FieldMap body: Map<String, String>, @HeaderMap headers: Map<String, String>): Call<ResetPasswordResponse>

        // There are no fields here, so there is no form encoding and the request carries only the
        // headers.
        @POST("api/auth/guest")
        fun guestToken(@HeaderMap headers: Map<String, String>): Call<GuestTokenResponse>
    }

    /**
     * Example: a body of email set to an address and token set to null sends only the email field.
     */
    fun sendOtp(body: Map<String, String?>, headers: Map<String, String>): Resource<SendOtpResponseWithData> =
        NetworkHandler(service.sendOtp(body.fields(), headers)).handle()

    fun verifyOtp(body: Map<String, String?>, headers: Map<String, String>): Resource<VerifyOtpResponse> =
        NetworkHandler(service.verifyOtp(body.fields(), headers)).handle()

    fun postResetPassword(body: Map<String, String?>, headers: Map<String, String>): Resource<ResetPasswordResponse> =
        NetworkHandler(service.resetPassword(body.fields(), headers)).handle()

    /**
     * Unlike the other three methods, the response type here is nullable inside the Resource.
     */
    fun guestToken(headers: Map<String, String>): Resource<GuestTokenResponse?> =
        NetworkHandler(service.guestToken(headers)).handle()

    /** Fields without a value (no token stored yet) are left out. */
    private fun Map<String, String?>.fields(): Map<String, String> =
        entries.mapNotNull { (k, v) -> v?.let { k to it } }.toMap()
}
