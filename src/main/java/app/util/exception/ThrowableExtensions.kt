/*
 * Sets the cause through initCause, which throws if a cause was already set.
 */
package app.util.exception

fun Throwable.attachCause(cause: Throwable) {
    (this as java.lang.Throwable).initCause(cause)
}
