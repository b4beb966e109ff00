package app.fenterio.stoppage

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_stoppage.network.StoppageResponse
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_stoppage.network.StoppageUserAction

/**
 * Suspending call; the implementation switches to the network IO dispatcher, so callers need not
 * leave the main thread themselves.
 */
interface FenteRioStoppageRepository {
    /**
     * Sends a user action for a live stoppage.
     *
     * @param stoppageUserAction The user action to send.
     * @return A [StoppageResponse] telling whether the call succeeded with data.
     */
    suspend fun sendUserAction(stoppageUserAction: StoppageUserAction): StoppageResponse
}
