/*
 * Loads the near-me priming layer for a member and returns it as a Resource. It builds a Retrofit
 * call with the provided map as headers and event_referrer as a query parameter, then hands the
 * call to NetworkHandler.
 */
package nearme.priming

import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.matches.revamp.data.nearMePrimingLayer.NearMePrimingLayerResponse
import javax.inject.Provider
import retrofit2.Retrofit
import javax.inject.Inject

class NearMePrimingLayerRepository @Inject constructor(val retrofit: Retrofit, private val soaBundle: Provider<Map<String, String>>) {

    /**
     * The service is created from Retrofit on the first load, not at construction.
     */
    private val apiService by lazy {
        retrofit.create(NearMePrimingLayerService::class.java)
    }
    
    fun loadNearMePrimingLayer(memberLogin: String, eventReferrer: String): Resource<NearMePrimingLayerResponse> {
        // Calling the Provider on each load gets the header map at request time.
        val soaParams = soaBundle.get()
        val params = mapOf("event_referrer" to eventReferrer)
        val callNearMePrimingLayer = apiService.fetchNearMePrimingLayer(memberLogin, soaParams, params)
        val resource = NetworkHandler(callNearMePrimingLayer).handle()
        return resource
    }
}
