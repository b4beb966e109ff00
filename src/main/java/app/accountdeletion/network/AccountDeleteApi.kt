/*
 * Declares the Retrofit service for the account removal flow: deleting a profile, sending an OTP,
 * posting partner identity details with an optional multipart photo upload, updating preferences
 * and hiding a profile. Every call takes a caller-built header map and a memberlogin path segment
 * marked encoded, so Retrofit inserts it as given without escaping it. Responses come back in
 * GenericData, and some request bodies are wrapped in it too. Because the interface extends
 * StopPageSurveyApi, one Retrofit instance also serves saveCsatSurvey.
 */
package app.accountdeletion.network

import com.zalvara.android.data.network.models.SendOtpForLoginModel
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.feature.account_deletion.repo.network.model.AccountDeleteDataModel
import com.zalvara.android.feature.account_deletion.revamped.data.data_source.network.model.AccountDeleteRequest
import com.zalvara.android.feature.account_deletion.revamped.data.data_source.network.model.HideAccountRequest
import com.zalvara.android.feature.account_deletion.revamped.data.data_source.network.model.HideAccountResponse
import com.zalvara.android.feature.account_deletion.revamped.data.data_source.network.model.SendOTPRequest
import com.zalvara.android.feature.account_deletion.revamped.data.data_source.network.model.StopSalesCallRequest
import com.zalvara.android.feature.account_deletion.revamped.data.data_source.network.model.ValidatePartnerIdentityRequest
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * Paths start with a slash, so Retrofit resolves them from the host root and drops any path in the
 * base URL.
 */
interface AccountDeleteApi : StopPageSurveyApi {

    // DELETE with a request body needs @HTTP; @DELETE does not allow one
    @HTTP(method = "DELETE", path = "/api/profiles/secure/{memberlogin}", hasBody = true)
    suspend fun deleteAccountSecurely(
        @HeaderMap headerMap: Map<String, String>,
        @Path("memberlogin", encoded = true) memberlogin: String,
        @Body request: AccountDeleteRequest
    ): GenericData<AccountDeleteDataModel>

    /**
     * Unlike the delete and hide calls, the body here is wrapped in the GenericData envelope.
     */
    @POST("/api/otp/{memberlogin}/send")
    suspend fun sendOtp(
        @HeaderMap headerMap: Map<String, String>,
        @Path("memberlogin", encoded = true) memberlogin: String,
        @Body request: GenericData<SendOTPRequest>
    ): GenericData<SendOtpForLoginModel>

    /**
     * Returns GenericData<Any>, so callers get no typed payload back and can only inspect the
     * envelope.
     */
    @POST("/api/stories/{memberlogin}")
    suspend fun validatePartnerIdentity(
        @HeaderMap headerMap: Map<String, String>,
        @Path("memberlogin", encoded = true) memberlogin: String,
        @Body request: GenericData<ValidatePartnerIdentityRequest>
    ): GenericData<Any>

    /**
     * RequestBody parts become named form fields; the unnamed photo array must hold
     * MultipartBody.Part items, each carrying its own name and file headers.
     */
    @Multipart
    @POST("/api/stories/{memberlogin}/uploads")
    suspend fun uploadStoryPhotos(
        @HeaderMap headerMap: Map<String, String>,
        @Path("memberlogin", encoded = true) memberlogin: String,
        @Part("partner_email") email: RequestBody,
        @Part("partner_mobile") mobile: RequestBody,
        @Part("description") description: RequestBody,
        @Part photo: Array<MultipartBody.Part>
    ): GenericData<Any>

    /**
     * Sends a wrapped StopSalesCallRequest as a PUT, so resending the same body updates the same
     * preference.
     */
    @PUT("/api/preferences/{memberlogin}")
    suspend fun stopSalesCalls(
        @HeaderMap headerMap: Map<String, String>,
        @Path("memberlogin", encoded = true) memberlogin: String,
        @Body request: GenericData<StopSalesCallRequest>
    ): GenericData<Any>

    /**
     * The HideAccountRequest is sent bare, not inside GenericData.
     */
    @PUT("/api/profiles/{memberlogin}/hide")
    suspend fun hideAccount(
        @HeaderMap headerMap: Map<String, String>,
        @Path("memberlogin", encoded = true) memberlogin: String,
        @Body request: HideAccountRequest
    ): GenericData<HideAccountResponse>
}
