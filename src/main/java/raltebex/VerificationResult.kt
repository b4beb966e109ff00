/*
 * Sealed base for verification outcomes; Kotlin requires its subclasses in this package and
 * module.
 */
package raltebex

sealed class VerificationResult
