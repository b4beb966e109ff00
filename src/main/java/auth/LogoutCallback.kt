/*
 * Declares a one-method callback interface whose implementers supply the body of logout().
 */
package auth

interface LogoutCallback {
    fun logout()
}
