/*
 * Posts the layer options to the on-boarding endpoint through Retrofit. The member login from
 * preferences goes in as a path segment, and fresh header values come with each call. A nested
 * NetworkHandlerCustom subclass turns a successful response into its Boolean data.
 */
package matches.onboarding

import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.NetworkHandlerCustom
import com.zalvara.android.data.retrofitwrapper.Resource
import javax.inject.Provider
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import javax.inject.Inject

class RetrofitOnBoardingRemote @Inject constructor(
    retrofit: Retrofit,
    private val soaHeaderBundle: Provider<Map<String, String>>,
    private val preferenceHelper: IPreferenceHelper
) : OnBoardingRemote {

    /**
     * The Retrofit service is created once for each instance and reused for every submission.
     */
    private val api: Api = retrofit.create(Api::class.java)

    override suspend fun submitLayerOptions(optionsData: String){
        // soaHeaderBundle.get() is called at each submission, so the headers reflect current
        // values rather than those at construction.
        val call = api.postLayerOptions(
            memberlogin = preferenceHelper.memberInfo.memberLogin,
            options = optionsData,
            headerMap = soaHeaderBundle.get()
        )

        val handler = LayerOptionsHandler(call)
        handler.getResponse()

    }

    interface Api{
        /**
         * Both the path and query values are marked encoded, so Retrofit inserts them as given;
         * the login and options string must already be URL-safe.
         */
        @POST("/api/pages/on-boarding/{memberlogin}/layer")
        fun postLayerOptions(
            @Path("memberlogin", encoded = true) memberlogin: String?,
            @Query("options" , encoded = true) options: String,
            @HeaderMap headerMap: Map<String, String>
            ):Call<GenericData<Boolean>>
            }

    class LayerOptionsHandler(call: Call<GenericData<Boolean>>):
        NetworkHandlerCustom<GenericData<Boolean>, Boolean>(call){
        /**
         * A null response or body still produces a success resource, with null data.
         */
        override fun onSuccess(response: Response<GenericData<Boolean>>?) {
            val body = response?.body()
            this.response = Resource.success(body?.data)
        }

    }


}
