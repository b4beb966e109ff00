/*
 * Fetches payment plans for a member as a Resource. The caller's map is merged with the soaMap
 * entries and sent as headers, while the caller's own entries are also sent as query parameters.
 */
package payment.api

import com.zalvara.android.data.network.soa_api.payment.PaymentPlansDataModel
import com.zalvara.android.data.retrofitwrapper.NetworkHandlerCustom
import com.zalvara.android.data.retrofitwrapper.Resource
import javax.inject.Provider
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.QueryMap

class PaymentPlansService(retrofit: Retrofit, private val soaMap: Provider<Map<String, String>>) {

    /**
     * The proxy is created lazily on first use and, unlike ConsultationService, is publicly
     * visible.
     */
    val api by lazy { retrofit.create(PaymentPlansApi::class.java) }

    /* Payments start*/
    fun getPaymentPlans(memberlogin: String, headers: MutableMap<String, String>): Resource<PaymentPlansDataModel?>? {
        // The merged map is sent as headers; only entries not from soaMap are sent as query parameters
        val soaHeaders = soaMap.get()
        // This changes the caller's map in place, and soaMap values replace any caller entries
        // that have the same keys.
        headers.putAll(soaHeaders)
        // For example, headers {city=X} and soaMap {token=T} give the headers {city=X, token=T}
        // and the query {city=X}. A caller key that also appears in soaMap is overwritten and left
        // out of the query.
        val queryMap = headers.filterKeys { it !in soaHeaders }
        return object : NetworkHandlerCustom<PaymentPlansDataModel?, PaymentPlansDataModel?>(api.fetchPaymentPlans(memberlogin, headers, queryMap)) {

            override fun onSuccess(response: Response<PaymentPlansDataModel?>?) {
                // The body may be null and is still wrapped as a success.
                this.response = Resource.success(response?.body())
            }
        }.getResponse()
    }

    interface PaymentPlansApi {
        /**
         * These fixed headers are sent along with the HeaderMap entries on every call.
         */
        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @GET("api/pages/getpayment/{memberlogin}")
        fun fetchPaymentPlans(@Path(value = "memberlogin", encoded = true) memberlogin: String,
                              @HeaderMap headers: Map<String, String>, @QueryMap queryMap: Map<String, String>): Call<PaymentPlansDataModel?>
    }

    /* Payments end */
}
