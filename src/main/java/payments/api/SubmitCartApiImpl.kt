/*
 * Posts a cart submission to the submitcart endpoint and turns the outcome into an ApiResult
 * instead of throwing, except on cancellation. submitCart reads the member login from the account
 * repository and builds a body from the product, discount and add-on codes. It sends that body
 * with the current SOA headers through a lazily created Retrofit service. HTTP errors are parsed
 * with Gson into the server's error model, falling back to a message derived from the exception.
 * Any other exception becomes a failure without an HTTP code.
 */
package payments.api

import app.account.AccountRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.SoaHeaders
import com.zalvara.payments.data.api.model.GenericData
import com.zalvara.payments.data.api.model.SubmitCartResponse
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModelWrapper
import app.network.converter.KotlinxConverted
import java.util.concurrent.CancellationException
import javax.inject.Provider
import app.network.error.ApiErrorConverter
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

class SubmitCartApiImpl @javax.inject.Inject constructor(
    private val memberRepository: AccountRepository,
    private val soaHeaderBundle: Provider<SoaHeaders>,
    retrofit: Retrofit,
) : CartSubmitter {
    /**
     * memberlogin is placed into the path unencoded (encoded = true), so the value must already be
     * URL-safe.
     */
    interface SubmitCartService {
        @POST("api/pages/submitcart/{memberlogin}")
        @KotlinxConverted
        suspend fun submitCart(
            @Path("memberlogin", encoded = true) memberlogin: String,
            @HeaderMap headers: Map<String, String>,
            @Body bodyMap: Map<String, @JvmSuppressWildcards Any>,
        ): GenericData<SubmitCartResponse>
    }

    /**
     * The Retrofit proxy is built on first use, so it is only created once a cart is actually
     * submitted.
     */
    private val api: SubmitCartService by lazy {
        retrofit.create(SubmitCartService::class.java)
    }

    /**
     * For example, isPTP = true adds the body entry source = response, and false adds nothing.
     */
    private fun sourceParams(isPTP:Boolean)= if(isPTP) mapOf(
        "source" to "response",
    ) else emptyMap()

    /**
     * discountCode is sent twice, as discount_code and as offer_code, and the member login appears
     * both in the path and in the body.
     */
    override suspend fun submitCart(
        productCode: String,
        discountCode: String,
        isPTP:Boolean,
        addonProducts: List<String>,
    ): ApiResult<SubmitCartResponse> = try {
        // This one value from getPendingAction feeds both the URL path and the memberlogin body
        // field.
        val memberLogin = memberRepository.getPendingAction()
        // Only the data field of the GenericData wrapper reaches the caller.
        ApiSuccess(
            api.submitCart(
                memberLogin,
                soaHeaderBundle.get().toHeaders(),
                mapOf(
                    "product_code" to productCode,
                    "discount_code" to discountCode,
                    "offer_code" to discountCode,
                    "addon_products" to addonProducts,
                    "memberlogin" to memberLogin,
                ) + sourceParams(isPTP),
            ).data,
        )
    } catch (ex: HttpException) {
        // Every HTTP error is recorded and printed before its body is inspected.
        FirebaseCrashlytics.getInstance().recordException(ex)
        ex.printStackTrace()
        try {
            // string() consumes the error body, and a missing response or body yields null here.
            val errorBody = ex.response()?.errorBody()?.string()
            // With no body to parse, the failure keeps the HTTP status code and uses the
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
                    SubmitCartErrorType().type,
                ).error
                // If the wrapper holds no error, the exception's message is used instead, and the
                // status code is kept either way.
                ApiFailure(
                    error = error?.let { ApiErrorConverter.convert(it) }
                        ?: ApiErrorInfo(message = ErrorMessages.messageFor(ex)),
                    code = ex.code(),
                    throwable = ex,
                )
            }
        } catch (parseError: Exception) {
            // A body that fails to parse ends here, and this failure carries no HTTP code.
            FirebaseCrashlytics.getInstance().recordException(parseError)
            ApiFailure(
                error = ApiErrorInfo(message = ErrorMessages.messageFor(parseError)),
                throwable = parseError,
            )
        }
    } catch (ex: Exception) {
        FirebaseCrashlytics.getInstance().recordException(ex)
        // Cancellation is recorded like other exceptions but then rethrown, so it never becomes an
        // ApiFailure.
        if (ex is CancellationException) {
            throw ex
        }
        ex.printStackTrace()
        ApiFailure(
            error = ApiErrorInfo(message = ErrorMessages.messageFor(ex)),
            throwable = ex,
        )
    }

    /**
     * Subclassing TypeToken gives Gson the full ApiErrorNetworkModelWrapper type at runtime.
     */
    class SubmitCartErrorType :
        TypeToken<ApiErrorNetworkModelWrapper>()

}
