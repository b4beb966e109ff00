/*
 * Implements the account-deletion repository over two Retrofit services: soaApi, built from
 * retrofit, serves hiding, deletion, OTP, partner validation, the sales-call opt-out and partner
 * photo upload, while zendApi, built from zendRetrofit, receives only the feedback survey. Each
 * network method reads its headers from a Provider at call time, calls one endpoint (all soaApi
 * calls also pass the member login from preferences) and wraps the reply in ApiSuccess. Any
 * failure except coroutine cancellation is reported to Crashlytics and turned into ApiFailure by
 * the same error-mapping steps. Photo upload first compresses each photo to JPEG in memory and
 * builds multipart parts, and trackAccountDeletion only builds a tracking map and dispatches it.
 */
package app.accountdeletion.network

import android.graphics.Bitmap
import android.util.Patterns
import app.image.bitmap.BitmapStore
import app.inject.tracking.TrackingPayloadMapper
import app.network.error.ApiErrorConverter
import app.network.result.ApiErrorInfo
import app.network.result.ApiFailure
import app.network.result.ApiResult
import app.network.result.ApiSuccess
import app.network.result.ErrorMessages
import app.tracking2.TrackerManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.android.data.network.models.SendOtpForLoginModel
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.feature.account_deletion.repo.AccountDeleteTrackingActions
import com.zalvara.android.feature.account_deletion.repo.network.model.AccountDeleteDataModel
import com.zalvara.android.feature.account_deletion.revamped.data.data_source.network.model.AccountDeleteData
import com.zalvara.android.feature.account_deletion.revamped.data.data_source.network.model.AccountDeleteRequest
import com.zalvara.android.feature.account_deletion.revamped.data.data_source.network.model.HideAccountData
import com.zalvara.android.feature.account_deletion.revamped.data.data_source.network.model.HideAccountRequest
import com.zalvara.android.feature.account_deletion.revamped.data.data_source.network.model.HideAccountResponse
import com.zalvara.android.feature.account_deletion.revamped.data.data_source.network.model.SendOTPRequest
import com.zalvara.android.feature.account_deletion.revamped.data.data_source.network.model.StopSalesCallData
import com.zalvara.android.feature.account_deletion.revamped.data.data_source.network.model.StopSalesCallRequest
import com.zalvara.android.feature.account_deletion.revamped.data.data_source.network.model.ValidatePartnerIdentityRequest
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModelWrapper
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import retrofit2.Retrofit
import java.io.ByteArrayOutputStream
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Provider

/**
 * All fields are read-only after construction, so no state carries over from one call to the next.
 * Header maps come through Providers and are fetched inside each method, so every request uses
 * whatever the provider yields at that moment rather than a map captured at construction.
 */
class AccountDeleteRevampedApiImpl @Inject constructor(
    private val retrofit: Retrofit,
    private val zendRetrofit: Retrofit,
    private val soaHeaderBundle: Provider<Map<String, String>>,
    private val zendHeaderBundle: Provider<Map<String, String>>,
    private val soaMapForOtpAccountDeletion: Provider<Map<String, String>>,
    private val pref: IPreferenceHelper,
    private val bitmapProvider: BitmapStore,
    private val tackerManager: TrackerManager,
    private val trackPayloadGenerator: TrackingPayloadMapper
) : AccountDeleteRepository {


    /**
     * Built once at construction, so every AccountDeleteApi endpoint shares the base configuration
     * of the injected retrofit instance.
     */
    private val soaApi = retrofit.create(AccountDeleteApi::class.java)
    /**
     * The survey endpoint goes through the separate zendRetrofit instance, so it shares none of
     * the configuration used by soaApi.
     */
    private val zendApi = zendRetrofit.create(StopPageSurveyApi::class.java)

    companion object {
        // Used as the media type both for the plain text fields and for the photo bytes in the
        // multipart upload.
        private const val MIME_MULTIPART_FORM_DATA = "multipart/form-data"
    }

    /**
     * The day count is passed to HideAccountData unchanged, with no range check in this method.
     */
    override suspend fun hideAccountForDays(days: Int): ApiResult<GenericData<HideAccountResponse>> {
        return try {
            // Headers come from soaHeaderBundle at call time; the member login is read from
            // preferences on every call.
            val response = soaApi.hideAccount(
                headerMap = soaHeaderBundle.get(),
                memberlogin = pref.getMemberLogin(),
                request = HideAccountRequest(data = HideAccountData(days))
            )
            ApiSuccess(response)
        } catch (e: HttpException) {
            // HttpException must be caught before the general Exception branch below, since it is
            // a subclass and would otherwise lose its HTTP status code.
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            // Reading and parsing the error body can throw on their own, so they sit in a nested
            // try; such a failure falls to the parseEx branch instead of escaping the method.
            try {
                // string() reads the error body to its end; a missing response or body gives null
                // here.
                val errorBody = e.response()?.errorBody()?.string()
                // With nothing to parse, the failure still keeps the HTTP code, e.g. a 503 with an
                // empty body becomes ApiFailure with status 503 and a message built from the
                // exception.
                if (errorBody.isNullOrBlank()) {
                    ApiFailure(
                        apiError = ApiErrorInfo(
                            message = ErrorMessages.fromThrowable(e),
                        ),
                        status = e.code(),
                        cause = e
                    )
                } else {
                    // The anonymous TypeToken gives Gson the target type for the error wrapper.
                    val wrapper = Gson().fromJson<ApiErrorNetworkModelWrapper>(
                        errorBody,
                        object : TypeToken<ApiErrorNetworkModelWrapper>() {}.type
                    )
                    // A wrapper without an error field falls back to the same generic message as
                    // the empty-body case, so a body like {} still yields a failure with a message
                    // and status.
                    val error = wrapper.error?.let { ApiErrorConverter.convert(it) } ?: ApiErrorInfo(
                        message = ErrorMessages.fromThrowable(e),
                    )
                    ApiFailure(
                        apiError = error,
                        status = e.code(),
                        cause = e
                    )
                }
            } catch (parseEx: Exception) {
                // A parse failure returns ApiFailure with no status, and its cause is the parse
                // exception, not the original HttpException.
                FirebaseCrashlytics.getInstance().recordException(parseEx)
                ApiFailure(
                    apiError = ApiErrorInfo(message = ErrorMessages.fromThrowable(parseEx)),
                    cause = parseEx
                )
            }
        } catch (e: Exception) {
            // Cancellation is recorded before the check, then rethrown so coroutine cancellation
            // keeps propagating instead of being turned into a failure result.
            FirebaseCrashlytics.getInstance().recordException(e)
            if (e is CancellationException) throw e
            e.printStackTrace()
            // Failures other than HTTP errors, such as an IOException from a lost connection,
            // carry no status code.
            ApiFailure(
                apiError = ApiErrorInfo(message = ErrorMessages.fromThrowable(e)),
                cause = e
            )
        }
    }

    /**
     * The four strings go into AccountDeleteData as they are; otp is passed positionally as its
     * fourth argument.
     */
    override suspend fun deleteAccount(
        reason: String,
        subReason: String,
        remark: String,
        otp: String,
    ): ApiResult<GenericData<AccountDeleteDataModel>> {
        return try {
            // Same header, member login and error mapping as hideAccountForDays, only with the
            // deletion request body.
            val response = soaApi.deleteAccountSecurely(
                headerMap = soaHeaderBundle.get(),
                memberlogin = pref.getMemberLogin(),
                request = AccountDeleteRequest(
                    data = AccountDeleteData(
                        reason = reason,
                        subReason = subReason,
                        remarks = remark,
                        otp
                    )
                )
            )
            ApiSuccess(response)
        } catch (e: HttpException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            try {
                val errorBody = e.response()?.errorBody()?.string()
                // An empty error body keeps the HTTP status, as in hideAccountForDays.
                if (errorBody.isNullOrBlank()) {
                    ApiFailure(
                        apiError = ApiErrorInfo(
                            message = ErrorMessages.fromThrowable(e),
                        ),
                        status = e.code(),
                        cause = e
                    )
                } else {
                    val wrapper = Gson().fromJson<ApiErrorNetworkModelWrapper>(
                        errorBody,
                        object : TypeToken<ApiErrorNetworkModelWrapper>() {}.type
                    )
                    val error = wrapper.error?.let { ApiErrorConverter.convert(it) } ?: ApiErrorInfo(
                        message = ErrorMessages.fromThrowable(e),
                    )
                    ApiFailure(
                        apiError = error,
                        status = e.code(),
                        cause = e
                    )
                }
            } catch (parseEx: Exception) {
                FirebaseCrashlytics.getInstance().recordException(parseEx)
                ApiFailure(
                    apiError = ApiErrorInfo(message = ErrorMessages.fromThrowable(parseEx)),
                    cause = parseEx
                )
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            // Cancellation is rethrown after being recorded, as in the other methods.
            if (e is CancellationException) throw e
            e.printStackTrace()
            ApiFailure(
                apiError = ApiErrorInfo(message = ErrorMessages.fromThrowable(e)),
                cause = e
            )
        }
    }

    /**
     * Unlike the other soaApi calls, this one takes its headers from soaMapForOtpAccountDeletion
     * rather than soaHeaderBundle.
     */
    override suspend fun sendOtp(): ApiResult<GenericData<SendOtpForLoginModel>> {
        return try {
            // The request body is a default-constructed SendOTPRequest, so this method takes no
            // inputs of its own.
            val response = soaApi.sendOtp(
                headerMap = soaMapForOtpAccountDeletion.get(),
                memberlogin = pref.getMemberLogin(),
                request = GenericData(data = SendOTPRequest())
            )
            ApiSuccess(response)
        } catch (e: HttpException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            try {
                val errorBody = e.response()?.errorBody()?.string()
                // Error handling matches the other methods; only the argument order of ApiFailure
                // differs.
                if (errorBody.isNullOrBlank()) {
                    ApiFailure(
                        apiError = ApiErrorInfo(
                            message = ErrorMessages.fromThrowable(e),
                        ),
                        cause = e,
                        status = e.code(),
                    )
                } else {
                    val wrapper = Gson().fromJson<ApiErrorNetworkModelWrapper>(
                        errorBody,
                        object : TypeToken<ApiErrorNetworkModelWrapper>() {}.type
                    )
                    val error = wrapper.error?.let { ApiErrorConverter.convert(it) } ?: ApiErrorInfo(
                        message = ErrorMessages.fromThrowable(e),
                    )
                    ApiFailure(
                        apiError = error,
                        cause = e,
                        status = e.code(),
                    )
                }
            } catch (parseEx: Exception) {
                FirebaseCrashlytics.getInstance().recordException(parseEx)
                ApiFailure(
                    apiError = ApiErrorInfo(message = ErrorMessages.fromThrowable(parseEx)),
                    cause = parseEx
                )
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            // Cancellation is rethrown, never wrapped as a failure.
            if (e is CancellationException) throw e
            e.printStackTrace()
            ApiFailure(
                apiError = ApiErrorInfo(message = ErrorMessages.fromThrowable(e)),
                cause = e
            )
        }
    }

    /**
     * The three values are sent as strings exactly as given, apart from the prefix added to the
     * suggestion.
     */
    override suspend fun submitFeedback(
        averageFeedback: String,
        suggestion: String,
        rating: String
    ): ApiResult<Any> {
        // The suggestion gets a fixed prefix, e.g. "too slow" is sent as "[Secure Deletion] - too
        // slow".
        val map = mapOf(
            "reason_id" to averageFeedback,
            "suggestion" to "[Secure Deletion] - $suggestion",
            "rating" to rating
        )
        return try {

            // Header bundle entries and survey fields are merged into one query map; with Kotlin
            // map plus, the right-hand map wins, so a "rating" key in the bundle would be replaced
            // by the survey value.
            val response = zendApi.saveCsatSurvey(
                query = zendHeaderBundle.get() + map,
            )

            // The untyped response is returned as is; callers get Any and must cast it themselves.
            ApiSuccess(response)
        } catch (e: HttpException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            try {
                val errorBody = e.response()?.errorBody()?.string()
                if (errorBody.isNullOrBlank()) {
                    ApiFailure(
                        apiError = ApiErrorInfo(
                            message = ErrorMessages.fromThrowable(e),
                        ),
                        cause = e,
                        status = e.code(),
                    )
                } else {
                    val wrapper = Gson().fromJson<ApiErrorNetworkModelWrapper>(
                        errorBody,
                        object : TypeToken<ApiErrorNetworkModelWrapper>() {}.type
                    )
                    val error = wrapper.error?.let { ApiErrorConverter.convert(it) } ?: ApiErrorInfo(
                        message = ErrorMessages.fromThrowable(e),
                    )
                    ApiFailure(
                        apiError = error,
                        cause = e,
                        status = e.code(),
                    )
                }
            } catch (parseEx: Exception) {
                FirebaseCrashlytics.getInstance().recordException(parseEx)
                ApiFailure(
                    apiError = ApiErrorInfo(message = ErrorMessages.fromThrowable(parseEx)),
                    cause = parseEx
                )
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            // Cancellation is rethrown here too.
            if (e is CancellationException) throw e
            e.printStackTrace()
            ApiFailure(
                apiError = ApiErrorInfo(message = ErrorMessages.fromThrowable(e)),
                cause = e
            )
        }
    }

    override suspend fun submitPartnerValidation(
        partnerIdentity: String,
        description: String,
        accessToken: String,
    ): ApiResult<GenericData<Any>> {
        // toMutableMap copies the bundle, so removing and adding entries here leaves the
        // provider's map untouched.
        val partnerValidationRequestBody = soaHeaderBundle.get().toMutableMap()
        // Dropping Content-Type means any such entry from the bundle is not passed in the header
        // map for this call.
        partnerValidationRequestBody.remove("Content-Type")
        // The access token overwrites any X-Access-Token value already in the bundle.
        partnerValidationRequestBody["X-Access-Token"] = accessToken

        // The partner is identified either by e-mail or by phone number
        val dataObj: ValidatePartnerIdentityRequest = if (isValidEmail(partnerIdentity)) {
            ValidatePartnerIdentityRequest(
                partnerEmail = partnerIdentity,
                description = description.orEmpty()
            )
        } else {
            // Anything that is not a whole valid address, such as "9876543210", fills only
            // partnerMobile.
            ValidatePartnerIdentityRequest(
                partnerMobile = partnerIdentity,
                description = description.orEmpty()
            )
        }

        return try {
            // The adjusted header copy is used here instead of the raw bundle.
            val response = soaApi.validatePartnerIdentity(
                headerMap = partnerValidationRequestBody,
                memberlogin = pref.getMemberLogin(),
                request = GenericData(data = dataObj)
            )
            ApiSuccess(response)
        } catch (e: HttpException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            try {
                val errorBody = e.response()?.errorBody()?.string()
                if (errorBody.isNullOrBlank()) {
                    ApiFailure(
                        apiError = ApiErrorInfo(
                            message = ErrorMessages.fromThrowable(e),
                        ),
                        cause = e,
                        status = e.code(),
                    )
                } else {
                    val wrapper = Gson().fromJson<ApiErrorNetworkModelWrapper>(
                        errorBody,
                        object : TypeToken<ApiErrorNetworkModelWrapper>() {}.type
                    )
                    val error = wrapper.error?.let { ApiErrorConverter.convert(it) } ?: ApiErrorInfo(
                        message = ErrorMessages.fromThrowable(e),
                    )
                    ApiFailure(
                        apiError = error,
                        cause = e,
                        status = e.code(),
                    )
                }
            } catch (parseEx: Exception) {
                FirebaseCrashlytics.getInstance().recordException(parseEx)
                ApiFailure(
                    apiError = ApiErrorInfo(message = ErrorMessages.fromThrowable(parseEx)),
                    cause = parseEx
                )
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            // Cancellation is rethrown after being recorded.
            if (e is CancellationException) throw e
            e.printStackTrace()
            ApiFailure(
                apiError = ApiErrorInfo(message = ErrorMessages.fromThrowable(e)),
                cause = e
            )
        }
    }

    /**
     * Takes no parameters; the two flags are fixed at "Y" for serviceCalls and "N" for offerCalls
     * on every call.
     */
    override suspend fun stopSalesCalls(): ApiResult<GenericData<Any>> {
        return try {
            // Same header, member login and error mapping as the other soaApi methods.
            val response = soaApi.stopSalesCalls(
                headerMap = soaHeaderBundle.get(),
                memberlogin = pref.getMemberLogin(),
                request = GenericData(
                    data = StopSalesCallRequest(
                        dnd = StopSalesCallData(
                            serviceCalls = "Y",
                            offerCalls = "N"
                        )
                    )
                )
            )
            ApiSuccess(response)
        } catch (e: HttpException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            try {
                val errorBody = e.response()?.errorBody()?.string()
                if (errorBody.isNullOrBlank()) {
                    ApiFailure(
                        apiError = ApiErrorInfo(
                            message = ErrorMessages.fromThrowable(e),
                        ),
                        cause = e,
                        status = e.code(),
                    )
                } else {
                    val wrapper = Gson().fromJson<ApiErrorNetworkModelWrapper>(
                        errorBody,
                        object : TypeToken<ApiErrorNetworkModelWrapper>() {}.type
                    )
                    val error = wrapper.error?.let { ApiErrorConverter.convert(it) } ?: ApiErrorInfo(
                        message = ErrorMessages.fromThrowable(e),
                    )
                    ApiFailure(
                        apiError = error,
                        cause = e,
                        status = e.code(),
                    )
                }
            } catch (parseEx: Exception) {
                FirebaseCrashlytics.getInstance().recordException(parseEx)
                ApiFailure(
                    apiError = ApiErrorInfo(message = ErrorMessages.fromThrowable(parseEx)),
                    cause = parseEx
                )
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            // Cancellation is rethrown after being recorded.
            if (e is CancellationException) throw e
            e.printStackTrace()
            ApiFailure(
                apiError = ApiErrorInfo(message = ErrorMessages.fromThrowable(e)),
                cause = e
            )
        }
    }

    /**
     * Photos are compressed and turned into parts before any network call, so a failure there
     * returns early without reaching the server.
     */
    override suspend fun uploadPartnerPhotos(
        partnerIdentity: String,
        description: String,
        photos: List<CommonPhotoUploadPojo>,
        deleteProfileToken: String,
    ): ApiResult<GenericData<Any>> {
        // Parts are added in the order of photos, so the request lists them in the order the
        // caller supplied.
        val multipartBodyImagePartsList = ArrayList<MultipartBody.Part>()
        val mediaTypeMultipartFormData =
            MIME_MULTIPART_FORM_DATA.toMediaTypeOrNull()
        // An exception from any photo ends the loop and returns a failure without uploading. The
        // request still goes ahead with no image parts when photos is empty.
        try {
            // Photos that cannot be turned into a part are skipped
            photos.forEachIndexed { index, commonPhotoUploadPojo ->
                createPhotoPart(
                    filePath = commonPhotoUploadPojo.path,
                    fileName = commonPhotoUploadPojo.name,
                    partName = photoFieldName(index)
                )?.let { multipartBodyImagePartsList.add(it) }
            }
        } catch (ex: Exception) {
            // This failure has no status code and its cause is the compression or part-building
            // exception.
            FirebaseCrashlytics.getInstance().recordException(ex)
            ex.printStackTrace()
            return ApiFailure(
                apiError = ApiErrorInfo(message = ErrorMessages.fromThrowable(ex)),
                cause = ex
            )
        }

        // Same header copy as partner validation: Content-Type removed and X-Access-Token set,
        // here to deleteProfileToken.
        val partnerPhotoUploadRequestBody = soaHeaderBundle.get().toMutableMap()
        partnerPhotoUploadRequestBody.remove("Content-Type")
        partnerPhotoUploadRequestBody["X-Access-Token"] = deleteProfileToken
        return try {
            val response = soaApi.uploadStoryPhotos(
                headerMap = partnerPhotoUploadRequestBody,
                memberlogin = pref.getMemberLogin(),
                email = if(isValidEmail(partnerIdentity))partnerIdentity.toRequestBody(mediaTypeMultipartFormData) else "".toRequestBody(mediaTypeMultipartFormData),
                mobile = if(isValidEmail(partnerIdentity))"".toRequestBody(mediaTypeMultipartFormData) else partnerIdentity.toRequestBody(mediaTypeMultipartFormData),
                description = description.toRequestBody(mediaTypeMultipartFormData),
                photo = multipartBodyImagePartsList.toTypedArray()
            )
            // The response is passed through unchanged; HTTP errors are mapped as in the other
            // methods.
            ApiSuccess(response)
        } catch (e: HttpException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            try {
                val errorBody = e.response()?.errorBody()?.string()
                if (errorBody.isNullOrBlank()) {
                    ApiFailure(
                        apiError = ApiErrorInfo(
                            message = ErrorMessages.fromThrowable(e),
                        ),
                        cause = e,
                        status = e.code(),
                    )
                } else {
                    val wrapper = Gson().fromJson<ApiErrorNetworkModelWrapper>(
                        errorBody,
                        object : TypeToken<ApiErrorNetworkModelWrapper>() {}.type
                    )
                    val error = wrapper.error?.let { ApiErrorConverter.convert(it) } ?: ApiErrorInfo(
                        message = ErrorMessages.fromThrowable(e),
                    )
                    ApiFailure(
                        apiError = error,
                        cause = e,
                        status = e.code(),
                    )
                }
            } catch (parseEx: Exception) {
                FirebaseCrashlytics.getInstance().recordException(parseEx)
                ApiFailure(
                    apiError = ApiErrorInfo(message = ErrorMessages.fromThrowable(parseEx)),
                    cause = parseEx
                )
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            // Cancellation is rethrown after being recorded.
            if (e is CancellationException) throw e
            e.printStackTrace()
            ApiFailure(
                apiError = ApiErrorInfo(message = ErrorMessages.fromThrowable(e)),
                cause = e
            )
        }
    }

    // Part names are "photo", "photo1", "photo2", ...
    private fun photoFieldName(index: Int): String = if (index == 0) "photo" else "photo$index"

    /**
     * The bitmap store writes the image at path as JPEG at quality 100 into an in-memory stream,
     * so the whole encoded image is held in memory as a byte array.
     */
    private fun compressPhoto(path: String): ByteArray? {
        val compressedImage = ByteArrayOutputStream()
        bitmapProvider.saveBitmap(path, Bitmap.CompressFormat.JPEG, 100, compressedImage)

        return compressedImage.toByteArray()
    }

    /**
     * The part uses partName as the form field and fileName as the file name, with the bytes typed
     * as multipart/form-data.
     */
    private fun createPhotoPart(
        filePath: String,
        fileName: String,
        partName: String
    ): MultipartBody.Part? {
        // Compression runs here, so any exception from the bitmap store propagates to the loop in
        // uploadPartnerPhotos.
        val fileData = compressPhoto(filePath)
        val part: MultipartBody.Part?
        if (fileData != null) {
            val mediaTypeMultipartFormData =
                MIME_MULTIPART_FORM_DATA.toMediaTypeOrNull()
            val requestBody =
                fileData.toRequestBody(mediaTypeMultipartFormData)
            // createFormData builds the Content-Disposition for this part from partName and
            // fileName.
            part = MultipartBody.Part.createFormData(partName, fileName, requestBody)
            return part
        }
        return null
    }

    /**
     * Decides whether a partner identity is sent as an e-mail or as a mobile number in both
     * partner methods.
     */
    private fun isValidEmail(email: String): Boolean {
        val pattern = Patterns.EMAIL_ADDRESS
        return pattern.toRegex().matches(email)
    }

    /**
     * Not a suspend function and has no error handling, so an exception from the payload mapper or
     * the tracker reaches the caller.
     */
    override fun trackAccountDeletion(
        action: AccountDeleteTrackingActions,
        reason: String,
        subReason: String?,
        remark: String?
    ) {
        // The action's enum name, the reason, the optional texts (null becomes an empty string)
        // and the member login go to the mapper, and the result is copied into a mutable map.
        val finalData =
            trackPayloadGenerator.buildTrackingMap(
                action.name,
                reason,
                subReason.orEmpty(),
                remark.orEmpty(),
                pref.getMemberLogin()
            ).toMutableMap()
        // Set after the mapper runs, so it overwrites any event_type the mapper produced.
        finalData["event_type"] = "accout_deletion"
        // The whole map, including the member login, is handed to the tracker in a single
        // dispatch.
        tackerManager.dispatch(finalData)
    }

}
