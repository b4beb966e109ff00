/*
 * Sends a consultation request for a product to the member-specific endpoint and returns the
 * outcome as a Resource. The request headers come from the injected soaMap provider.
 * NetworkHandlerCustom wraps the Retrofit call, and the overridden onSuccess decides what the
 * successful Resource holds.
 */
package payment.api

import com.zalvara.android.data.retrofitwrapper.NetworkHandlerCustom
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.payments.data.api.model.RequestConsultationAPIRequest
import com.zalvara.payments.data.api.model.RequestConsultationAPIResponse
import javax.inject.Provider
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

class ConsultationService(retrofit: Retrofit, private val soaMap: Provider<Map<String, String>>) {

    /**
     * The Retrofit proxy is built on the first request, not when the service is constructed.
     */
    private val api by lazy { retrofit.create(ConsultationApi::class.java) }

    /* Payments start*/
    fun requestConsultation(productCode: String, productType: String, memberLogin: String): Resource<RequestConsultationAPIResponse?> {
        // soaMap.get() is read again for every request, so the headers reflect the provider's
        // value at call time rather than at construction.
        val call1 =api.postConsultationRequest(memberLogin, soaMap.get(),
            RequestConsultationAPIRequest(productType = productType, productCode = productCode)
        )
        // onSuccess stores the response body as a success Resource, even when the body is null,
        // and getResponse() returns the Resource the handler ends up holding.
        return object : NetworkHandlerCustom<RequestConsultationAPIResponse?, RequestConsultationAPIResponse?>(call1) {

            override fun onSuccess(response: Response<RequestConsultationAPIResponse?>?) {

                this.response = Resource.success(response?.body())
            }
        }.getResponse()
    }

    interface ConsultationApi {
        /**
         * Because the path is encoded = true, memberLogin is inserted into the URL without
         * escaping, so it must already be URL-safe.
         */
        @POST("api/pages/product-response-lead-data/{memberlogin}")
        fun postConsultationRequest(
            @Path(value = "memberlogin", encoded = true) memberlogin: String,
            @HeaderMap headers: Map<String, String>,
            @Body requestConsultationAPIRequest: RequestConsultationAPIRequest
        ): Call<RequestConsultationAPIResponse?>
    }

    /* Payments end */
}
