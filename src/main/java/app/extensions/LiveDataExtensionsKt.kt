/*
 * Adds LiveData operators that filter repeated or null values, run a mapping on an executor, or
 * pair two sources. Each operator returns a MediatorLiveData that observes its source only while
 * the result itself is active. Each keeps its last value in a local or observer field.
 */
package app.extensions

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.Executor

fun <T> LiveData<T>.distinctNonNull(): LiveData<T> {
    val result: MediatorLiveData<T> = MediatorLiveData()
    // The last value is seeded with the source's current value, so a value already held at
    // creation is not emitted again when the source first dispatches.
    var last: T? = this.value
    result.addSource(this) { obj ->
        if (obj != null && obj != last) {
            result.value = obj
            last = obj
        }
    }
    return result
}

fun <T> LiveData<T>.distinctUntilChanged(): LiveData<T> {
    val result = MediatorLiveData<T>()

    result.addSource(this, object : androidx.lifecycle.Observer<T> {
        private var last: T? = null
        private var initialized = false

        override fun onChanged(obj: T) {
            // The first value is always posted, even when it is null.
            if (!initialized) {
                initialized = true
                last = obj
                result.postValue(obj)
            } else if (obj == null && last != null || obj != last) {
                last = obj
                result.postValue(obj)
            }
        }
    })

    return result
}

fun <T : Any> LiveData<T?>.skipNullDistinct(): LiveData<T> {
    val result = MediatorLiveData<T>()
    result.addSource(this, object : Observer<T?> {
        private var last: T? = null
        private var initialized = false

        override fun onChanged(obj: T?) {
            if (!initialized) {
                initialized = true
                last = obj
                // A leading null is recorded but not posted; later nulls are never posted and
                // never overwrite last.
                if (obj != null) result.postValue(obj)
            } else if (obj != null && obj != last) {
                last = obj
                result.postValue(obj)
            }
        }
    })
    return result
}

fun <X, Y> mapOn(source: LiveData<X>, mapFunction: Function<X?, Y?>, executor: Executor): LiveData<Y> {
    val result = MediatorLiveData<Y>()
    // postValue returns each mapped result to the main thread, so the executor may run the mapping
    // on a background thread.
    result.addSource(source) { x ->
        executor.execute { result.postValue(mapFunction.apply(x)) }
    }
    return result
}

fun <A, B> zipLatest(a: LiveData<A>, b: LiveData<B>): LiveData<Pair<A, B>> {
    val c = MediatorLiveData<Pair<A, B>>()
    // Both latest values are kept, so an update from either source pairs with the other's last
    // value, for example A=1 and then B=2 gives (1, 2), and a later A=3 gives (3, 2).
    var lastA: A? = null
    var lastB: B? = null

    // Emits only once both sources have delivered a non-null value
    fun emitPair() {
        val aValue = lastA
        val bValue = lastB

        if (aValue != null && bValue != null) {
            c.value = Pair(aValue, bValue)
        }
    }

    c.addSource(a) {
        lastA = it
        emitPair()
    }

    c.addSource(b) {
        lastB = it
        emitPair()
    }

    return c

}
