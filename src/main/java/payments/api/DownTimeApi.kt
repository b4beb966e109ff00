/*
 * Retrieves payment-method downtime messaging for the member and turns every outcome into an
 * ApiResult instead of throwing. getDownTimeMessaging reads the member login from the repository
 * and fresh SOA headers from the provider, then calls the lazily created Retrofit service and maps
 * the GenericData envelope down to its DownTimeMessaging payload. HTTP failures go through
 * handleHttpException, which prefers the server's JSON error body over a generic message. Any
 * other failure becomes ApiException2, except coroutine cancellation, which is rethrown.
 */
package payments.api

import apiresult.ApiError
import apiresult.ApiException2
import apiresult.ApiResult
import apiresult.ApiSuccess
import apiresult.ErrorMessages.messageFor as fromHttpException
import app.account.AccountRepository
import app.network.NetworkErrorMessages
import app.network.converter.KotlinxConverted
import com.zalvara.AppServerError
import com.zalvara.ErrorModel
import com.zalvara.SoaHeaders
import com.zalvara.payments.data.api.model.DownTimeMessaging
import com.zalvara.payments.data.api.model.GenericData
import javax.inject.Provider
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path

/**
 * Fetches payment-method downtime messaging for the current member.
 */
class DownTimeApi(
    private val memberRepository: AccountRepository,
    private val soaHeaderBundle: Provider<SoaHeaders>,
    retrofit: Retrofit
) : DownTimeMessagingApi {

    /**
     * The Retrofit proxy is built on first use rather than at construction; Kotlin's default lazy
     * is synchronized, so concurrent callers share one instance.
     */
    private val serviceLazy = lazy { retrofit.create(DownTimeService::class.java) }
    private val service: DownTimeService get() = serviceLazy.value

    internal interface DownTimeService {
        /**
         * With encoded = true Retrofit inserts memberLogin into the path without URL-encoding it,
         * so the value must already be path-safe.
         */
        @GET("api/payment/mop-downtime-messaging/{memberlogin}")
        @KotlinxConverted
        suspend fun getDownTimeData(
            @Path(value = "memberlogin", encoded = true) memberLogin: String,
            @HeaderMap headers: Map<String, String>
        ): GenericData<DownTimeMessaging>
    }

    override suspend fun getDownTimeMessaging(): ApiResult<DownTimeMessaging> {
        val result: ApiResult<GenericData<DownTimeMessaging>> = try {
            // The value returned by getPendingAction is what gets sent as the memberlogin path
            // segment.
            val memberLogin = memberRepository.getPendingAction()
            // A new SoaHeaders is taken from the provider on every call rather than cached with
            // the service.
            val headers = soaHeaderBundle.get().toHeaders()
            val data = service.getDownTimeData(memberLogin, headers)
            ApiSuccess(data)
        } catch (error: HttpException) {
            handleHttpException(error)
        } catch (error: Exception) {
            // Cancellation is rethrown so the coroutine actually stops; wrapping it in
            // ApiException2 would hide it from the caller's scope.
            if (error is CancellationException) throw error
            error.printStackTrace()
            ApiException2(message = NetworkErrorMessages.messageFor(error), cause = error)
        }
        // Unwrap the GenericData envelope for every result variant
        return result.map(DownTimeDataExtractor)
    }

    private fun handleHttpException(error: HttpException): ApiResult<GenericData<DownTimeMessaging>> {
        return try {
            // Reading the error body consumes it, so it can be read only once; the result is null
            // when there is no response or no body.
            val bodyString = error.response()?.errorBody()?.string()
            // For a missing or blank body the message comes from the HTTP exception alone, and the
            // same text is wrapped in an ErrorModel so callers still receive an AppServerError.
            if (bodyString.isNullOrBlank()) {
                ApiError(
                    code = error.code(),
                    appServerError = AppServerError(ErrorModel(fromHttpException(error), null)),
                    message = fromHttpException(error)
                )
            } else {
                // ignoreUnknownKeys lets extra fields in the error JSON decode without failing; a
                // body that is not valid AppServerError JSON throws and is turned into
                // ApiException2 by the catch below.
                val json = Json { DownTimeJsonConfig.configureJson(this) }
                val appError = json.decodeFromString<AppServerError>(bodyString)
                ApiError(
                    code = error.code(),
                    appServerError = appError,
                    message = appError.error.message
                )
            }
        } catch (parseError: Exception) {
            parseError.printStackTrace()
            ApiException2(message = NetworkErrorMessages.messageFor(parseError), cause = parseError)
        }
    }

    private object DownTimeDataExtractor : (com.zalvara.payments.data.api.model.GenericData<DownTimeMessaging>) -> DownTimeMessaging {
        override fun invoke(genericData: GenericData<DownTimeMessaging>): DownTimeMessaging {
            return genericData.data
        }
    }

    private object DownTimeJsonConfig {
        fun configureJson(builder: JsonBuilder) {
            builder.ignoreUnknownKeys = true
        }
    }
}
