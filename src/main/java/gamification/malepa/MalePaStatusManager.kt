package gamification.malepa

import com.zalvara.android.feature.phone_verify_gamification.usecase.MalePaStatus
import auth.LogoutCallback
import kotlinx.coroutines.flow.StateFlow

/**
 * Also a LogoutCallback, so logging out resets the stored status.
 */
interface MalePaStatusManager : LogoutCallback {

    /**
     * This is a flow of status object
     */
    suspend fun observeStatus(): StateFlow<MalePaStatus>

    /**
     *  The [requestDTO] Data transfer object, from any of the UI classes, and specific for each request.
     *
     * Each request returns the resulting [MalePaStatus].
     */
    fun handleRequest(requestDTO: MalePaRequest): MalePaStatus
}
