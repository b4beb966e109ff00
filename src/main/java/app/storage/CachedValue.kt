/*
 * A zero-argument supplier of T that adds no members of its own.
 */
package app.storage

interface CachedValue<T>: () -> T
