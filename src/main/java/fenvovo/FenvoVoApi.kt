/*
 * Sends the member's auto-subscription consent to the server and folds the outcome into a
 * Resource. The Boolean becomes a yes/no string in UpdatePayload, which is wrapped in GenericData.
 * It is then sent by PUT, with the member login from preferences and headers from the soaBundle
 * provider. A 2xx response gives success, any other response gives unsuccessful with its error
 * body, and any throwable gives error.
 */
package fenvovo

import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.data.retrofitwrapper.Resource
import app.extensions.toYesNo as toYN
import javax.inject.Provider
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.create
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.Path

class FenvoVoApi(
  private val retrofit: Retrofit,
  private val soaBundle: Provider<Map<String, String>>,
  private val preferenceHelper: IPreferenceHelper
) {

  /**
   * Created once per FenvoVoApi from the reified Retrofit create, using the service interface
   * below.
   */
  private val fenvoVoService: FenvoVoService = retrofit.create()

  suspend fun updateSubscriptionStatus(status: Boolean): Resource<Unit> {
    return try {
      val memberLogin = preferenceHelper.getMemberLogin()
      GenericData(UpdatePayload(status.toYN())).let {
        // soaBundle.get() is called on every request, so the headers are not fixed at
        // construction.
        val call = fenvoVoService.updateConsent(memberLogin, it, soaBundle.get())
        val response = call.await()
        if (response.isSuccessful) {
          Resource.success(Unit)
        } else {
          Resource.unsuccessful(response.errorBody())
        }
      }
    } catch (e: Throwable) {
      // Failures from reading the login, from building the call or from await all end here as a
      // Resource.error() with no detail.
      e.printStackTrace()
      Resource.error()
    }
  }

  interface FenvoVoService {

    /**
     * The member login fills the {memberlogin} segment of the path.
     */
    @PUT("/api/payment/{memberlogin}/update_auto_subscription_consent")
    fun updateConsent(
      @Path("memberlogin") memberLogin: String,
      @Body updatePayload: GenericData<UpdatePayload>,
      @HeaderMap headers: Map<String, String>
    ): Deferred<Response<Unit>>
  }
}
