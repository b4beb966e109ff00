package app.rog.overview

import androidx.lifecycle.viewModelScope
import app.mirelix.MireLixUseCase
import app.viewmodel.BaseLiveViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The registration overview screen (LoadMireLixFragment): each Start or Retry loads the overview
 * with the action's parameters and sends its outcome as an event.
 */
class MireLixViewModel(private val mireLixUseCase: MireLixUseCase) : BaseLiveViewModel<MireLixContract, MireLixState>() {

    fun handleAction(action: MireLixAction) {
        when (action) {
            is MireLixAction.Start -> load(action.data)
            is MireLixAction.Retry -> load(action.data)
        }
    }

    private fun load(parameters: Map<String, String>) {
        viewModelScope.launch {
            val overview = runCatching { withContext(Dispatchers.IO) { mireLixUseCase.fetchOverview(parameters) } }.getOrNull()
            postEvent(if (overview != null) MireLixState.OnMireLixSuccess(overview) else MireLixState.OnMireLixFailure)
        }
    }
}
