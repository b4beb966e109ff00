/*
 * Wraps two member-scoped endpoints, one that reads the PTP page data and one that cancels a PTP
 * record, and turns each call into an ApiResult. Both methods use the pending action from the
 * account repository as the memberlogin path segment, add the SOA headers, and unwrap the
 * GenericData envelope on success. They share the same failure mapping: HTTP errors become
 * ApiFailure with the status code and a message taken from the Gson-parsed error body. Parse
 * errors and other exceptions become ApiFailure without a code. Every caught exception is recorded
 * to Crashlytics, and cancellation is rethrown.
 */
package payments.api

import app.account.AccountRepository
import apiresult.ApiErrorInfo
import apiresult.ApiFailure
import apiresult.ApiResult
import apiresult.ApiSuccess
import apiresult.ErrorMessages
import apierror.ApiErrorConverter
import app.network.converter.KotlinxConverted
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.SoaHeaders
import com.zalvara.payments.data.api.model.CancelPtpData
import com.zalvara.payments.data.api.model.GenericData
import com.zalvara.payments.data.api.model.PtpCancelRequestData
import com.zalvara.payments.data.api.model.PtpCancelRequestModel
import com.zalvara.payments.data.api.model.api_response.PTPResponse
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModelWrapper
import java.util.concurrent.CancellationException
import javax.inject.Provider
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.Path

class PtpApi(
    private val memberRepository: AccountRepository,
    private val soaHeaderBundle: Provider<SoaHeaders>,
    retrofit: Retrofit
) {
    /**
     * The service proxy is created lazily on the first request and shared by both methods.
     */
    private val apiLazy: Lazy<PtpRetrofitService> = lazy {
        retrofit.create(
            PtpRetrofitService::class.java
        )
    }
    private val api get() = apiLazy.value
    suspend fun cancelPtp(
        cancellationReason: String,
        recordId: String
    ): ApiResult<CancelPtpData> {
        return try {
            // This call is inside the try, so a repository failure is mapped to an ApiFailure like
            // any other exception instead of being thrown.
            val pendingAction = memberRepository.getPendingAction()

            val data = api.cancelPtp(
                memberlogin = pendingAction,
                headers = soaHeaderBundle.get().toHeaders(),
                body = PtpCancelRequestModel(PtpCancelRequestData(recordId, cancellationReason))
            )
            // Only the inner data of the GenericData envelope is returned, and the envelope itself
            // is discarded.
            ApiSuccess(data = data.data)
        } catch (httpError: HttpException) {
            FirebaseCrashlytics.getInstance().recordException(httpError)
            httpError.printStackTrace()
            try {
                // Reading the body consumes it. The value is null when the response or its error
                // body is absent, which leads to the generic-message branch.
                val errorBody = httpError.response()?.errorBody()?.string()

                if (errorBody.isNullOrBlank()) {
                    ApiFailure(
                        error = ApiErrorInfo(errorMessage = ErrorMessages.messageFor(httpError)),
                        code = httpError.code(),
                        throwable = httpError
                    )
                } else {

                    // The error body is parsed with Gson through a TypeToken subclass, not the
                    // kotlinx converter used for successful responses. Invalid JSON throws into
                    // the parsing catch below.
                    val payload = Gson().fromJson(errorBody, cancelErrorTypeToken().type) as ApiErrorNetworkModelWrapper

                    // If the body is well formed but has no error object, the message falls back
                    // to the generic one for the HTTP exception, and the status code is still
                    // kept.
                    val errorInfo = payload.error?.let { ApiErrorConverter.convert(it) }
                        ?: ApiErrorInfo(errorMessage = ErrorMessages.messageFor(httpError))

                    ApiFailure(
                        error = errorInfo,
                        code = httpError.code(),
                        throwable = httpError
                    )
                }
            } catch (parsingError: Exception) {
                FirebaseCrashlytics.getInstance().recordException(parsingError)
                // The HTTP status is not carried into this failure. Only the parsing exception and
                // its message are kept.
                ApiFailure(
                    error = ApiErrorInfo(errorMessage = ErrorMessages.messageFor(parsingError)),
                    throwable = parsingError
                )
            }
        } catch (error: Exception) {
            FirebaseCrashlytics.getInstance().recordException(error)
            // The exception is rethrown after recording so that coroutine cancellation propagates
            // instead of being returned as a failure. Kotlin coroutine cancellation on the JVM is
            // this java.util.concurrent type.
            if (error is CancellationException) {
                throw error
            }
            error.printStackTrace()
            ApiFailure(
                error = ApiErrorInfo(errorMessage = ErrorMessages.messageFor(error)),
                throwable = error
            )
        }
    }

    /**
     * Follows the same flow as cancelPtp without a request body: a GET whose GenericData envelope
     * is unwrapped to PTPResponse, with identical error mapping.
     */
    suspend fun getPtp(

    ): ApiResult<PTPResponse> {
        return try {
            val pendingAction = memberRepository.getPendingAction()

            val data = api.getPtp(
                memberlogin = pendingAction,
                headers = soaHeaderBundle.get().toHeaders()
            )
            ApiSuccess(data = data.data)
        } catch (httpError: HttpException) {
            FirebaseCrashlytics.getInstance().recordException(httpError)
            httpError.printStackTrace()
            try {
                val errorBody = httpError.response()?.errorBody()?.string()

                if (errorBody.isNullOrBlank()) {
                    ApiFailure(
                        error = ApiErrorInfo(errorMessage = ErrorMessages.messageFor(httpError)),
                        code = httpError.code(),
                        throwable = httpError
                    )
                } else {

                    // Uses the second token class, which captures the same wrapper type as the one
                    // in cancelPtp, so both methods parse error bodies identically.
                    val payload = Gson().fromJson(errorBody, GetErrorTypeToken().type) as ApiErrorNetworkModelWrapper

                    val errorInfo = payload.error?.let { ApiErrorConverter.convert(it) }
                        ?: ApiErrorInfo(errorMessage = ErrorMessages.messageFor(httpError))

                    ApiFailure(
                        error = errorInfo,
                        code = httpError.code(),
                        throwable = httpError
                    )
                }
            } catch (parsingError: Exception) {
                FirebaseCrashlytics.getInstance().recordException(parsingError)
                ApiFailure(
                    error = ApiErrorInfo(errorMessage = ErrorMessages.messageFor(parsingError)),
                    throwable = parsingError
                )
            }
        } catch (error: Exception) {
            FirebaseCrashlytics.getInstance().recordException(error)
            if (error is CancellationException) {
                throw error
            }
            error.printStackTrace()
            ApiFailure(
                error = ApiErrorInfo(errorMessage = ErrorMessages.messageFor(error)),
                throwable = error
            )
        }
    }
    interface PtpRetrofitService {
        /**
         * Unlike the cart endpoint, these paths have no leading slash, so they resolve relative to
         * the path of the Retrofit base URL.
         */
        @GET("api/pages/ptp/{memberlogin}")
        @KotlinxConverted
        suspend fun getPtp(
            @Path("memberlogin", encoded = true) memberlogin: String,
            @HeaderMap headers: Map<String, String>
        ): GenericData<PTPResponse>

        /**
         * A PUT request that sends the cancel request model, holding the record id and reason, as
         * the serialized body.
         */
        @PUT("api/pages/cancel-ptp/{memberlogin}")
        @KotlinxConverted
        suspend fun cancelPtp(
            @Path("memberlogin", encoded = true) memberlogin: String,
            @HeaderMap headers: Map<String, String>,
            @Body body: PtpCancelRequestModel
        ): GenericData<CancelPtpData>
    }
    /**
     * Subclassing TypeToken lets Gson read the generic type argument at runtime. Both token
     * classes resolve to ApiErrorNetworkModelWrapper.
     */
    class cancelErrorTypeToken : TypeToken<ApiErrorNetworkModelWrapper>() {}
    class GetErrorTypeToken : TypeToken<ApiErrorNetworkModelWrapper>() {}
}
