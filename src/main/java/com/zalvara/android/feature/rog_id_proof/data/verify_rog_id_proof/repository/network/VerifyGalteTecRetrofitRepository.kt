/*
 * Sends an ID proof verification as a PUT through a private Retrofit interface and turns the
 * response data into the domain model. Headers come fresh from the injected provider on every
 * call, with the access token added when present. No failure escapes as an exception except
 * coroutine cancellation. An HTTP error has its body parsed as an API error wrapper to get a
 * message, falling back to a generic one, while any other exception becomes a failure without an
 * HTTP code. Each caught exception is reported to Crashlytics.
 */
package com.zalvara.android.feature.rog_id_proof.data.verify_rog_id_proof.repository.network

import apierror.ApiErrorConverter
import apiresult.ApiErrorInfo
import apiresult.ApiFailure
import apiresult.ApiResult
import apiresult.ApiSuccess
import apiresult.ErrorMessages
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.feature.rog_id_proof.data.verify_rog_id_proof.repository.network.model.Data
import com.zalvara.android.feature.rog_id_proof.data.verify_rog_id_proof.repository.network.model.MetaData
import com.zalvara.android.feature.rog_id_proof.data.verify_rog_id_proof.repository.network.model.TrackParams
import com.zalvara.android.feature.rog_id_proof.data.verify_rog_id_proof.repository.network.model.VerifyGalteTecNetworkModel
import com.zalvara.android.feature.rog_id_proof.data.verify_rog_id_proof.repository.network.model.VerifyGalteTecRequest
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModelWrapper
import java.util.concurrent.CancellationException
import javax.inject.Provider
import mapper.map
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.Path
import verification.VerifyGalteTecModel

class VerifyGalteTecRetrofitRepository(
    retrofit: Retrofit,
    private val soaHeaderBundle: Provider<Map<String, String>>
) : VerifyGalteTecRepository {

    /**
     * Retrofit builds the interface implementation once per repository instance, and all calls
     * share it.
     */
    private val api = retrofit.create(VerifyGalteTecApi::class.java)

    override suspend fun verifyGalteTec(
        memberlogin: String?,
        randomKey: String?,
        filePath: String?,
        medium: String?,
        idProofType: String?,
        accessToken: String?
    ): ApiResult<VerifyGalteTecModel> {
        return try {
            // Adding a pair to a map gives a new map in which X-Access-Token replaces any entry of
            // the same name from the bundle; without a token the bundle goes out as it is.
            val headers = if (accessToken != null) {
                soaHeaderBundle.get() + ("X-Access-Token" to accessToken)
            } else {
                soaHeaderBundle.get()
            }

            val request = VerifyGalteTecRequest(
                // The request's fields are not optional: a value not given goes as empty.
                Data(filePath.orEmpty(), idProofType.orEmpty(), medium.orEmpty()),
                metadata = MetaData(randomKey.orEmpty(), TrackParams("app-native-android", "Rog Id Proof", medium.orEmpty(), idProofType.orEmpty())),
            )

            // memberlogin goes into the path with encoded set to true, so Retrofit inserts it
            // without escaping; a null value makes Retrofit throw, and the outer generic catch
            // turns that into a failure.
            val response = api.verify(headers, memberlogin, request)
            ApiSuccess(response.data.map())
        } catch (it: HttpException) {
            FirebaseCrashlytics.getInstance().recordException(it)
            it.printStackTrace()
            return try {
                // the error body can only be read once
                val errorBody = it.response()?.errorBody()?.string()
                // An empty or blank body carries no error details, so the message comes from the
                // exception alone, with the HTTP status kept.
                if (errorBody == null || errorBody.isBlank()) {
                    ApiFailure(
                        error = ApiErrorInfo(
                            message = ErrorMessages.messageFor(it)
                        ),
                        httpCode = it.code(),
                        cause = it
                    )
                } else {
                    // Malformed JSON makes Gson throw here, and the inner catch takes it, so that
                    // failure has no HTTP code.
                    val errorResult: ApiErrorNetworkModelWrapper = Gson().fromJson(
                        errorBody,
                        object : TypeToken<ApiErrorNetworkModelWrapper>() {}.type
                    )
                    // If the parsed body has no error object, the generic message for the HTTP
                    // exception is used instead, and the status code is still kept.
                    ApiFailure(
                        error = errorResult.error?.let { errorData ->
                            ApiErrorConverter.toApiErrorInfo(errorData)
                        } ?: ApiErrorInfo(
                            message = ErrorMessages.messageFor(it)
                        ),
                        httpCode = it.code(),
                        cause = it
                    )
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                ApiFailure(
                    error = ApiErrorInfo(
                        message = ErrorMessages.messageFor(e)
                    ),
                    cause = e
                )
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            // Cancellation is rethrown after being recorded so that the calling coroutine stops,
            // rather than getting an ApiFailure it would act on.
            if (e is CancellationException) throw e
            e.printStackTrace()
            ApiFailure(
                error = ApiErrorInfo(
                    message = ErrorMessages.messageFor(e)
                ),
                cause = e
            )
        }
    }

    private interface VerifyGalteTecApi {

        /**
         * The type=id_proof query is fixed in the path template, so every call through this
         * interface is an ID proof verification.
         */
        @PUT("/api/verification/{memberlogin}?type=id_proof")
        suspend fun verify(
            @HeaderMap headerMap: Map<String, String>,
            @Path(value = "memberlogin", encoded = true) memberlogin: String?,
            @Body request: VerifyGalteTecRequest
        ): GenericData<VerifyGalteTecNetworkModel>
    }
}
