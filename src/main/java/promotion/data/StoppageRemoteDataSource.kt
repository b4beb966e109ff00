/*
 * Fetches stoppage data for a member from the stoppage endpoint through Retrofit. Query parameters
 * are built from global AppConstants flags, headers come from the injected provider, and the call
 * is wrapped in NetworkHandlerCustom, which returns a Resource.
 */
package promotion.data

import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.retrofitwrapper.NetworkHandlerCustom
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.utils.constants.AppConstants
import javax.inject.Provider
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.QueryMap
import javax.inject.Inject

class StoppageRemoteDataSource @Inject constructor(
    retrofit: Retrofit,
    private val soaHeaderBundle: Provider<Map<String, String>>
) : StoppageDataSource {
    /**
     * The Retrofit proxy is created on first use, so no API instance is built until fetchStoppage
     * runs.
     */
    val api : StoppageApi by lazy {
        retrofit.create(StoppageApi::class.java)
    }

    override fun fetchStoppage(memberlogin: String): Resource<PromotionalData> {

        // A fresh map is built on each call, so flag changes between calls apply to the next
        // request.
        val queryParams = mutableMapOf<String, String>()
        // reg_mode is sent only when the new-user flag is set; otherwise the key is left out.
        if(AppConstants.elnoLiaStoppageIsForNewUser) queryParams["reg_mode"] = "Y"
        // Falls back to the normal launch value when the holder is null or empty; for example, an
        // empty holder sends APPLAUNCH_NORMAL.
        queryParams["app_launch"] = if (AppConstants.APPLAUNCH_HOLDER.isNullOrEmpty()) {
            AppConstants.APPLAUNCH_NORMAL
        } else {
            AppConstants.APPLAUNCH_HOLDER
        }

        // Headers are read from the Provider on every call rather than captured once at
        // construction.
        return object : NetworkHandlerCustom<GenericData<PromotionalData>, PromotionalData>(
            api.getStoppage(
                memberlogin,
                soaHeaderBundle.get(),
                queryParams
            )
        ) {
            /**
             * Success stores the body's data field; a null response or body still gives
             * Resource.success, with null data.
             */
            override fun onSuccess(response: Response<GenericData<PromotionalData>>?) {
                this.response =
                    Resource.success(response?.body()?.data)
            }
        }.getResponse()
    }

    interface StoppageApi {

        /**
         * Retrofit puts memberlogin into the path. The leading slash resolves the path from the
         * host root of the base URL, dropping any base path.
         */
        @GET("/api/stoppage/{memberlogin}")
        fun getStoppage(
            @Path("memberlogin") memberlogin: String,
            @HeaderMap headers: Map<String, String>,
            @QueryMap queryParams : Map<String, String>
        ) : Call<GenericData<PromotionalData>>

    }

}
