/*
 * Contract for checking, by integer id, whether something was submitted.
 */
package app.submission

interface SubmissionChecker {
    fun checkSubmitted(requestDTO: Int): ResponseDTO
}
