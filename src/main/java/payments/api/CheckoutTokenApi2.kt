/*
 * Creates a checkout card token by POSTing card fields to "tokens", with the key passed as the
 * Authorization header. Success gives ApiSuccess. An HTTP error gives ApiError with its status
 * code and an AppServerError body, either decoded from the response or built from a generic
 * message. Any other failure, including a malformed error body, gives ApiException2. Cancellation
 * is rethrown.
 */
package payments.api

import app.network.NetworkErrorMessages
import app.network.result.ErrorMessages
import apiresult.ApiError
import apiresult.ApiException2
import apiresult.ApiResult
import apiresult.ApiSuccess
import com.zalvara.AppServerError
import com.zalvara.ErrorModel
import com.zalvara.payments.data.api.model.CheckoutTokenResponse
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import app.network.converter.KotlinxConverted

internal class CheckoutTokenApi2(retrofit: Retrofit) : CheckoutTokenApi3 {

    /**
     * The service is created eagerly when this class is constructed.
     */
    private val api: CheckoutTokenService =
        retrofit.create(CheckoutTokenService::class.java)

    override suspend fun createToken(
        key: String,
        cardBin: String,
        cvv: String,
        nameOnCard: String,
        month: String,
        year: String
    ): ApiResult<CheckoutTokenResponse> {

        return try {
            // cardBin is sent under "number", and every value is sent as a string in the JSON
            // body.
            val body = mapOf(
                "type" to "card",
                "number" to cardBin,
                "expiry_month" to month,
                "expiry_year" to year,
                "name" to nameOnCard,
                "cvv" to cvv
            )
            val result = api.postToken(key, body)
            ApiSuccess(result)

        } catch (e: HttpException) {
            // return inside the catch returns the ApiError or ApiException2 straight from
            // createToken.
            return try {
                val errBody = e.response()?.errorBody()?.string()

                if (errBody.isNullOrBlank()) {
                    // For an empty or blank body, an AppServerError is built around the generic
                    // message with null as the second field, so callers always receive a body.
                    val body = AppServerError(ErrorModel(ErrorMessages.messageFor(e), null))
                    ApiError(
                        code = e.code(),
                        body = body,
                        message = ErrorMessages.messageFor(e)
                    )
                } else {

                    // ignoreUnknownKeys lets extra fields in the error JSON pass; missing or
                    // mistyped required fields throw and end up in the inner catch.
                    val json = Json(builderAction = CheckoutJsonConfig)
                    val body: AppServerError = json.decodeFromString<AppServerError>(errBody)

                    ApiError(
                        code = e.code(),
                        body = body,
                        message = body.error.message
                    )
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                ApiException2(
                    exception = ex,
                    message = NetworkErrorMessages.messageFor(ex)
                )

            }

        } catch (ex: CancellationException) {
            // This clause must stay ahead of the Exception clause, which would otherwise catch
            // cancellation and wrap it.
            throw ex
        } catch (ex: Exception) {
            // IO/timeouts
            ex.printStackTrace()
            ApiException2(
                exception = ex,
                message = NetworkErrorMessages.messageFor(ex)
            )
        }
    }

    internal interface CheckoutTokenService {

        @KotlinxConverted
        @POST("tokens")
        @Headers(
            "Content-Type:application/json",
            "Accept-Charset:utf-8"
        )
        suspend fun postToken(
            @Header("Authorization") key: String,
            @Body body: Map<String, String>
        ): CheckoutTokenResponse
    }

    /**
     * Passed as builderAction so that each Json instance built for error bodies ignores unknown
     * keys.
     */
    object CheckoutJsonConfig : (JsonBuilder) -> Unit {
        override operator fun invoke(json: JsonBuilder) {
            json.ignoreUnknownKeys = true
        }
    }
}
