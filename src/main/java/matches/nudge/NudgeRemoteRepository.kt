/*
 * Tells a remote endpoint that an onboarding nudge was shown or skipped. reportNudgeShown moves
 * the work onto the network executor, so the caller's thread does not wait. postNudgeShown then
 * builds a POST from the stored member login, the nudge name, the skip flag and headers, and runs
 * it through NudgeResponseHandler.
 */
package matches.nudge

import app.di6.AppExecutors

import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.NetworkHandlerCustom
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.utils.DateUtil

import javax.inject.Provider

import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

class NudgeRemoteRepository(
    retrofit: Retrofit,
    private val soaHeaderBundle: @JvmSuppressWildcards Provider<Map<String, String>>,
    private val preferenceHelper: IPreferenceHelper,
    private val executors: AppExecutors,
) : NudgeShownReporter {
    interface NudgeApi {
        @POST("/api/pages/on-boarding/{memberlogin}/nudge")
        fun postNudge(
            @Path("memberlogin", encoded = true) memberlogin: String,
            @Query("nudge_shown", encoded = true) nudge_shown: String,
            @Query("skip", encoded = true) skip: Boolean,
            @HeaderMap headerMap: Map<String, String>
        ): Call<GenericData<Boolean>>
    }

    /**
     * Retrofit builds the NudgeApi implementation once for each repository instance.
     */
    private val api: NudgeApi = retrofit.create(NudgeApi::class.java)

    private fun postNudgeShown(nudge: String, skip: Boolean) {
        // The header bundle is read from the provider on every call; the timezone entry is on the
        // right of plus, so it replaces a header of the same name from the bundle.
        val call: Call<GenericData<Boolean>> = api.postNudge(
            preferenceHelper.memberInfo.memberLogin.orEmpty(),
            nudge,
            skip,
            soaHeaderBundle.get() +
                    mapOf("x-timezone-offset" to DateUtil.getLocalTimeZone())
        )
        // The handler's result is not used here, so callers get nothing back from the report.
        NudgeResponseHandler(call).getResponse()
    }

    override fun reportNudgeShown(currentNudge: String, skip: Boolean) {
        executors.networkExecutor.execute { postNudgeShown(currentNudge, skip) }
    }

    private class NudgeResponseHandler(
        call: Call<GenericData<Boolean>>,
    ) : NetworkHandlerCustom<GenericData<Boolean>, Boolean>(call) {
        override fun onSuccess(response: Response<GenericData<Boolean>>?) {
            // The body's data is wrapped as a success, and a missing body gives success(null).
            this.response = Resource.success(response?.body()?.data)
        }
    }
}
