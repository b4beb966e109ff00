/*
 * Fetches the cart page data for the current member and turns request outcomes into an ApiResult
 * instead of throwing. getPageData reads the pending action from the account repository and passes
 * it as the path segment of a Retrofit call. A decoded body becomes ApiSuccess, and an HTTP error
 * becomes ApiError built from the server's JSON error body or a generic message. Any other failure
 * becomes ApiException2, except coroutine cancellation, which is rethrown.
 */
package payments.api

import app.account.AccountRepository
import apiresult.ErrorMessages
import app.network.NetworkErrorMessages
import app.network.converter.KotlinxConverted
import app.network.result.ApiError
import app.network.result.ApiException2
import app.network.result.ApiResult
import app.network.result.ApiSuccess
import com.zalvara.AppServerError
import com.zalvara.ErrorModel
import com.zalvara.SoaHeaders
import com.zalvara.payments.data.api.model.PP2PageData
import javax.inject.Provider
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path

class GetCartApi(
    private val memberRepository: AccountRepository,
    private val soaHeaderBundle: Provider<SoaHeaders>,
    retrofit: Retrofit
): PpPageDataApi {
    /**
     * The Retrofit proxy is built on first use, not at construction, and is then reused for every
     * later call.
     */
    private val apiLazy: Lazy<CartRetrofitService> = lazy { retrofit.create(CartRetrofitService::class.java) }
    private val api get() = apiLazy.value
    override suspend fun getPageData(): ApiResult<PP2PageData> {

        // This call is outside the try, so an exception from the repository reaches the caller
        // rather than becoming an ApiException2.
        val pendingAction = memberRepository.getPendingAction()

        try {
            val data = api.getCart(pendingAction, soaHeaderBundle.get().toHeaders())
            return ApiSuccess(data)
        } catch (httpError: HttpException) {
            //handle http error
            try {
                // The error body can be read only once. A missing response or body gives null and
                // takes the blank branch.
                val errorBody = httpError.response()?.errorBody()?.string()
                return when {
                    // With no body, a synthetic AppServerError carries the generic message, so
                    // callers see the same body shape as for a decoded error.
                    errorBody.isNullOrBlank() ->
                        ApiError(
                            code = httpError.code(),
                            body = AppServerError(
                                error = ErrorModel(
                                    ErrorMessages.messageFor(httpError),
                                    null
                                )
                            ),
                            message = ErrorMessages.messageFor(httpError)
                        )

                    else -> {
                        // Decode the error body with kotlinx serialization
                        val json = Json { ignoreUnknownKeys = true }
                        // Unknown keys are skipped, but malformed JSON or a missing required field
                        // throws into the catch below, which returns ApiException2 and drops the
                        // HTTP status code.
                        val payload = json.decodeFromString<AppServerError>(
                            deserializer = json.serializersModule.serializer(),
                            string = errorBody
                        )
                        ApiError(
                            code = httpError.code(),
                            body = payload,
                            message = payload.error.message
                        )
                    }

                }
            } catch (parsingError: Exception) {
                parsingError.printStackTrace()
                val message = NetworkErrorMessages.messageFor(parsingError)
                return ApiException2(
                    throwable = parsingError,
                    message = message
                )
            }

        } catch (error: Exception) {
            // Rethrown so that coroutine cancellation propagates instead of being reported as a
            // failed request.
            if (error is CancellationException) throw error
            error.printStackTrace()
            val message = NetworkErrorMessages.messageFor(error)
            return ApiException2(
                throwable = error,
                message = message
            )
        }

    }
    interface CartRetrofitService {
        /**
         * The leading slash makes this path resolve from the host root, ignoring any path in the
         * Retrofit base URL. With encoded = true, memberlogin is inserted as given, without
         * further URL encoding.
         */
        @GET("/api/pages/getcart/{memberlogin}")
        @KotlinxConverted
        suspend fun getCart(
            @Path("memberlogin", encoded = true) memberlogin: String,
            @HeaderMap headers: Map<String, String>
        ): PP2PageData
    }
}
