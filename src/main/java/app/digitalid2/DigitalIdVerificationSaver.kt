/*
 * Records a completed ID verification in two steps. It first sends a tracking event with the
 * request's source and ID type, then sends a view-config request that sets the digital ID
 * verification show case to false.
 */
package app.digitalid2

import app.preferences.store.IdVerificationTracker
import app.request.RequestHandler
import app.request.SaveViewConfigRequest
import com.zalvara.android.feature.view_config.ViewConfigType
import com.zalvara.android.tracking.CompleteIdVerificationEvent

class DigitalIdVerificationSaver(
    private val saveViewConfig: RequestHandler,
    private val tracker: IdVerificationTracker,
) : IdVerificationSaver {

    override fun save(requestDTO: RequestDTO) {
        tracker.trackCompleteIdVerification(
            CompleteIdVerificationEvent.complete_id_verification,
            requestDTO.source,
            requestDTO.idType
        )
        // The map holds only this one show-case key.
        saveViewConfig.handle(
            SaveViewConfigRequest(
                showCases = mapOf(ViewConfigType.DIGITALID_VERIFICATION.value to false)
            )
        )
    }
}
