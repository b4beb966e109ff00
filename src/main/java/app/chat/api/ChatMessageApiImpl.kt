/*
 * Fetches one page of chat messages over Retrofit and returns it as an ApiResult of
 * ChatMessagesResponse. getMessages builds the cut-off query and calls ChatMessageService with
 * fixed query values. It then keeps only the response entry keyed by profileId and runs each
 * message through convertMessageTimes before mapping it to the domain model. Each timestamp
 * conversion reads the server timezone from PreferenceUtil at that moment. HTTP errors are turned
 * into ApiFailure by parsing the error body with Gson, and other exceptions become generic
 * failures, except cancellation, which is rethrown.
 */
package app.chat.api

import apiresult.ApiErrorInfo
import apiresult.ApiFailure
import apiresult.ApiResult
import apiresult.ApiSuccess
import apiresult.ErrorMessages
import app.chat.mapping.toChatMessage
import app.network.error.ApiErrorConverter
import chatmodel.ChatMessagesResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.chat.chat.Utils
import com.zalvara.android.feature.chat.data.chat_message.repository.network.model.ChatMessageNetworkModel
import com.zalvara.android.feature.chat.data.chat_message.repository.network.model.ChatMessageResponseModel
import com.zalvara.android.utils.DateUtil
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModelWrapper
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.create
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.concurrent.CancellationException
import javax.inject.Provider

/**
 * 获取聊天消息列表
 */
class ChatMessageApiImpl(
    retrofit: Retrofit,
    private val soaHeaderBundle: Provider<Map<String, String>>,
    private val preferenceUtil: PreferenceUtil,
) : ChatMessageApi {

    /**
     * The service is created once per instance from the Retrofit passed to the constructor.
     */
    private val service = retrofit.create<ChatMessageService>()

    /**
     * A zero timestamp stays zero, so unset times are not turned into a timezone-shifted value.
     * Any other value is parsed as a decimal string with the stored server timezone, changed to
     * seconds, passed through Utils.getCorrectedTime with true, and changed back to millis.
     */
    private fun convertServerTimeToMillis(time: Long): Long {
        if (time == 0L) return 0L
        val timeStr = time.toString()
        val timeZone = preferenceUtil.getPreference("server_timezone")
        val timeInSeconds = Utils.getTimeInSeconds(DateUtil.convertToUnixMillis(timeStr, timeZone))
        return Utils.getTimeInMillisec(Utils.getCorrectedTime(timeInSeconds, true))
    }

    /**
     * Returns a copy in which only the four timestamp fields are converted; every other field is
     * kept.
     */
    private fun convertMessageTimes(data: ChatMessageNetworkModel): ChatMessageNetworkModel =
        data.copy(
            actionTime = convertServerTimeToMillis(data.actionTime),
            sentTime = convertServerTimeToMillis(data.sentTime),
            deliveredTime = convertServerTimeToMillis(data.deliveredTime),
            readTime = convertServerTimeToMillis(data.readTime),
        )

    override suspend fun getMessages(
        memberlogin: String,
        profileId: String,
        cutOff: Long?
    ): ApiResult<ChatMessagesResponse> {
        // For example, a cutOff of 5 gives "gteq:5". A null cutOff stays null, so Retrofit leaves
        // the cut_off_criteria query parameter out of the request.
        val cutOffCriteria = cutOff?.let { "gteq:${cutOff}" }
        return try {
            // The header map is taken from the Provider on every call rather than once at
            // construction.
            val resp = service.fetchMessages(
                memberlogin,
                profileId,
                fieldset = "messages",
                type = "unified",
                status = "all",
                cutOff = cutOffCriteria,
                flag = "Y",
                headerMap = soaHeaderBundle.get()
            )
            // If the data map has no entry for profileId, the call still succeeds, with an empty
            // message list and all other fields null.
            ApiSuccess(
                resp.data[profileId]?.let { convertModel ->
                    ChatMessagesResponse(
                        messages = convertModel.messages.map {
                            convertMessageTimes(it).toChatMessage()
                        },
                        cutOff = convertModel.cutOffCriteria,
                        // a next page exists while the server names where it starts
                        hasMore = convertModel.cutOffCriteria != null,
                        unreadCount = convertModel.unreadMessagesCount,
                        hideMessageInWindow = convertModel.hideMessage
                    )
                } ?: ChatMessagesResponse(emptyList(), null, null, null, null)
            )
        } catch (th: HttpException) {
            // The exception is recorded before the error body is read, so it is logged even if
            // parsing fails below.
            FirebaseCrashlytics.getInstance().recordException(th)
            th.printStackTrace()
            try {
                val errorData = th.response()?.errorBody()?.string()
                // If the error body is missing or blank, the message comes from the exception
                // itself and the HTTP status code is kept.
                if (errorData == null || errorData.isBlank()) {
                    ApiFailure(
                        error = ApiErrorInfo(
                            message = ErrorMessages.fromThrowable(
                                th
                            )
                        ), srvErrCode = th.code(), cause = th
                    )
                } else {
                    // If the parsed wrapper has no error object, the result falls back to the
                    // exception's message.
                    val dataBean = Gson().fromJson(errorData, ApiErrorTypeToken().type) as ApiErrorNetworkModelWrapper
                    ApiFailure(
                        error = dataBean.error?.let { ApiErrorConverter.convert(it) } ?: ApiErrorInfo(
                            message = ErrorMessages.fromThrowable(
                                th
                            )
                        ), srvErrCode = th.code(), cause = th
                    )
                }
            } catch (e: Exception) {
                // This catches failures while reading or parsing the error body. The resulting
                // failure carries that exception as its cause and no server status code.
                FirebaseCrashlytics.getInstance().recordException(e)
                ApiFailure(error = ApiErrorInfo(message = ErrorMessages.fromThrowable(e)), cause = e)
            }
        } catch (th: Exception) {
            FirebaseCrashlytics.getInstance().recordException(th)
            // On the JVM, coroutine cancellation exceptions are
            // java.util.concurrent.CancellationException, so this check catches them even though
            // they are recorded first.
            if (th is CancellationException) {
                throw th
            } //捕获并重新抛出，以便取消生效
            th.printStackTrace()
            ApiFailure(error = ApiErrorInfo(message = ErrorMessages.fromThrowable(th)), cause = th)
        }
    }

    /**
     * This subclass captures the wrapper's type so that Gson's fromJson can be given it.
     */
    class ApiErrorTypeToken : TypeToken<ApiErrorNetworkModelWrapper>()
    interface ChatMessageService {
        /**
         * Because encoded is true, memberlogin is put into the path without percent-encoding, so
         * callers must pass a path-safe value. The profileId is sent as recipient_ids.
         */
        @GET("/api/messages/{memberlogin}")
        suspend fun fetchMessages(
            @Path(
                value = "memberlogin",
                encoded = true
            ) memberlogin: String,
            @Query("recipient_ids") ids: String,
            @Query("fieldset") fieldset: String? = "messages",
            @Query("type") type: String? = "unified",
            @Query("status") status: String? = "all",
            @Query("cut_off_criteria") cutOff: String?,
            @Query("video") flag: String? = "Y",
            @HeaderMap headerMap: Map<String, String>
        ): GenericData<Map<String, ChatMessageResponseModel>>
    }
}
