/*
 * Base ViewModel that keeps state in a MediatorLiveData and events in a MutableLiveData, updated
 * through protected post helpers; reset clears the event to null.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

abstract class BaseLiveViewModel<T,E> : ViewModel(), LiveViewModel<T,E> {

    private val stateLiveData = MediatorLiveData<T?>()
    private val eventLiveData = MutableLiveData<E?>()

    override val state: MediatorLiveData<T?>
        get() = stateLiveData

    override val event: MutableLiveData<E?>
        get() = eventLiveData

    /**
     * postValue can be called off the main thread; several posts made before the main thread
     * dispatches collapse to the last value.
     */
    protected fun postEvent(newEvent: E?) {
        event.postValue(newEvent)
    }

    protected fun postState(newState : T?) {
        state.postValue(newState)
    }


    override fun reset() {
        postEvent(null)
    }

}
