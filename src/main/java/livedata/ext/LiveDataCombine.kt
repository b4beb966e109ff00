@file:JvmName("LiveDataExtensions")
@file:JvmMultifileClass

package livedata.ext

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/** Returns a LiveData that is updated with [combineFunction] whenever [first] or [second] changes, once both have emitted a value */
fun <X, Y, R> combine(first: LiveData<X>, second: LiveData<Y>, combineFunction: (X, Y) -> R): LiveData<R> {
  val result = MediatorLiveData<R>()

  val value1 = ValueHolder<X>()
  val value2 = ValueHolder<Y>()

  // Runs on each emission from either source, pairing it with the other source's latest value.
  val update = {
    if (value1.initialized && value2.initialized) {
      // The casts run only after both holders were set, so a null here was emitted.
      result.value = combineFunction(value1.value as X, value2.value as Y)
    }
  }

  result.addSource(first) { x ->
    value1.setValue(x)
    update()
  }
  result.addSource(second) { y ->
    value2.setValue(y)
    update()
  }

  return result
}
