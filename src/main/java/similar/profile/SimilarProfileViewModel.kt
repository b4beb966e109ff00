/*
 * Turns profile ids into UI state for the similar-profile screen. An id posted to profileIdTrigger
 * is switch-mapped to the use case's stream, and only Success results are republished as
 * SimilarProfileLoaded, so Error results leave the state unchanged.
 */
package similar.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.evvitix.helpers.arch.Status

internal class SimilarProfileViewModel(
    private val useCase: SimilarProfileUseCase
) : ViewModel(), SimilarProfileContract {
    private val tag = "SimilarProfileViewModel"

    private val profileIdTrigger: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    /**
     * switchMap drops the previous id's stream when a new id arrives, so only the latest request
     * can update state.
     */
    private val resultLiveData: LiveData<SimilarProfileResult> by lazy {
        profileIdTrigger.switchMap { profileId ->
            useCase.loadSimilarProfile(profileId)
        }
    }

    /**
     * Sources only run while state has an active observer.
     */
    private val stateLiveData: MediatorLiveData<UiState?> by lazy {
        MediatorLiveData<UiState?>().also { mediatorLiveData ->
            mediatorLiveData.addSource(resultLiveData) { result ->
                if (result is SimilarProfileResult.Success) {
                    mediatorLiveData.postValue(SimilarProfileLoaded(result.similarProfileInput))
                }
            }
        }
    }

    override val state: LiveData<UiState?>
        get() = stateLiveData

    override fun onResourceUpdate(state: Resource<*>?) {
        when {
            // Starts a load only while a CONNECT action is LOADING, using that action's profile
            // id; other statuses, other actions and null updates do nothing.
            state != null && Status.LOADING == state.status &&
                    state.data is ActionResponse &&
                    ACTIONS.CONNECT == (state.data as ActionResponse).actions -> {
                val profileId = (state.data as ActionResponse).profileId
                loadProfile(profileId)
            }
        }
    }

    override fun clearState() {
        // Observers then see no state until the next Success arrives.
        stateLiveData.postValue(null)
    }

    override fun loadProfile(profileId: String) {
        profileIdTrigger.postValue(profileId)
    }
}
