/*
 * Single-method contract: calling it runs one dock check and returns its result.
 */
package app.emailverification

fun interface EmailVerificationDock {
    operator fun invoke(): DockResult
}
