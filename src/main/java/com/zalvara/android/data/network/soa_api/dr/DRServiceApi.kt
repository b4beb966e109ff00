/*
 * Fetches daily recommendation profiles for the account's member login through Retrofit and
 * returns the outcome as an ApiResult instead of throwing. getDrProfiles asks the Provider for
 * orchestration headers on each call. HTTP errors become an ApiFailure with the status code and
 * the parsed server error. Other exceptions become a failure without a code, except cancellation.
 * The nested data classes give the JSON response shape.
 */
package com.zalvara.android.data.network.soa_api.dr

import app.account.AccountRepository
import app.network.error.ApiErrorConverter
import apiresult.ApiErrorInfo
import apiresult.ApiFailure
import apiresult.ApiResult
import apiresult.ApiSuccess
import apiresult.ErrorMessages
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.OrchestrationHeaders
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModelWrapper
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import java.util.concurrent.CancellationException
import javax.inject.Provider

class DRServiceApi @javax.inject.Inject constructor(
    val retrofit: Retrofit,
    private val memberRepository: AccountRepository,
    private val orchestrationHeaders: Provider<OrchestrationHeaders>
) : IDRServiceApi {


    companion object {
        const val API_DR_SERVICE = "dr/v1/daily-recommendations/{memberlogin}"
    }

    /**
     * Retrofit builds the service proxy on first use, so creating it waits until getDrProfiles
     * first runs.
     */
    private val api by lazy {
        retrofit.create(DRApiService::class.java)
    }

    override suspend fun getDrProfiles(): ApiResult<DRServiceAPIResponse>
    {

        try {
            // The cast throws if the repository returns null or a non-String, and that reaches the
            // generic catch below as a failure without a status code.
            val memberLogin = memberRepository.getPendingAction() as String

            val result =api.get(
                memberLogin,
                orchestrationHeaders.get().toHeaders()
            )

            return ApiSuccess(result)

        } catch (e: HttpException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            // Malformed JSON in the error body would throw while parsing, so this nested try turns
            // that into a failure without a status code.
            return try {


                val errorBody = e.response()?.errorBody()?.string()
                val errorInfo = if (!errorBody.isNullOrBlank()) {
                    val errorNetworkModelWrapper: ApiErrorNetworkModelWrapper = Gson().fromJson(errorBody, object : TypeToken<ApiErrorNetworkModelWrapper>() {}.type)
                    // If the body parses but has no error object, the message is derived from the
                    // HttpException instead.
                    errorNetworkModelWrapper.error?.let { ApiErrorConverter.convert(it) } ?: ApiErrorInfo(cause = ErrorMessages.fromThrowable(e))
                } else ApiErrorInfo(cause = ErrorMessages.fromThrowable(e))

                ApiFailure(cause = e, statusCode = e.code(), error = errorInfo)

            } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                // Here cause is the parsing exception, not the original HttpException.
                ApiFailure(cause = e, error = ApiErrorInfo(cause = ErrorMessages.fromThrowable(e)))
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            // Coroutine cancellation is passed on to the caller
            if (e is CancellationException) {
                throw e
            }
            e.printStackTrace()
            return ApiFailure(cause = e, error = ApiErrorInfo(cause = ErrorMessages.fromThrowable(e)))
        }


    }



    data class DRServiceAPIResponse(
        val data: DRServiceAPIData,
    )

    data class DRServiceAPIData(
        val actionNotTaken: Int,
        val totalCount: Int,
        val remainingTime: Long = 30713,
        val profiles: List<DRProfileResponse>?,
    )



    data class DRProfileResponse(

        val actionDate: Long,
        val recorddate: Long,
        val profileid: String,
        val action: String,
   )


    interface DRApiService {

        @GET(API_DR_SERVICE)
        suspend fun get(
            @Path(value = "memberlogin", encoded = true) memberlogin: String,
            @HeaderMap headers: Map<String, String>
        ): DRServiceAPIResponse
    }


}
