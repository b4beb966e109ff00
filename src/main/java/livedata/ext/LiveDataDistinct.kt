@file:JvmName("LiveDataExtensions")
@file:JvmMultifileClass

package livedata.ext

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged as lifecycleDistinctUntilChanged

/** Returns a LiveData that emits only when the underlying data changes */
fun <T> LiveData<T>.distinctUntilChanged(): LiveData<T> {
  // Compares with equals, so a new but equal value is dropped.
  return this.lifecycleDistinctUntilChanged()
}
