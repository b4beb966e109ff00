/*
 * Sends a consultation request for the login returned by the account repository and wraps the
 * reply in ApiResult. A successful call gives ApiSuccess. An HttpException is recorded to
 * Crashlytics, and its error body is parsed with Gson into ApiErrorNetworkModelWrapper and
 * converted by ApiErrorConverter, with a message from MessagesForMe as the fallback. Any other
 * exception is recorded and becomes ApiFailure with no code. A CancellationException is rethrown
 * instead.
 */
package payments.api

import apierror.ApiErrorConverter
import apiresult.ApiErrorInfo
import apiresult.ApiFailure
import apiresult.ApiResult
import apiresult.ApiSuccess
import apiresult.MessagesForMe
import app.account.AccountRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.SoaHeaders
import com.zalvara.payments.data.api.model.RequestConsultationAPIRequest
import com.zalvara.payments.data.api.model.RequestConsultationAPIResponse
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModelWrapper
import java.util.concurrent.CancellationException
import javax.inject.Provider
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

class RequestConsultationApi(
    private val memberRepository: AccountRepository,
    private val soaHeaderBundle: Provider<SoaHeaders>,
    retrofit: Retrofit,
) {
    interface RequestConsultationService {
        /**
         * The path has no leading slash, so Retrofit resolves it against the path of the base URL.
         * Because the login is marked encoded, it is inserted without percent-encoding.
         */
        @POST("api/pages/product-response-lead-data/{memberlogin}")
        suspend fun postRequestConsultation(@Path("memberlogin", encoded = true) memberLogin: String,
                                            @HeaderMap headers: Map<String, String>,
                                            @Body requestConsultation: RequestConsultationAPIRequest
        ): RequestConsultationAPIResponse

    }

    /**
     * Created lazily on the first request, so building this class does not touch Retrofit.
     */
    private val service: RequestConsultationService by lazy { retrofit.create(RequestConsultationService::class.java) }

    suspend fun requestConsultation(consultationAPIRequest: RequestConsultationAPIRequest)
            : ApiResult<RequestConsultationAPIResponse>{



        return try {
            // Kept inside the try, so a failure while reading the login or building the headers
            // also becomes an ApiFailure.
            val memberLogin = memberRepository.getPendingAction()
            val headers = soaHeaderBundle.get().toHeaders()


            val response =
                service.postRequestConsultation(
                    memberLogin, headers,consultationAPIRequest
                )


            ApiSuccess(
                response
            )
        } catch (e: HttpException) {
            // Every HTTP error is recorded, whether or not its body can be parsed.
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            try {
                // A null body string skips the let block and falls through to the run block below,
                // which builds the same generic failure as a blank body.
                val serverError: ApiResult<RequestConsultationAPIResponse> = e.response()?.errorBody()?.string()?.let {
                        responseString ->
                    if (responseString.isBlank()) {
                        val errorMessage2 = MessagesForMe.messageFor(e)
                        ApiFailure(
                            error = ApiErrorInfo(
                                message = errorMessage2
                            ), code = e.code(), throwable = e
                        )
                    } else {
                        val gson = Gson()
                        val type = object : TypeToken<ApiErrorNetworkModelWrapper>() {}.type
                        val apiErrorModel = gson.fromJson<ApiErrorNetworkModelWrapper>(responseString, type)

                        // When the parsed wrapper has no error object, domainError is null and the
                        // generic message is used.
                        val domainError = apiErrorModel.error?.let { errorModel ->
                            ApiErrorConverter.convert(errorModel)
                        }

                        val errorMessageApp = domainError ?: run {
                            val errorMessage2 =
                                MessagesForMe.messageFor(e)
                            ApiErrorInfo(
                                message = errorMessage2
                            )
                        }

                        ApiFailure(
                            error = errorMessageApp, code = e.code(), throwable = e
                        )
                    }
                } ?: run {
                    val errorMessage2 =
                        MessagesForMe.messageFor(e)
                    ApiFailure(
                        error = ApiErrorInfo(
                            message = errorMessage2
                        ), code = e.code(), throwable = e
                    )
                }
                // Returns straight from the function, so the outer catch does not see this result.
                return serverError
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
                // Reached when reading the body or parsing it with Gson throws; the HTTP code is
                // not kept here.
                return ApiFailure(
                    error = ApiErrorInfo(
                        message = MessagesForMe.messageFor(ex)
                    ), throwable = ex

                )
            }

        } catch (ex: Exception) {
            // The exception is recorded before the cancellation check, so cancellations are also
            // recorded.
            FirebaseCrashlytics.getInstance().recordException(ex)
            // Rethrowing keeps coroutine cancellation working instead of turning it into a failure
            // value.
            if (ex is CancellationException) throw ex
            ex.printStackTrace()
            ApiFailure(
                error = ApiErrorInfo(
                    message = MessagesForMe.messageFor(ex)
                ), throwable = ex
            )
        }
    }
}
