/*
 * Contract for computing the current verification state on each call.
 */
package app.verification3

interface VerificationStateSupplier {

    fun invoke(): VerificationState
}
