/*
 * Reads the name of the thread running the caller, evaluated again on every access.
 */
package app.coroutines2

val currentThreadName: String
    get() = Thread.currentThread().name
