package push.toggle

import com.zalvara.android.feature.push_notification.service.PushAmplifierService

class PushToggleHandler : PushToggleUseCase {

    override fun execute(requestDTO: PushToggleRequest): PushToggleResponse {
        if (requestDTO.enabled) {
            PushAmplifierService.enable()
        } else {
            PushAmplifierService.disable()
        }
        // The reply text is fixed and is the same for both branches.
        return PushToggleResponse("success")
    }
}
