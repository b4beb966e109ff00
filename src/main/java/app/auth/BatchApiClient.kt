/*
 * Sends batched POST requests through Retrofit and turns each Call into a Resource by wrapping it
 * in NetworkHandler and calling handle(). The nested BatchRetrofitApi declares the endpoints. Each
 * public method asks the injected Provider for the header map on every call rather than storing
 * it. Four endpoints share the per-member batch path and differ only in body and response type.
 * launchBatch builds its own body from device details and headers and posts it to an absolute URL.
 */
package app.auth

import android.os.Build
import com.zalvara.android.data.network.models.request.batch.CountBatch
import com.zalvara.android.data.network.models.response.count.CountResponseModel
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.main.postLaunchSetup.model.PostLaunchAppData
import com.zalvara.android.repo.auth.batch.BatchRequests
import com.zalvara.android.repo.auth.batch.IBatchApi
import com.zalvara.android.repo.auth.batch.LaunchBatchResponse
import com.zalvara.android.repo.auth.batch.MemberAndAppData
import com.zalvara.android.repo.chat.RecentChatProfileBatchResponse
import javax.inject.Provider
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

class BatchApiClient(
    retrofit: Retrofit,
    private val soaHeaderBundle: Provider<Map<String, String>>
) : IBatchApi {

    /**
     * Retrofit creates the implementation once, at construction; the injected Retrofit's base URL
     * applies to every relative path below.
     */
    private val batchApi: BatchRetrofitApi = retrofit.create(BatchRetrofitApi::class.java)

    /**
     * Stops Kotlin from emitting wildcard generic types in these signatures, so the Map types
     * Retrofit reads by reflection match the declared ones.
     */
    @JvmSuppressWildcards
    interface BatchRetrofitApi {

        // With encoded = true, memberlogin is inserted into the path as given, without further
        // percent-encoding, so callers must pass a value already valid in a URL path.
        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @POST("/api/batch/{memberlogin}")
        fun fetchFilteredProfileById(
            @Path("memberlogin", encoded = true) memberlogin: String,
            @HeaderMap headerMap: Map<String, String>,
            @Body batchItems: Map<String, IBatchApi.BatchItem>
        ): Call<RecentChatProfileBatchResponse>

        // Unlike fetchFilteredProfileById and fetchCount, this method and fetchPostLaunchBatchApi
        // declare no static Content-Type or charset headers.
        @POST("/api/batch/{memberlogin}")
        fun fetchDorvaNiaBatch(
            @Path("memberlogin", encoded = true) memberlogin: String,
            @Body batchItems: Map<String, IBatchApi.BatchItem>,
            @HeaderMap headers: Map<String, String>
        ): Call<MemberAndAppData>

        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @POST("/api/batch/{memberlogin}")
        fun fetchCount(
            @Path("memberlogin", encoded = true) memberlogin: String,
            @HeaderMap headerMap: Map<String, String>,
            @Body batch: CountBatch
        ): Call<CountResponseModel>

        @POST("/api/batch/{memberlogin}")
        fun fetchPostLaunchBatchApi(
            @Path("memberlogin", encoded = true) memberlogin: String,
            @Body batchItems: Map<String, IBatchApi.BatchItem>,
            @HeaderMap headers: MutableMap<String, String>
        ): Call<PostLaunchAppData>

        // An absolute URL in @POST replaces the Retrofit base URL for this call; there is no
        // memberlogin path segment, so the member appears only inside the body.
        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @POST("https://api.matchapp.example/proxy/android/v1/api/android/appLaunch/batch")
        fun launchBatch(
            @HeaderMap headerMap: Map<String, String>,
            @Body body: Map<String, Any?>
        ): Call<GenericData<LaunchBatchResponse>>
    }

    override fun fetchFilteredProfileById(
        memberlogin: String,
        batchItems: Map<String, IBatchApi.BatchItem>
    ): Resource<RecentChatProfileBatchResponse> {
        return NetworkHandler(
            batchApi.fetchFilteredProfileById(
                memberlogin,
                soaHeaderBundle.get(),
                batchItems
            )
        ).handle()
    }

    /**
     * The argument order differs from fetchFilteredProfileById: the body comes before the header
     * map, matching this Retrofit method's parameters.
     */
    override fun fetchDorvaNiaBatchApi1(
        memberlogin: String,
        batchItems: Map<String, IBatchApi.BatchItem>
    ): Resource<MemberAndAppData> {
        return NetworkHandler(
            batchApi.fetchDorvaNiaBatch(
                memberlogin,
                batchItems,
                soaHeaderBundle.get()
            )
        ).handle()
    }

    override fun fetchCount(
        memberlogin: String,
        countBatch: CountBatch
    ): Resource<CountResponseModel> {
        return NetworkHandler(
            batchApi.fetchCount(
                memberlogin,
                soaHeaderBundle.get(),
                countBatch
            )
        ).handle()
    }

    /**
     * Extra headers are merged over a copy of the shared bundle, so a key present in both takes
     * the extraHeaders value.
     */
    override fun fetchPostLaunchBatchApi(
        memberlogin: String,
        batchItems: Map<String, IBatchApi.BatchItem>,
        extraHeaders: Map<String, String>
    ): Resource<PostLaunchAppData> {
        val headers = soaHeaderBundle.get().toMutableMap().apply {
            putAll(extraHeaders)
        }
        return NetworkHandler(
            batchApi.fetchPostLaunchBatchApi(
                memberlogin,
                batchItems,
                headers
            )
        ).handle()
    }

    /**
     * With isFromReg true, regMode=Y is added to a new header map. The same headers feed
     * device_id, entry_point and app_version in the body, so a missing header key becomes a null
     * value there.
     */
    override fun launchBatch(
        memberlogin: String,
        autoLoginToken: String?,
        isFromReg: Boolean
    ): Resource<GenericData<LaunchBatchResponse>> {
        val headers = if (isFromReg) soaHeaderBundle.get() + ("regMode" to "Y")
        else soaHeaderBundle.get()

        // The body has two parts. updateLogin carries the autologin token, sent as an empty string
        // when null, plus device metadata from android.os.Build. batch names eight sub-requests,
        // each built for the same memberlogin.
        val body = mapOf(
            "updateLogin" to mapOf(
                "data" to mapOf("autologin_token" to autoLoginToken.orEmpty()),
                "metadata" to mapOf(
                    "autologin_flag" to "true",
                    "device_id" to headers["x-device"],
                    "entry_point" to headers["x-entpt"],
                    "device" to Build.MODEL,
                    "app_version" to headers["x-appver"],
                    "app_type" to "matchapp",
                    "os_version" to Build.VERSION.RELEASE,
                    "os_name" to "Android",
                    "device_vendor" to Build.MANUFACTURER,
                    "device_type" to "mobile",
                    "device_model" to Build.DEVICE
                )
            ),
            "batch" to mapOf(
                "memberData" to BatchRequests.SelfProfileData(
                    memberlogin
                ),
                "appData" to BatchRequests.AppLaunchConfigBatchData(
                    memberlogin
                ),
                "memberships" to BatchRequests.Memberships(
                    memberlogin
                ),
                "notifications" to BatchRequests.Notifications(
                    memberlogin
                ),
                "viewConfig" to BatchRequests.ViewConfig(
                    memberlogin
                ),
                "experiments" to BatchRequests.AppLaunchExperimentsBatchData(
                    memberlogin
                ),
                "promotionalBanner" to BatchRequests.AppLaunchBannerBatchData(
                    memberlogin
                ),
                "screenshot" to BatchRequests.ScreenshotData(memberlogin)
            )
        )

        return NetworkHandler(
            batchApi.launchBatch(
                headerMap = headers,
                body = body
            )
        ).handle()
    }
}
