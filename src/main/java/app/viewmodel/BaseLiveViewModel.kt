package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.g0_2
import androidx.lifecycle.i0_2

abstract class BaseLiveViewModel<T,E> : ViewModel(), LiveViewModel<T,E> {

    private val stateLiveData = g0_2<T?>()
    private val eventLiveData = i0_2<E?>()

    /**
     * The overrides narrow the declared types so that postState and postEvent can post through
     * them.
     */
    override val state: g0_2<T?>
        get() = stateLiveData

    override val event: i0_2<E?>
        get() = eventLiveData

    protected fun postEvent(newEvent: E?) {
        event.postValue(newEvent)
    }

    protected fun postState(newState : T?) {
        state.postValue(newState)
    }


    /**
     * Clearing goes through postEvent, the same path that subclasses use.
     */
    override fun reset() {
        postEvent(null)
    }

}
