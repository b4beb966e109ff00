package app.payment.plans

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class UpgradeViewModelState {

    sealed class ViewState2 {
        object Idle: ViewState2()
        object Content: ViewState2()
    }

    sealed class Event {
        object Refresh : Event()
        object NoEvent : Event()
    }

    private val _uiState = MutableLiveData<ViewState2>(ViewState2.Idle)
    val state: LiveData<ViewState2>
        get() = _uiState

    /**
     * Has no value until the first post, so observers receive nothing before that.
     */
    private val _event = MutableLiveData<Event>()
    val event: LiveData<Event>
        get() = _event

    /**
     * LiveData replays the latest value to new observers. Posting NoEvent stops a stale Refresh
     * from firing again.
     */
    fun reset() {
        setState(ViewState2.Idle)
        postEvent(Event.NoEvent)
    }

    /**
     * Assigning value must happen on the main thread.
     */
    fun postEvent(newState: Event) {
        this._event.value = newState
    }

    fun setState(newState: ViewState2) {
        this._uiState.value = newState
    }

}
