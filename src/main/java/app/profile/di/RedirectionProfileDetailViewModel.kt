/*
 * Turns each action into a one-off effect on eventFlow inside viewModelScope: the immediate action
 * emits Redirect at once, and the delayed one emits Proceed after three seconds.
 */
package app.profile.di

import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseFlowViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RedirectionProfileDetailViewModel: BaseFlowViewModel<RedirectionUiState, RedirectionEffect>() {
    companion object{
        const val DELAY = 3000L
    }

    fun handleAction(action: RedirectionAction){
        viewModelScope.launch {
            when(action){
                RedirectionAction.ImmediateAction -> {
                    eventFlow.emit(RedirectionEffect.Redirect)
                }
                RedirectionAction.DelayedAction -> {
                    // Suspends without blocking a thread, and clearing the view model cancels the
                    // wait, so Proceed is then never emitted.
                    delay(DELAY)
                    eventFlow.emit(RedirectionEffect.Proceed)
                }
            }

        }
    }
}
