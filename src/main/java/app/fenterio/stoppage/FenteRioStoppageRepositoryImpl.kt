/*
 * Sends a stoppage user action through the API on the network IO dispatcher and reduces the API
 * result to a single success flag.
 */
package app.fenterio.stoppage

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_stoppage.network.FenteRioStoppageApi
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_stoppage.network.StoppageResponse
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_stoppage.network.StoppageUserAction
import com.zalvara.android.utils.AppCoroutineDispatchers
import apiresult.ApiSuccess
import kotlinx.coroutines.withContext

class FenteRioStoppageRepositoryImpl(
    private val dispatchers: AppCoroutineDispatchers,
    private val fenteRioStoppageApi: FenteRioStoppageApi,
) : FenteRioStoppageRepository {

    /**
     * withContext moves the API call onto dispatchers.networkIO and returns to the caller's
     * context once the result is built.
     */
    override suspend fun sendUserAction(stoppageUserAction: StoppageUserAction): StoppageResponse =
        withContext(dispatchers.networkIO) {
            // Only an ApiSuccess with non-null data yields StoppageResponse(true). An ApiSuccess
            // with null data, or any other result type, yields false.
            when (val response = fenteRioStoppageApi.sendUserAction(stoppageUserAction)) {
                is ApiSuccess -> {
                    if (response.data != null) {
                        StoppageResponse(true)
                    } else {
                        StoppageResponse(false)
                    }
                }
                else -> StoppageResponse(false)
            }
        }
}
