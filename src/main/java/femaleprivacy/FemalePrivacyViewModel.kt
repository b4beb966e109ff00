/*
 * Declares the privacy sheet's contract (one action, three states and one error event) next to the
 * view model that turns the action into a server call and posts those states.
 * FemalePrivacyListener is for the sheet's host, and only dismissal must be implemented there,
 * since onPrivacyUpdated defaults to doing nothing.
 */
package femaleprivacy

import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseLiveViewModel
import com.zalvara.android.feature.matches.revamp.onboarding.femaleprivacy.repo.PrivacyType
import com.zalvara.android.feature.matches.revamp.onboarding.femaleprivacy.repo.UpdateSettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

interface FemalePrivacyListener {
    fun onPrivacyUpdated() {}
    fun onPrivacyDismissed()
}

sealed class PrivacyAction {
    data class UpdatePrivacy(val privacyType: PrivacyType) : PrivacyAction()
}

sealed class FemalePrivacyState {
    object Loading : FemalePrivacyState()
    object Loaded : FemalePrivacyState()
    object Success : FemalePrivacyState()
}

sealed class FemalePrivacyEvent {
    object ShowError : FemalePrivacyEvent()
}

/**
 * The female privacy sheet: saves the chosen phone privacy on the server. Loading while the call
 * runs, then Loaded, then Success when the server took it or the ShowError event otherwise.
 */
class FemalePrivacyViewModel @Inject constructor(
    private val repository: UpdateSettingsRepository
) : BaseLiveViewModel<FemalePrivacyState, FemalePrivacyEvent>() {

    fun handleAction(action: PrivacyAction) {
        when (action) {
            is PrivacyAction.UpdatePrivacy -> updatePrivacy(action.privacyType)
        }
    }

    private fun updatePrivacy(privacyType: PrivacyType) {
        postState(FemalePrivacyState.Loading)
        viewModelScope.launch {
            // Any exception from the repository counts as not saved, so the sheet still leaves
            // Loading and shows the error.
            val saved = try {
                repository.updateSettings(privacyType)
            } catch (e: Exception) {
                false
            }
            // Loaded is posted first in both cases, so the loader stops before Success or
            // ShowError arrives.
            postState(FemalePrivacyState.Loaded)
            if (saved) postState(FemalePrivacyState.Success) else postEvent(FemalePrivacyEvent.ShowError)
        }
    }
}
