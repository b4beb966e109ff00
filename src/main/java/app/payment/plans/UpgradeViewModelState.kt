package app.payment.plans

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The plans page's care-data request, shared by its plan rows and the page: a row that needs the
 * care data before the order summary posts Refresh and waits for Content, which the page sets once
 * the data came.
 */
@Singleton
class UpgradeViewModelState @Inject constructor() {

    sealed class ViewState {
        object Idle: ViewState()
        object Content: ViewState()
    }

    sealed class Event {
        object Refresh : Event()
        object NoEvent : Event()
    }

    private val _uiState = MutableLiveData<ViewState>(ViewState.Idle)
    fun getState(): LiveData<ViewState> = _uiState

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
        setState(ViewState.Idle)
        postEvent(Event.NoEvent)
    }

    /**
     * Assigning value must happen on the main thread.
     */
    fun postEvent(newState: Event) {
        this._event.value = newState
    }

    fun setState(newState: ViewState) {
        this._uiState.value = newState
    }

}
