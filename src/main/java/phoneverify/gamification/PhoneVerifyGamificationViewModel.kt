/*
 * Drives the phone-verification gamification sheet. On creation it reads the first count from
 * BravoZaRepository on the disk IO dispatcher and posts it as the content state. handleAction
 * turns user actions into tracking events and, for sheet expansion, a MalePa status update. The
 * count is read only once, so later repository changes do not reach the state unless
 * initiateCurrentConnected runs again.
 */
package phoneverify.gamification

import android.annotation.SuppressLint
import androidx.lifecycle.viewModelScope
import app.dalvevia.BravoZaRepository
import app.tracking.malepa.MalePaTracker
import app.viewmodel.BaseLiveViewModel
import com.zalvara.android.feature.phone_verify_gamification.usecase.MalePaStatus
import com.zalvara.android.tracking.MalePaPhoneVerifyGamificationLayerEvent
import com.zalvara.android.tracking.MalePaPhoneVerifyPhoneCtaEvent
import com.zalvara.android.utils.AppCoroutineDispatchers
import gamification.malepa.MalePaStatusManager
import gamification.malepa.UpdateStatus as UpdateStatusRequest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class PhoneVerifyGamificationViewModel constructor(
        private val malePaTracker: MalePaTracker,
        private val malePaStatusUsecase: MalePaStatusManager,
        private val bravoZaRepo: BravoZaRepository,
        private val appCoroutineDispatchers: AppCoroutineDispatchers
) : BaseLiveViewModel<PhoneVerifyGamificationState, PhoneVerifyGamificationEffect>() {


    init {
        initiateCurrentConnected()
    }

    fun handleAction(action: GamificationAction) {
        when (action) {
            is GamificationAction.SheetExpandedAction -> {
                malePaTracker.trackPhoneVerifyGamificationLayer(MalePaPhoneVerifyGamificationLayerEvent.male_pa_phone_verification_shown,action.source)
                malePaStatusUsecase.handleRequest(UpdateStatusRequest(MalePaStatus.CAN_SHOW_COUNTER))
            }
            is GamificationAction.VerifyClickAction -> {
                malePaTracker.trackPhoneVerifyGamificationLayer(MalePaPhoneVerifyGamificationLayerEvent.male_pa_phone_verification_closed,action.source)
            }
            is GamificationAction.NumberVerifyAction -> {
                malePaTracker.trackPhoneVerifyGamificationLayer(MalePaPhoneVerifyGamificationLayerEvent.male_pa_phone_verification_verify_now,action.source)
                // Verify-now sends two events, the layer event and the phone CTA event, both
                // tagged with the action's source.
                malePaTracker.trackPhoneVerifyPhoneCta(MalePaPhoneVerifyPhoneCtaEvent.male_pa_phone_verify_cta_phone_verification_gamification_layer,action.source)
            }
            is GamificationAction.SkipAction -> {
                malePaTracker.trackPhoneVerifyGamificationLayer(MalePaPhoneVerifyGamificationLayerEvent.male_pa_phone_verification_do_this_later,action.source)
            }
        }
    }

    @SuppressLint("CheckResult")
    fun initiateCurrentConnected() {
        viewModelScope.launch(appCoroutineDispatchers.diskIO) {
           // first() suspends until the repository emits, takes that value and stops collecting.
           val profileCount = bravoZaRepo.count().first()
            updateCounter(profileCount)
        }
    }

    fun updateCounter(count: Int){
        // postValue is used because this runs on the disk IO thread. Posts made before the main
        // thread handles them collapse to the last one.
        state.postValue(GamificationContentState(count = count))
    }




}
