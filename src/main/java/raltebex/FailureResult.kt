/*
 * A single shared object for a failed verification. It carries no data.
 */
package raltebex

object FailureResult : VerificationResult()
