/*
 * Delivers each value set on this LiveData to at most one observer call. setValue raises the
 * shared pending flag, and the wrapped observer clears it atomically before forwarding. Later
 * observers, or a re-observation, skip a value that was already delivered.
 */
package app.search3

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)


    private fun dispatchIfPending(observer: Observer<in T>, t: T) {
        if (pending.compareAndSet(true, false)) {
            observer.onChanged(t)
        }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        hasActiveObservers()

        super.observe(owner) { t -> dispatchIfPending(observer, t) }
    }

    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

    companion object {
        private const val TAG = "SingleLiveEvent"
    }
}
