/*
 * Sealed root of validation outcomes such as ValidResult and ValidationError.
 */
package email.input

sealed class ValidationResult
