/*
 * Posts IdleState when the member event bus emits. Collection runs on the diskIO dispatcher inside
 * viewModelScope, so it ends when the view model is cleared.
 */
package app.viewmodel2

import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseLiveViewModel
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.launch
import member.events.MemberEventBus

class DorvaNiaViewModel(
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val globalBroadcast: MemberEventBus,
) : BaseLiveViewModel<UIState, ViewState2>() {
    init {
        // Because of conflate, events arriving while a post is still running collapse to the
        // latest one, so a burst of events can yield fewer IdleState posts.
        viewModelScope.launch(appCoroutineDispatchers.diskIO) {
            // Every broadcast event posts the idle state.
            globalBroadcast.events.conflate().collect {
                postEvent(IdleState)
            }
        }
    }
}
