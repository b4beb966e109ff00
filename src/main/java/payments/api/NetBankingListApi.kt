/*
 * Fetches the banks that support net banking from the lookup endpoint and maps the outcome to the
 * apiresult types. getSupportingBanks builds the query from the chosen gateway, sends it with
 * fresh SOA headers, and returns the payload's data on success. HTTP errors become ApiError
 * carrying the status code and a decoded or locally built server error. Any other failure becomes
 * ApiException.
 */
package payments.api

import app.account.AccountRepository
import app.network.NetworkErrorMessages
import app.network.converter.KotlinxConverted
import apiresult.ApiError
import apiresult.ApiException
import apiresult.ApiResult as NetworkResult
import apiresult.ApiSuccess as NetworkSuccess
import app.network.result.ErrorMessages
import com.zalvara.AppServerError
import com.zalvara.ErrorModel
import com.zalvara.SoaHeaders
import com.zalvara.payments.data.api.model.GenericData
import com.zalvara.payments.data.api.model.NetBankingPayment
import com.zalvara.payments.data.api.model.api_response.NetBankingSupportingBanks
import javax.inject.Provider
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap

class NetBankingListApi(
    private val memberRepository: AccountRepository,
    private val soaHeaderBundle: Provider<SoaHeaders>,
    retrofit: Retrofit
) : NetBankingBanksApi {

    interface BankListApi {



        @GET("/api/lookup")
        @KotlinxConverted
        suspend fun fetchSupportingBanks(
            @HeaderMap headers: Map<String, String>,
            @QueryMap options: Map<String, String>,
         ): GenericData<NetBankingSupportingBanks>




    }
    private val apiLazy: Lazy<BankListApi> = lazy { retrofit.create(BankListApi::class.java) }
    private val api: BankListApi get() = apiLazy.value


    override suspend fun getSupportingBanks(gatewayForNetBanking: NetBankingPayment.GatewayForNetBanking): NetworkResult<NetBankingSupportingBanks> {
        try {
            // LinkedHashMap keeps insertion order, so fieldset is always sent before fq.
            val options  = LinkedHashMap<String,String>()
            options["fieldset"] = "netbanking_banks"
            // Only the JUSPAY gateway adds the vendor filter: JUSPAY sends
            // fieldset=netbanking_banks plus fq holding the JSON filter, percent-encoded by
            // Retrofit, while any other gateway sends fieldset alone.
            if (gatewayForNetBanking == NetBankingPayment.GatewayForNetBanking.JUSPAY)
                options["fq"] = "{\"netbanking_banks\":{\"vendor\":\"juspay\"}}"

            val result = api.fetchSupportingBanks(
                soaHeaderBundle.get().toHeaders(), options
            )
            return NetworkSuccess(result.data)
        } catch (ex: HttpException) {
            return try {
                val bodyStr = ex.response()?.errorBody()?.string()
                // With no readable error body, a local ErrorModel is wrapped in AppServerError so
                // the result always carries a non-null error, with the same text as message.
                if (bodyStr.isNullOrBlank()) {
                    val errorModel = ErrorModel(ErrorMessages.messageFor(ex), null)
                    val errorInfo = ApiError<NetBankingSupportingBanks>(httpCode = ex.code(), error = AppServerError(error = errorModel), message = ErrorMessages.messageFor(ex))
                    errorInfo
                } else {
                    // ignoreUnknownKeys lets extra server fields pass; a body that does not decode
                    // as AppServerError throws and lands in the catch below.
                    val json = Json { ignoreUnknownKeys = true }
                    val errorObj = json.decodeFromString<AppServerError>(bodyStr)
                    // Here the message comes from the decoded server error rather than from the
                    // local message table.
                    val errorInfo = ApiError<NetBankingSupportingBanks>(httpCode = ex.code(), error = errorObj, message = errorObj.error.message)
                    errorInfo
                }
            } catch (jsonEx: Exception) {
                jsonEx.printStackTrace()
                ApiException(cause = jsonEx, message = NetworkErrorMessages.messageFor(jsonEx))
            }
        } catch (ex: Exception) {
            // Coroutine cancellation must propagate, so it is rethrown before being logged or
            // wrapped.
            if (ex is CancellationException) throw ex
            ex.printStackTrace()
            return ApiException(cause = ex, message = NetworkErrorMessages.messageFor(ex))
        }
    }


}
