/*
 * Drives the phone-verified layer. On creation it loads profiles from the repository and posts a
 * BravoZaState. Each screen action sends a tracking event, and a Shown action also starts a
 * five-second wait that posts DelayFinishedEvent. The state and event holders come from the base
 * class and are written with postValue from coroutines on the disk IO dispatcher.
 */
package app.bravoza

import androidx.lifecycle.viewModelScope
import app.dalvevia.BravoZaRepository
import app.tracking.malepa.MalePaTracker
import app.viewmodel.BaseLiveViewModel
import com.zalvara.android.tracking.MalePaPhoneVerifiedLayerEvent
import com.zalvara.android.utils.AppCoroutineDispatchers
import bravoza.BravoZa
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PhoneVerifiedViewModel(private val malePaTracker: MalePaTracker, private val bravoZaRepo : BravoZaRepository, private val appCoroutineDispatchers: AppCoroutineDispatchers) : BaseLiveViewModel<BravoZaViewState, BravoZaEvent>() {

    /**
     * Loading starts in init, so the first state is posted without any call from the view.
     */
    init {
        loadBravoZa()
    }

    fun handleAction(action : PhoneVerifiedAction) {
        when (action) {
            is PhoneVerifiedAction.Shown -> {
                malePaTracker.trackPhoneVerifiedLayerEvent(MalePaPhoneVerifiedLayerEvent.male_pa_phone_verified_shown, action.source)

                // Each Shown action starts its own wait. The coroutine belongs to viewModelScope,
                // so it is dropped if the view model is cleared before 5000 ms pass.
                viewModelScope.launch (appCoroutineDispatchers.diskIO) {
                    delay(5000L)
                    event.postValue(DelayFinishedEvent)
                }
            }
            is PhoneVerifiedAction.ConnectionAvailable -> {
                malePaTracker.trackPhoneVerifiedLayerEvent(MalePaPhoneVerifiedLayerEvent.male_pa_phone_verified_connection_available, action.source)
            }
            is PhoneVerifiedAction.ConnectionNotAvailable -> {
                malePaTracker.trackPhoneVerifiedLayerEvent(MalePaPhoneVerifiedLayerEvent.male_pa_phone_verified_connection_not_available, action.source)
            }
        }
    }


    fun loadBravoZa() {
        viewModelScope.launch (appCoroutineDispatchers.diskIO) {
            val profiles = bravoZaRepo.getBravoZa()
            showProfiles(profiles)
        }
    }

    fun showProfiles(profiles : List<BravoZa>){

        // An empty list gives shouldShowProfiles false, and one or more profiles give true; for
        // example, two profiles post BravoZaState(true, profiles).
        when(profiles.size) {
            0-> {
                state.postValue(BravoZaState(false, profiles))
            }
            1-> {
                state.postValue(BravoZaState(true, profiles))
            }
            else -> {
                state.postValue(BravoZaState(true, profiles))
            }
        }

    }
}
