/*
 * A supplier of a nullable T that also reports whether its value has been computed.
 */
package app.storage

interface CachedNullableValue<T>: () -> T? {
    fun isComputed(): Boolean
}
