/*
 * Fetches the member's recent chats from a messages endpoint and returns them as a ProfileListPage
 * wrapped in a Resource. Both public methods delegate to fetchRecentChats. It builds headers from
 * app constants and preferences, picks query options by type, and hands the Retrofit call to a
 * NetworkHandlerCustom subclass. On success, each chat profile's last-message timestamps are
 * converted using the stored server_timezone preference before toProfile. Unread counts are then
 * saved through the injected ChatUnreadUpdater. The API proxy uses its own Gson, with a custom
 * deserializer for RecentChatsBaseModel.
 */
package app.inject.network

import app.chat.unread.ChatUnreadUpdater
import chat.profile.toProfile
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zalvara.android.data.network.models.deserializer.RecentChatsDeserializer
import com.zalvara.android.data.network.models.recent.RecentChatsBaseModel
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.data.retrofitwrapper.NetworkHandlerCustom
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.chat.chat.Utils
import com.zalvara.android.feature.chat.data.chat_message.repository.network.model.ChatMessageNetworkModel
import com.zalvara.android.feature.chat.data.chat_profile.repository.network.model.ChatProfileListPage
import com.zalvara.android.feature.profile.detail.data.ProfileListPage
import com.zalvara.android.repo.profile.data.PagingData
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.utils.DateUtil
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import javax.inject.Provider
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Retrofit + NetworkHandlerCustom implementation of RecentChatRepository.
 */
class RecentChatRepositoryImpl(
    private val retrofit: Retrofit,
    private val soaBundle: Provider<Map<String, String>>,
    private val preferenceUtil: PreferenceUtil,
    private val chatProfileRepository: ChatUnreadUpdater,
    private val appPreferenceHelper: IPreferenceHelper,
) : RecentChatRepository {

    // ─────────────────────────────────────────────────────────────────────────
    // API interface
    // ─────────────────────────────────────────────────────────────────────────

    interface RecentChatsApi {
        @GET("/api/profiles/{memberlogin}/messages/v1")
        fun getRecentChats(
            @Header("X-Access-Token") contentRange: String,
            @Header("x-appver") appVersion: String,
            @Header("x-device") device: String,
            @Header("x-device-os") deviceOS: String,
            @Header("x-entpt") entpt: String,
            @Header("x-evtref") evtRef: String,
            @Path("memberlogin") memberlogin: String,
            @QueryMap options: Map<String, @JvmSuppressWildcards String>,
        ): Call<ChatProfileListPage>
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Gson + API setup
    // ─────────────────────────────────────────────────────────────────────────

    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(RecentChatsBaseModel::class.java, RecentChatsDeserializer())
        .create()

    /**
     * Built from a new builder off the injected Retrofit, so the custom Gson converter applies to
     * this proxy without altering the shared instance.
     */
    private val api: RecentChatsApi = retrofit.newBuilder()
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
        .create(RecentChatsApi::class.java)

    // ─────────────────────────────────────────────────────────────────────────
    // Public API
    // ─────────────────────────────────────────────────────────────────────────

    override fun fetchUnifiedChats(): Resource<ProfileListPage> {
        // Unified mode always requests page 1 and sends no page key.
        return fetchRecentChats(type = "unified", pageCount = 1, key = null)
    }

    /**
     * Page number and key both come from pagingData; a null pagingData leaves both null.
     */
    override fun fetchPagedChats(pagingData: PagingData?): Resource<ProfileListPage> {
        return fetchRecentChats(
            type = "pagination",
            pageCount = pagingData?.pageToLoad,
            key = pagingData?.pageKey,
        )
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Internal implementation
    // ─────────────────────────────────────────────────────────────────────────

    private fun fetchRecentChats(
        type: String,
        pageCount: Int?,
        key: String?,
    ): Resource<ProfileListPage> {
        // A null DEVICE_ID falls back to the literal placeholder that is checked just below.
        var device = AppConstants.DEVICE_ID ?: "--|--"
        val os = AppConstants.OS
        val clientType = ""
        val xAccess = appPreferenceHelper.abcToken

        // Only the placeholder value is URL-encoded; a real device id is sent as it is, and an
        // encoding failure only prints the stack trace and keeps the raw value.
        if (device == "--|--") {
            try {
                device = URLEncoder.encode(device, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }

        val memberLogin = getMemberLogin(appPreferenceHelper)

        // Query options for the messages request; only pagination sends the page key
        val options: Map<String, String> = if (type == "unified") {
            mapOf(
                "type" to type,
                "status" to "all",
                "decorator_name" to DECORATOR.CHAT.getServerName(),
                "limit_per_page" to "10",
                "page" to pageCount.toString(),
            )
        } else {
            // Any type other than "unified" lands here; a null key is sent as an empty key value.
            mapOf(
                "type" to type,
                "status" to "all",
                "decorator_name" to DECORATOR.CHAT.getServerName(),
                "limit_per_page" to "10",
                "page" to pageCount.toString(),
                "key" to (key ?: ""),
            )
        }

        // Creating the Call does not send the request; the call object is handed to the handler
        // below.
        val call: Call<ChatProfileListPage> = api.getRecentChats(
            contentRange = xAccess,
            appVersion = "9.51.1",
            device = device,
            deviceOS = os,
            entpt = "",
            evtRef = clientType,
            memberlogin = memberLogin,
            options = options,
        )

        // The anonymous handler turns a ChatProfileListPage response into a ProfileListPage
        // Resource; failures are logged under the RecentChat V1 tag after the base handling.
        val handler = object : NetworkHandlerCustom<ChatProfileListPage, ProfileListPage>(call) {
            override fun onFail(e: Exception) {
                super.onFail(e)
                ZalvaraUtils.showLog("RecentChat V1", e.toString())
            }

            override fun onSuccess(response: Response<ChatProfileListPage>?) {
                // A missing body or profile list yields an empty list; each profile's last message
                // has its timestamps converted before toProfile, and a null lastMessage stays
                // null.
                val profiles = response?.body()?.profiles?.map { chatProfile ->
                    val messages = chatProfile.lastMessage?.convertTimes()
                    val cp = chatProfile.copy(lastMessage = messages)
                    cp.toProfile()
                } ?: emptyList()

                // Unread counts are saved from the raw body, which may be null, before the result
                // is set.
                chatProfileRepository.saveUnreadCounts(response?.body())
                // The result always carries code 200 and the body's paginator, which is null when
                // the body is.
                this.response = Resource.success(
                    ProfileListPage(
                        paginator = response?.body()?.paginator,
                        profiles = profiles,
                        code = 200,
                    )
                )
            }
        }

        // The result comes from the handler; on the success path it is the Resource assigned in
        // onSuccess.
        return handler.getResponse()
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Time conversion helpers
    // ─────────────────────────────────────────────────────────────────────────

    private fun ChatMessageNetworkModel.convertTimes(): ChatMessageNetworkModel {
        // All four timestamps go through toMillis, and a zero field stays zero.
        val actionTimeMilis = toMillis(this.actionTime)
        val sentTimeMillis  = toMillis(this.sentTime)
        return this.copy(
            actionTime    = actionTimeMilis,
            deliveredTime = toMillis(this.deliveredTime),
            readTime      = toMillis(this.readTime),
            sentTime      = sentTimeMillis,
        )
    }

    /**
     * Parses the server timestamp as text together with the server_timezone preference, reduces it
     * to seconds, corrects it, then turns it back into milliseconds.
     */
    private fun toMillis(time: Long): Long {
        // Zero is returned unchanged, without reading preferences.
        if (time == 0L) return 0
        // The preference is read again on every nonzero call.
        val timeStamp = preferenceUtil.getPreference("server_timezone")
        return Utils.getTimeInMillisec(
            Utils.getCorrectedTime(
                Utils.getTimeInSeconds(DateUtil.convertToUnixMillis(time.toString(), timeStamp)),
                true
            )
        )
    }
}
