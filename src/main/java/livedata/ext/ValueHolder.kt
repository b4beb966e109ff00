/*
 * Holds a value plus a set flag, so a stored null still counts.
 */
package livedata.ext

internal class ValueHolder<T> {
  var value: T? = null
    private set

  var initialized: Boolean = false
    private set

  fun setValue(value: T) {
    this.value = value
    this.initialized = true
  }
}
