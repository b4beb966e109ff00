/*
 * Contract for signing out and for checking whether logout settings apply.
 */
package app.logout

interface LogoutUseCase {
     suspend fun logout() : Unit
     suspend fun getDataLogout() : ResponseDTO
}
