/*
 * Sealed base for validation outcomes, letting callers match them with exhaustive when
 * expressions.
 */
package idverification.request

sealed class ValidationResult
