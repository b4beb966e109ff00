package verifyidcta

import app.viewmodel.BaseLiveViewModel
import verifyidcta.VerifyIdCtaAction.Request

/**
 * Posts one state for each request, as the confirm-email buttons do: Init shows the label, Verify
 * the progress, and Dismiss ends with the success state, whose animation hands back to the parent.
 */
class VerifyIdCtaViewModel : BaseLiveViewModel<VerifyIdCtaState, VerifyIdCtaEvent>(), VerifyIdCtaAction {

    fun handle(request: Request) {
        when (request) {
            Request.Init -> postState(Idle)
            Request.Verify -> postState(Verifying)
            Request.Dismiss -> postState(Verified)
        }
    }
}
