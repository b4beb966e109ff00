/*
 * Reads and cancels a member's PTP record over two REST endpoints, and returns each result as a
 * Resource. Both calls take their headers from the soaMap provider at request time. Each call
 * builds its own NetworkHandlerCustom, whose onSuccess wraps the response body as a success.
 */
package payment.api

import com.zalvara.android.data.network.soa_api.payment.CancelPtpResponse
import com.zalvara.android.data.network.soa_api.payment.PtpCancelRequestModel
import com.zalvara.android.data.network.soa_api.payment.PtpResponseModel
import com.zalvara.android.data.retrofitwrapper.NetworkHandlerCustom
import com.zalvara.android.data.retrofitwrapper.Resource
import javax.inject.Provider
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.Path

class PtpService(retrofit: Retrofit, private val soaMap: Provider<Map<String, String>>) {

    /**
     * The Retrofit proxy is created lazily on first access and then shared by both operations.
     */
    val api by lazy { retrofit.create(PtpApi::class.java) }

    /**
     * A GET request, where the member login is inserted into the URL path without escaping.
     */
    fun getPtp(memberlogin: String): Resource<PtpResponseModel?>? {
        return object : NetworkHandlerCustom<PtpResponseModel?, PtpResponseModel?>(api.fetchPtp(memberlogin, soaMap.get())) {

            override fun onSuccess(response: Response<PtpResponseModel?>?) {
                this.response = Resource.success(response?.body())
            }
        }.getResponse()
    }

    /**
     * The cancel request body is sent unchanged with a PUT request to the member's cancel
     * endpoint.
     */
    fun cancelPtp(memberlogin: String, body: PtpCancelRequestModel): Resource<CancelPtpResponse?>? {
        return object : NetworkHandlerCustom<CancelPtpResponse?, CancelPtpResponse?>(api.cancelPtp(memberlogin, soaMap.get(), body)) {

            override fun onSuccess(response: Response<CancelPtpResponse?>?) {
                // A successful response with a null body still becomes a success Resource holding
                // null.
                this.response = Resource.success(response?.body())
            }
        }.getResponse()
    }

    interface PtpApi {

        @GET("api/pages/ptp/{memberlogin}")
        fun fetchPtp(@Path(value = "memberlogin", encoded = true) memberlogin: String, @HeaderMap headers: Map<String, String>):
                Call<PtpResponseModel?>

        /**
         * The cancel endpoint shares the encoded member-login path rule with fetchPtp, so the
         * login must already be URL-safe.
         */
        @PUT("api/pages/cancel-ptp/{memberlogin}")
        fun cancelPtp(@Path(value = "memberlogin", encoded = true) memberlogin: String, @HeaderMap headers: Map<String, String>, @Body body: PtpCancelRequestModel):
                Call<CancelPtpResponse?>
    }
}
