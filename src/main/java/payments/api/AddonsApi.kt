/*
 * Fetches add-on products over Retrofit and wraps every outcome in an ApiResult instead of
 * throwing. A request takes the path value from the account repository and headers from the SOA
 * header provider, then calls the service. HTTP errors become ApiFailure with the status code and,
 * when possible, a message parsed from the JSON error body. Any other exception is sent to
 * Crashlytics and becomes ApiFailure without a code, except cancellation, which is rethrown.
 */
package payments.api

import app.account.AccountRepository
import app.network.error.ApiErrorConverter
import app.network.converter.KotlinxConverted
import app.network.result.ApiErrorInfo
import app.network.result.ApiFailure
import app.network.result.ApiResult
import app.network.result.ApiSuccess
import app.network.result.ErrorMessages
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.SoaHeaders
import com.zalvara.payments.data.api.model.AddonsProducts
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModelWrapper
import java.util.concurrent.CancellationException
import javax.inject.Provider
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.QueryMap

class AddonsApi(
    private val memberRepository: AccountRepository,
    private val soaHeaderBundle: Provider<SoaHeaders>,
    retrofit: Retrofit
) : AddonsProductsApi {

    /**
     * The Retrofit service is created on the first getApi call and the same instance is reused
     * after that.
     */
    private val api = lazy {
        retrofit.create(AddonsService::class.java)
    }

    private fun getApi() = api.value

    override suspend fun getAddonProducts(options: Map<String, String>): ApiResult<AddonsProducts> {
        return try {
            // With encoded = true on the path parameter, Retrofit inserts this value into
            // {memberlogin} as is, without URL-encoding it.
            val memberLogin = memberRepository.getPendingAction()
            val headers = soaHeaderBundle.get().toHeaders()
            val products = getApi().fetchAddons(memberLogin, headers, options)
            ApiSuccess(products)
        } catch (exception: HttpException) {
            FirebaseCrashlytics.getInstance().recordException(exception)
            exception.printStackTrace()
            try {
                // Reading the error body or parsing it can throw; such a failure goes to the inner
                // catch, which returns an ApiFailure without an HTTP code.
                val errorBody: String? = exception.response()?.errorBody()?.string()
                if (errorBody == null || errorBody.isBlank()) {
                    ApiFailure(
                        error = ApiErrorInfo(
                            message = ErrorMessages.messageFor(exception)
                        ),
                        exception = exception,
                        code = exception.code()
                    )
                } else {
                    // If the parsed wrapper has no error, or conversion yields null, the generic
                    // message for the HttpException is used instead.
                    val parsed: ApiErrorNetworkModelWrapper =
                        Gson().fromJson(
                            errorBody, object : TypeToken<ApiErrorNetworkModelWrapper>() {}.type
                        )
                    val errorModel = parsed.error?.let(ApiErrorConverter::convert) ?: ApiErrorInfo(
                        message = ErrorMessages.messageFor(exception)
                    )
                    ApiFailure(
                        error = errorModel,
                        exception = exception,
                        code = exception.code()
                    )
                }
            } catch (exp: Exception) {
                FirebaseCrashlytics.getInstance().recordException(exp)
                ApiFailure(
                    error = ApiErrorInfo(
                        message = ErrorMessages.messageFor(exp)
                    ), exception = exp
                )
            }
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
            // HttpException is caught first and never reaches this block. Rethrowing
            // CancellationException lets coroutine cancellation propagate rather than turning it
            // into an ApiFailure.
            if (exception is CancellationException) throw exception
            exception.printStackTrace()
            ApiFailure(
                error = ApiErrorInfo(
                    message = ErrorMessages.messageFor(exception)
                ), exception = exception
            )
        }
    }

    /**
     * Query options are appended without encoding, so callers must pass values that are already
     * encoded.
     */
    internal interface AddonsService {
        //Fetch ADD-ON Products
        @KotlinxConverted
        @GET("api/pages/addons/{memberlogin}")
        suspend fun fetchAddons(
            @Path("memberlogin", encoded = true) memberlogin: String,
            @HeaderMap headers: Map<String, String>,
            @QueryMap(encoded = true) options: Map<String, String>
        ): AddonsProducts
    }

}
