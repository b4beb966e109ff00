package launchgate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Holds back a step of the launch until the screen has started. If the screen has started already
 * the step runs at once; if it is destroyed before it starts, the step never runs.
 */
class LaunchGate {

    interface Callback {
        fun onReady()
    }

    fun runWhenReady(owner: LifecycleOwner, callback: Callback) {
        val lifecycle = owner.lifecycle
        when {
            lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) -> callback.onReady()
            lifecycle.currentState == Lifecycle.State.DESTROYED -> Unit
            else -> lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_START -> {
                            lifecycle.removeObserver(this)
                            callback.onReady()
                        }
                        Lifecycle.Event.ON_DESTROY -> lifecycle.removeObserver(this)
                        else -> Unit
                    }
                }
            })
        }
    }
}
