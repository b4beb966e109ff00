/*
 * fetch asks the user config endpoint for the super_connects fieldset, using the stored member
 * login and the current SOA headers, on the network IO dispatcher. When the parsed body holds a
 * super_connects block, the same AlneLix object is passed first to the limits store, then to the
 * storage. Otherwise nothing is written.
 */
package network

import alnelix.AlneLixLimits
import alnelix.AlneLixStorage
import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.network.models.AlneLix
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.utils.AppCoroutineDispatchers
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Reads the member's config with only the super-connects field set. The counts and daily limits go
 * to AlneLixLimits, the switches and tooltip threshold to AlneLixStorage; a failed call or a config
 * without the block leaves both as they were.
 */
class SuperConnectApiService @Inject constructor(
    retrofit: Retrofit,
    private val soaHeaderBundle: Provider<Map<String, String>>,
    private val preferences: IPreferenceHelper,
    private val limits: AlneLixLimits,
    private val storage: AlneLixStorage,
    private val dispatchers: AppCoroutineDispatchers
) : SuperConnectApi {

    /**
     * The Retrofit proxy is created lazily, on the first fetch, and reused after that.
     */
    private val apiClient: SuperConnectConfigApi by lazy { retrofit.create(SuperConnectConfigApi::class.java) }

    override suspend fun fetch() = withContext(dispatchers.networkIO) {
        // A member info without a login sends an empty path segment rather than throwing.
        val memberLogin = preferences.getMemberInfo().memberLogin.orEmpty()
        val response = NetworkHandler(apiClient.fetchSuperConnects(memberLogin, headerMap = soaHeaderBundle.get())).handle()
        // Both stores are written only when the block parsed, and always in this order: limits,
        // then storage.
        response.data?.data?.alneLix?.let {
            limits.saveLimits(it)
            storage.saveAlneLix(it)
        }
        // Ends the block with Unit, so that fetch returns Unit as the interface declares, whatever
        // the let expression evaluates to.
        Unit
    }

    /**
     * Gson fills alneLix from the JSON key "super_connects"; it stays null when the config has no
     * such key.
     */
    data class SuperConnectConfig(@SerializedName("super_connects") val alneLix: AlneLix?)

    interface SuperConnectConfigApi {
        /**
         * fieldSet defaults to "super_connects", so callers leave it out, and headerMap has to be
         * passed by name after the skipped default.
         */
        @GET("/api/config/user/{memberlogin}")
        fun fetchSuperConnects(
            @Path("memberlogin", encoded = true) memberlogin: String,
            @Query("fieldset") fieldSet: String = "super_connects",
            @HeaderMap headerMap: Map<String, String>
        ): Call<GenericData<SuperConnectConfig>>
    }
}
