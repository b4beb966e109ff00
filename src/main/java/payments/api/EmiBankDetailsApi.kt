/*
 * Fetches EMI details for the account's pending action through Retrofit and wraps the outcome in
 * an ApiResult. getEmiDetails reads the pending action from the account repository and the SOA
 * headers from the provider, then calls the service that was created at construction. A successful
 * call yields ApiSuccess holding only the response's data field. An HTTP error becomes ApiError
 * with the decoded server error, any other failure becomes ApiException2, and coroutine
 * cancellation is rethrown.
 */
package payments.api

import app.account.AccountRepository
import app.network.NetworkErrorMessages
import app.network.converter.KotlinxConverted
import apiresult.ApiError
import apiresult.ApiException2
import apiresult.ApiResult
import apiresult.ApiSuccess
import app.network.result.ErrorMessages
import com.zalvara.AppServerError
import com.zalvara.ErrorModel
import com.zalvara.SoaHeaders
import com.zalvara.payments.data.api.model.GenericData
import com.zalvara.payments.data.api.model.api_response.EmiDetails
import javax.inject.Provider
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path

class EmiBankDetailsApi(private val memberRepository: AccountRepository,
                        private val soaHeaderBundle: Provider<SoaHeaders>,
                        retrofit: Retrofit) : EmiDetailsApi {

    /**
     * Created once in the constructor and reused for every call.
     */
    private val service: EmiBankDetailsService = retrofit.create(EmiBankDetailsService::class.java)

    override suspend fun getEmiDetails(): ApiResult<EmiDetails> {
        return try {
            val pendingAction = memberRepository.getPendingAction()
            // Provider.get runs on each request, so every call uses the header bundle the provider
            // returns at that moment.
            val headers = soaHeaderBundle.get().toHeaders()
            // Only the data field is returned.
            val emiData = service.fetchEmiDetails(pendingAction, headers).data
            ApiSuccess(data = emiData)
        } catch (exception: HttpException) {
            // Reading or decoding the error body can itself throw, for example on malformed JSON;
            // this inner catch turns that into ApiException2 so it never escapes.
            try {
                val string = exception.response()?.errorBody()?.string()
                if (string != null && !string.isBlank()) {
                    // ignoreUnknownKeys lets the body carry fields beyond AppServerError without
                    // failing the decode.
                    val jsonParser = Json { ignoreUnknownKeys = true }
                    val appServerError = jsonParser.decodeFromString<AppServerError>(string)
                    ApiError(
                        httpCode = exception.code(),
                        appServerError = appServerError,
                        message = appServerError.error.message
                    )
                } else {
                    // For a null or blank body, a synthetic AppServerError is built whose message
                    // equals the ApiError message, both derived from the HTTP exception.
                    ApiError(
                        httpCode = exception.code(),
                        appServerError = AppServerError(error = ErrorModel(message = ErrorMessages.messageFor(exception), null)),
                        message = ErrorMessages.messageFor(exception)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ApiException2(exception = e, message = NetworkErrorMessages.messageFor(e))
            }
        } catch (e: Exception) {
            // Cancellation must propagate so the calling coroutine stops; turning it into a result
            // would hide the cancel.
            if (e is CancellationException) throw e
            e.printStackTrace()
            ApiException2(exception = e, message = NetworkErrorMessages.messageFor(e))
        }
    }

  /**
   * The memberlogin segment is marked encoded = true, so the pending-action string is placed in
   * the path as is, without URL-encoding.
   */
  interface EmiBankDetailsService {
    @KotlinxConverted
    @GET("/api/pages/emidetails/{memberlogin} ")
    suspend fun fetchEmiDetails(
      @Path(
        value = "memberlogin",
        encoded = true
      ) memberlogin: String,
      @HeaderMap headers: Map<String, String>
    ): GenericData<EmiDetails>
  }

}
