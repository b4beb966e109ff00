/*
 * Contract for checking an ID request and reporting the outcome as a ValidationResult.
 */
package idverification.request

interface RequestValidator {
    fun validate(requestDTO: IdRequest): ValidationResult
}
