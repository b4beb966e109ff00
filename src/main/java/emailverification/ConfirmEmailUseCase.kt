/*
 * Confirms an email, suspending until it produces a ConfirmEmailResult.
 */
package emailverification

interface ConfirmEmailUseCase {
    suspend operator fun invoke(requestDTO: EmailConfirmRequest): ConfirmEmailResult
}
