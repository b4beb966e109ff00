/*
 * Publishes the priming layer state to the UI. fetchNearMePrimingLayerInfo sets Loading, loads
 * through the repository on the network dispatcher, then posts Success or ErrorState2. Balloon
 * checks and recording go to SwitchBackBalloonPolicy.
 */
package nearme.priming

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.evvitix.helpers.arch.Status
import kotlinx.coroutines.launch
import javax.inject.Inject

class NearMePrimingLayerViewModel @Inject constructor(private val useCase: SwitchBackBalloonPolicy, private val nearMePrimingLayerApi: NearMePrimingLayerRepository, private val prefs: IPreferenceHelper, private val dispatchers: AppCoroutineDispatchers) : ViewModel() {

    private val stateLiveData: MutableLiveData<UiState> by lazy { MutableLiveData() }
    
    /**
     * mutableState and state both return the same lazily created LiveData, and state exposes it
     * read-only.
     */
    val mutableState: MutableLiveData<UiState>
        get() = stateLiveData
    
    val state: LiveData<UiState>
        get() = mutableState

    fun isNearMePrimingLayerEnabled(): Boolean{
        return useCase.canShowBalloon()
    }

    fun fetchNearMePrimingLayerInfo(eventReferrer: String) {
        // setValue makes Loading visible at once, and LiveData requires this call on the main
        // thread.
        mutableState.value = Loading 
        viewModelScope.launch(dispatchers.networkIO){
            val fetchNearMePrimingLayer = nearMePrimingLayerApi.loadNearMePrimingLayer(prefs.getMemberLogin(), eventReferrer)
            // With the safe call, a null Resource falls through to the error branch.
            when (fetchNearMePrimingLayer?.status) {
                Status.SUCCESS -> {
                    val nearMePrimingLayer = fetchNearMePrimingLayer.data?.data?.nearMePrimingLayer
                    nearMePrimingLayer?.let { 
                        // postValue is used because this runs on the networkIO dispatcher. When
                        // the response has no flag, the result is Success(false).
                        mutableState.postValue(Success(it))
                    } ?: mutableState.postValue(Success(false))
                    
                }
                else->{
                    // Any status other than SUCCESS gives an error state with an empty header and
                    // message.
                    mutableState.postValue(ErrorState2("", ""))
                }
            }
        } 
    }
    
    fun markBalloonShown(){
        useCase.recordBalloonShown()
    }
}
