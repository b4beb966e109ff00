/*
 * Contract mapping any InputRequest to a ValidationResult, success or error.
 */
package email.input

interface InputValidator {

    fun validate(requestDTO: InputRequest): ValidationResult
}
