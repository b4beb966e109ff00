/*
 * A no-argument boolean check that callers evaluate by invoking it like a function.
 */
package app.premium.check

fun interface Condition {
    operator fun invoke(): Boolean
}
