/*
 * Contract for updating an email, returning one of the UpdateResult outcomes.
 */
package emailverification2

interface UpdateEmailUseCase {
    suspend fun updateEmail(requestDTO: RequestDTO): UpdateResult
}
