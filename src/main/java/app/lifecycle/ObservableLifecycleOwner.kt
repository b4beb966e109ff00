/*
 * Provides a lifecycle that its owner drives by hand. It starts at STARTED, and dispatchResume,
 * dispatchStop and dispatchDestroy move it to RESUMED, CREATED and DESTROYED. lifecycleScope and
 * isDestroyed let callers react to the resulting state.
 */
package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.coroutineScope

class ObservableLifecycleOwner : LifecycleOwner {
    private val lifecycleRegistry = LifecycleRegistry(this)

    init {
        // ON_PAUSE moves the registry up to the STARTED state
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    fun dispatchResume() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    fun dispatchStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    /**
     * Once the state reaches DESTROYED, the coroutine scope returned by lifecycleScope is
     * cancelled and isDestroyed returns true.
     */
    fun dispatchDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    fun lifecycleScope(): LifecycleCoroutineScope = lifecycle.coroutineScope

    val isDestroyed get() = lifecycle.currentState == Lifecycle.State.DESTROYED
}
