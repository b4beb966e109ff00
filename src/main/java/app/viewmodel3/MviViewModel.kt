package app.viewmodel3

import app.coroutines.AppCoroutineDispatchers2
import app.viewmodel.FlowViewModel
import android.util.Log
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A view model with one current state T and one pending event E, read through FlowViewModel (as
 * FlowVMConnector does). An event stays pending until reset.
 */
abstract class MviViewModel<T, E>(dispatchers: AppCoroutineDispatchers2) :
    DispatchingViewModel(dispatchers), FlowViewModel<T, E> {

    /** The app's injected dispatchers, in the form DispatchingViewModel takes. */
    constructor(dispatchers: AppCoroutineDispatchers) : this(
        AppCoroutineDispatchers2(
            io = dispatchers.networkIO,
            main = dispatchers.main,
            default = dispatchers.computation,
            immediate = (dispatchers.main as? MainCoroutineDispatcher)?.immediate ?: dispatchers.main,
        )
    )

    abstract fun createInitialState(): T?

    open val logTag: String
        get() = javaClass.simpleName

    @Suppress("UNCHECKED_CAST")
    private val mutableState: MutableStateFlow<T> = MutableStateFlow(createInitialState() as T)
    private val mutableEvent: MutableStateFlow<E?> = MutableStateFlow(null)

    override val state: StateFlow<T>
        get() = mutableState

    override val event: Flow<E?>
        get() = mutableEvent

    val currentState: T
        get() = mutableState.value

    /** Logs the thread it runs on, to check where state updates happen. */
    protected fun logThreadCheck() {
        Log.d(logTag, "checking thread ${Thread.currentThread().name}")
    }

    fun setState(newState: T) {
        mutableState.value = newState
    }

    fun pushEvent(event: E) {
        mutableEvent.value = event
    }

    /** One-shot events in order, for screens that read them as a channel (events.receiveAsFlow()). */
    val events: Channel<E> = Channel(Channel.BUFFERED)

    /** Publishes [event] as the current event and queues it on [events]. */
    fun pushState(event: E) {
        pushEvent(event)
        events.trySend(event)
    }

    fun clearEvent() = reset()

    override fun reset() {
        mutableEvent.value = null
    }
}
