/*
 * Each invoke returns a new, distinct Any, so no instance is shared between calls.
 */
package app.inject.providers

import kotlin.jvm.functions.Function0

object LockFactory : Function0<Any> {
    override fun invoke(): Any {
        return Any()
    }

}
