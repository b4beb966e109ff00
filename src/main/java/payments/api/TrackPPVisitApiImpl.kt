/*
 * Sends a visit event for the current member to the track events endpoint and reports the outcome
 * as ApiResult<Unit>. postVisit switches to the IO dispatcher and builds headers from the SOA
 * header provider plus two blank referral entries. It then posts the request model under the
 * member login held by PaymentFlowState. When an HTTP failure has an error payload that parses,
 * the result keeps the status code and uses the server's error. Other exceptions become failures
 * without a code, and cancellation is rethrown.
 */
package payments.api

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.SoaHeaders
import com.zalvara.payments.data.api.model.PPVisitRequestModel
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModelWrapper
import app.network.converter.KotlinxConverted
import dispatchers.AppCoroutineDispatchers
import java.util.concurrent.CancellationException
import javax.inject.Provider
import kotlinx.coroutines.withContext
import app.network.error.ApiErrorConverter
import app.payment.flow.PaymentFlowState
import apiresult.ApiErrorInfo
import apiresult.ApiFailure
import apiresult.ApiResult
import apiresult.ApiSuccess
import apiresult.ErrorMessages
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

class TrackPPVisitApiImpl(
    retrofit: Retrofit,
    private val paymentPreference: PaymentFlowState,
    private val soaHeaderBundle: Provider<SoaHeaders>,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
) : VisitReporter {
    /**
     * The path begins with a slash, so Retrofit resolves it against the host root and drops any
     * path in the base URL. No response body is read on success.
     */
    interface TrackPPVisitService {
        @POST("/api/track/{memberlogin}/events")
        @KotlinxConverted
        suspend fun trackVisit(
            @Path("memberlogin", encoded = true) memberlogin: String,
            @Body requestBody: PPVisitRequestModel,
            @HeaderMap headerMap: Map<String, String>,
        )
    }

    /**
     * The service is created eagerly when the class is constructed.
     */
    private val api = retrofit.create(TrackPPVisitService::class.java)

    /**
     * The whole call, including header building and error parsing, runs on the IO dispatcher.
     */
    override suspend fun postVisit(model: PPVisitRequestModel): ApiResult<Unit> =
        withContext(appCoroutineDispatchers.ioDispatcher) {
            // The provider's headers are copied into a new mutable map so the referral keys can be
            // added.
            val headerMap = soaHeaderBundle.get().toHeaders().toMutableMap().apply {
                // Both referral headers are always sent empty, and put overwrites any value the
                // SOA headers already had for these keys.
                put("referral_url", "")
                put("referral_page", "")
            }
            try {
                // The member login is read from PaymentFlowState at call time, so it reflects that
                // state's current value.
                api.trackVisit(
                    paymentPreference.memberLogin,
                    model,
                    headerMap,
                )
                // Success carries no data, and trackVisit returning without an exception is the
                // only signal.
                ApiSuccess(Unit)
            } catch (ex: HttpException) {
                // Every HTTP error is recorded and printed before its body is inspected.
                FirebaseCrashlytics.getInstance().recordException(ex)
                ex.printStackTrace()
                try {
                    // string() consumes the error body, and a missing response or body yields null
                    // here.
                    val errorBody = ex.response()?.errorBody()?.string()
                    // With no body to parse, the failure keeps the status code and uses the
                    // exception's message.
                    if (errorBody.isNullOrBlank()) {
                        ApiFailure(
                            error = ApiErrorInfo(message = ErrorMessages.messageFor(ex)),
                            code = ex.code(),
                            throwable = ex,
                        )
                    } else {
                        // Use the server's error payload, falling back to a message derived from the exception
                        val error = Gson().fromJson<ApiErrorNetworkModelWrapper>(
                            errorBody,
                            TrackVisitErrorType().type,
                        ).error
                        // A null error inside the wrapper falls back to the exception's message,
                        // and the status code is kept either way.
                        ApiFailure(
                            error = error?.let { ApiErrorConverter.convert(it) }
                                ?: ApiErrorInfo(message = ErrorMessages.messageFor(ex)),
                            code = ex.code(),
                            throwable = ex,
                        )
                    }
                } catch (parseError: Exception) {
                    // A body that fails to parse ends here without an HTTP code.
                    FirebaseCrashlytics.getInstance().recordException(parseError)
                    ApiFailure(
                        error = ApiErrorInfo(message = ErrorMessages.messageFor(parseError)),
                        throwable = parseError,
                    )
                }
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
                // Cancellation is recorded but then rethrown, so it never becomes an ApiFailure.
                if (ex is CancellationException) {
                    throw ex
                }
                ex.printStackTrace()
                ApiFailure(
                    error = ApiErrorInfo(message = ErrorMessages.messageFor(ex)),
                    throwable = ex,
                )
            }
        }

    /**
     * Subclassing TypeToken gives Gson the full ApiErrorNetworkModelWrapper type at runtime.
     */
    class TrackVisitErrorType :
        TypeToken<ApiErrorNetworkModelWrapper>()
}
