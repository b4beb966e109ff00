/*
 * Lets cached values back Kotlin properties through "by"; every read of the property calls invoke
 * on the cached value.
 */
package app.storage

import kotlin.reflect.KProperty

operator fun <T> CachedValue<out T>.getValue(thisRef: Any?, property: KProperty<*>): T = invoke()


operator fun <T> CachedNullableValue<T>.getValue(thisRef: Any?, property: KProperty<*>): T? = invoke()
