/*
 * Drives the digital ID verification screen. The view calls handleAction, which logs a tracking
 * event for every action and then publishes UI state, emits a one-off event, or does nothing more,
 * depending on the action. The state is rebuilt from the member info in preferences each time it
 * is published, and nothing is cached here. Only Initialize posts state, Seen only tracks, and
 * SelectIdCta also posts SelectIdCtaEvent.
 */
package app.digitalid

import app.preferences.store.IdVerificationTracker
import app.viewmodel.BaseLiveViewModel
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.tracking.DrDigitalIdVerificationEvent

class DigitalIdVerificationViewModel(
    private val prefs: IPreferenceHelper,
    private val tracker: IdVerificationTracker,
) : BaseLiveViewModel<DigitalIdUiState, DigitalIdEvent>() {

    private fun publishUiState() {
        state.postValue(
            DigitalIdUiState(
                displayPicture = prefs.memberInfo.imagePath,
                isMale = prefs.memberInfo.gender.equals(GenderEnum.MALE.toString(), true)
            )
        )
    }

    fun handleAction(action: DigitalIdAction) {
        when (action) {
            DigitalIdAction.Initialize -> {
                tracker.trackDrDigitalIdVerification(DrDigitalIdVerificationEvent.dr_id_verification_initialize)
                // Tracking runs before the state is built, so the initialize event is logged even
                // if reading the member info fails.
                publishUiState()
            }
            DigitalIdAction.Seen -> {
                tracker.trackDrDigitalIdVerification(DrDigitalIdVerificationEvent.dr_id_verification_seen)
            }
            DigitalIdAction.SelectIdCta -> {
                tracker.trackDrDigitalIdVerification(DrDigitalIdVerificationEvent.dr_id_verification_select_id_cta)
                event.postValue(SelectIdCtaEvent)
            }
        }
    }
}
