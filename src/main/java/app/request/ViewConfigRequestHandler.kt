/*
 * Routes requests to the view-config repository. A save request stores its config and then sends
 * CheckStatusRequest to MalePaStatusManager, a fetch request loads a config by id, and other
 * request types are ignored.
 */
package app.request

import app.viewconfig.ViewConfigRepository
import gamification.malepa.CheckStatusRequest
import gamification.malepa.MalePaStatusManager
import javax.inject.Inject

class ViewConfigRequestHandler @Inject constructor(
    private val viewConfigRepo: ViewConfigRepository,
    private val malePaStatusUsecase: MalePaStatusManager
) : RequestHandler {

    private fun notifyMalePaStatus() {
        malePaStatusUsecase.handleRequest(CheckStatusRequest)
    }

    override fun handle(requestDTO: RequestDTO2) {
        when (requestDTO) {
            is ViewConfigSaveRequest -> {
                viewConfigRepo.saveViewConfig(requestDTO.config)
                // The status check runs after a save only, never after a fetch.
                notifyMalePaStatus()
            }

            is ViewConfigFetchRequest -> {
                viewConfigRepo.fetchViewConfig(requestDTO.id)
            }

            else -> {
                // no handling
            }
        }
    }
}
