/*
 * Calls Throwable.addSuppressed directly rather than through a reflective lookup.
 */
package app.exceptions

open class JvmSuppressedStrategy : ReflectionSuppressedStrategy() {

    override fun addSuppressedException(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
    }
}
