package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * The latest values of this and [other] as a pair, emitted on every change of either once both
 * have a value.
 */
fun <A, B> LiveData<A>.combineWith(other: LiveData<B>): LiveData<Pair<A, B>> {
    val result = MediatorLiveData<Pair<A, B>>()
    var first: A? = null
    var second: B? = null
    var hasFirst = false
    var hasSecond = false
    fun emit() {
        @Suppress("UNCHECKED_CAST")
        if (hasFirst && hasSecond) result.value = Pair(first as A, second as B)
    }
    result.addSource(this) {
        first = it
        hasFirst = true
        emit()
    }
    result.addSource(other) {
        second = it
        hasSecond = true
        emit()
    }
    return result
}
