package app.login

import com.zalvara.android.data.network.models.AuthData
import com.zalvara.android.data.network.soa_api.base.GenericData
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The sign-in endpoints: login with email (or mobile) and password, a login OTP, and the guest
 * token used by the screens that run before sign-in.
 */
interface LoginApi {
    @FormUrlEncoded
    @POST("api/login")
    fun login(@FieldMap body: Map<String, String>): Call<GenericData<AuthData>>

    @FormUrlEncoded
    @POST("api/login/otp")
    fun sendOtp(@FieldMap body: Map<String, String>): Call<GenericData<LoginOtpResponse>>

    @FormUrlEncoded
    @POST("api/auth/guest")
    fun guestToken(@FieldMap body: Map<String, String>): Call<GenericData<AuthData>>
}
