/*
 * Schedules or cancels the push amplifier service according to the request flag, and always
 * answers with a success response.
 */
package push.toggle

import com.zalvara.android.feature.push_notification.service.PushAmplifierService
import javax.inject.Inject

class PushToggleHandler @Inject constructor() : PushToggleUseCase {

    override fun execute(requestDTO: PushToggleRequest): PushToggleResponse {
        if (requestDTO.enabled) {
            PushAmplifierService.schedule()
        } else {
            PushAmplifierService.cancel()
        }
        return PushToggleResponse("success")
    }
}
