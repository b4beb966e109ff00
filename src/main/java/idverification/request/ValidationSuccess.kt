/*
 * Stateless success outcome, shared as a single instance for every passing request.
 */
package idverification.request

object ValidationSuccess: ValidationResult()
