/*
 * ViewModel base that holds the app's dispatcher set and re-exposes the lifecycle viewModelScope
 * as a protected property, so subclass coroutines are cancelled when the view model is cleared.
 */
package app.viewmodel3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope as lifecycleViewModelScope
import app.coroutines.AppCoroutineDispatchers2
import kotlinx.coroutines.CoroutineScope

open class DispatchingViewModel(
    val dispatchers: AppCoroutineDispatchers2
) : ViewModel() {
    protected val viewModelScope: CoroutineScope get() = lifecycleViewModelScope

    protected override fun onCleared() {
        super.onCleared()
    }

    companion object {
        private const val TAG = "ViewModelWrapper"
    }
}
