/*
 * Declares paired getValue and setValue methods keyed by owner and KProperty.
 */
package app.delegates

import kotlin.reflect.KProperty

interface PropertyDelegate<T, V> {
    fun setValue(thisRef: T, property: KProperty<*>, value: V)
    fun getValue(thisRef: T, property: KProperty<*>): V
}
