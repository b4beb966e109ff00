package malepastatus

import com.zalvara.android.feature.phone_verify_gamification.usecase.MalePaStatus
import gamification.malepa.MalePaStatusManager
import gamification.malepa.UpdateStatus
import javax.inject.Inject

/** Stores a new male phone-verification status through the status manager. */
class MalePaStatusUseCase @Inject constructor(
    private val malePaStatusManager: MalePaStatusManager
) {
    fun execute(params: MalePaStatusParams): MalePaStatus =
        malePaStatusManager.handleRequest(UpdateStatus(params.status))
}
