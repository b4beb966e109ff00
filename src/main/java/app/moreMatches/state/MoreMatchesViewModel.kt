/*
 * Switches the profile type to matches, then reports loading, success or failure through LiveData.
 * Observers read the read-only state view, while the coroutine writes to lazyState.
 */
package app.moreMatches.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.inject.providers.ProfilePagingState
import app.profile.actions.ProfileRepository
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.evvitix.helpers.arch.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MoreMatchesViewModel(
    val repo: ProfileRepository,
    val pageRepo: ProfilePagingState,
) : ViewModel() {

    /**
     * The holder is created on first access and starts with no value until a toggle posts one.
     */
    val lazyState: MutableLiveData<UiState> by lazy { MutableLiveData<UiState>() }

    val state: LiveData<UiState>
        get() = lazyState

    fun toggleMostPreferred(isChecked: Boolean) {
        // The repository and paging calls run on the IO dispatcher, so every update uses postValue
        // rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            lazyState.postValue(LoadingState2)

            val matches = ProfileTypeConstants.matches
            repo.selectProfileType(matches)
            repo.setSyncEnabled(isChecked)

            val resource = pageRepo.getResource(matches)
            // A null resource counts as a failure too, and it yields an ErrorState2 whose header
            // and message are both null.
            if (resource?.status == Status.SUCCESS) {
                lazyState.postValue(SuccessState2)
            } else {
                lazyState.postValue(
                    ErrorState2(resource?.errorModel?.header, resource?.errorModel?.message)
                )
            }
        }
    }
}
