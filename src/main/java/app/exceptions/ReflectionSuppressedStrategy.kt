/*
 * Attaches a suppressed exception to its cause through a Throwable method found by reflection, and
 * supplies a DefaultFallback. Subclasses may override either step.
 */
package app.exceptions

import app.fallback.DefaultFallback
import app.fallback.Fallback

open class ReflectionSuppressedStrategy {

    open fun addSuppressedException(cause: Throwable, exception: Throwable) {
        // If no matching method was found, the safe call skips the invoke and the exception is not
        // attached.
        SuppressedMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun createFallback(): Fallback = DefaultFallback()

    // Методы Throwable ищутся через рефлексию; null, если метод не найден
    private object SuppressedMethods {
        @JvmField
        val addSuppressedMethod = Throwable::class.java.methods.firstOrNull {
            // The name is checked first, so first() runs only on methods named addSuppressed.
            it.name == "addSuppressed" && it.parameterTypes.first() == Throwable::class.java
        }

        @JvmField
        val getSuppressedMethod = Throwable::class.java.methods.firstOrNull {
            it.name == "getSuppressed"
        }
    }
}
