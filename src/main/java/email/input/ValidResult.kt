/*
 * Single shared instance signalling that validation passed without errors.
 */
package email.input

object ValidResult : ValidationResult()
