@file:JvmName("LiveDataExtensions")
@file:JvmMultifileClass

package livedata.ext

import androidx.lifecycle.LiveData
import androidx.lifecycle.map as lifecycleMap
import androidx.lifecycle.switchMap as lifecycleSwitchMap

/** Returns a LiveData mapped from the input LiveData by the given transform */
fun <T, O> LiveData<T>.map(function: (T) -> O): LiveData<O> {
  // The mapping runs only while the result has an active observer.
  return this.lifecycleMap(function)
}

/** Returns a LiveData that follows the LiveData which [function] returns for each value of the input LiveData */
fun <T, O> LiveData<T>.switchMap(function: (T) -> LiveData<O>): LiveData<O> {
  // When a new inner LiveData is returned, the previous one stops feeding the result.
  return this.lifecycleSwitchMap(function)
}
