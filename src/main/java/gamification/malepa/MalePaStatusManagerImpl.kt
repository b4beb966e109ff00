package gamification.malepa

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.phone_verify_gamification.usecase.MalePaStatus
import app.viewconfig.gate.Allowed
import app.viewconfig.gate.BasicRequest
import app.viewconfig.gate.ShowCounterRequest
import app.viewconfig.gate.ViewConfigGate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

class MalePaStatusManagerImpl @Inject constructor(
    private val allowMalePa: ViewConfigGate,
    private val preferenceHelper: IPreferenceHelper,
) : MalePaStatusManager {

    // We will compute initial value here, and keep the status in the memory.
    // It will be used to see if we can show the counter or phone verify button.
    private val statusFlow = MutableStateFlow(MalePaStatus.valueOf(preferenceHelper.malePaStatus))

    private fun getStatusFlow(): StateFlow<MalePaStatus> {
        return statusFlow
    }

    private fun computeStatus(): MalePaStatus {
        // COMPLETE is kept once stored; the gates are only consulted while the stored value is
        // anything else.
        return if (preferenceHelper.malePaStatus == MalePaStatus.COMPLETE.name) {
            MalePaStatus.COMPLETE
        } else {
            // The counter gate is checked before the basic one, so CAN_SHOW_COUNTER takes priority
            // over ALLOWED.
            val showCounter = allowMalePa.evaluate(ShowCounterRequest)
            if (showCounter == Allowed) {
                MalePaStatus.CAN_SHOW_COUNTER
            } else {
                val buttonAllow = allowMalePa.evaluate(BasicRequest)
                if (buttonAllow == Allowed) {
                    MalePaStatus.ALLOWED
                } else {
                    MalePaStatus.NOT_ALLOWED
                }
            }
        }
    }

    private fun saveStatus(status: MalePaStatus) {
        // The preference is written before the flow, so a fresh instance starts from the last
        // saved status.
        preferenceHelper.setMalePaStatus(status.name) // Save it for fast, and simple look up
        statusFlow.compareAndSet(statusFlow.value, status)
    }

    override suspend fun observeStatus(): StateFlow<MalePaStatus> {
        return getStatusFlow()
    }

    override fun handleRequest(requestDTO: MalePaRequest): MalePaStatus {
        return when (requestDTO) {
            is CheckStatusRequest -> {
                val newStatus = computeStatus()
                saveStatus(newStatus)
                newStatus
            }

            is UpdateStatus -> {
                val newStatus = requestDTO.newStatus
                saveStatus(newStatus)
                newStatus
            }

            is GetCurrentStatus -> {
                // Just return what we already have, without recalculation, assuming the calculation was done before.
                // This value should be initialised in the constructor
                statusFlow.value
            }
        }
    }

    override fun logout() {
        // NOT_ALLOWED replaces even COMPLETE, so the next CheckStatusRequest evaluates the gates
        // again.
        saveStatus(MalePaStatus.NOT_ALLOWED)
    }
}
