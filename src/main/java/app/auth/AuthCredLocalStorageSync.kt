/*
 * Function-style contract whose shown implementation, AuthCredentialSync, restores stored
 * credentials into memory.
 */
package app.auth

interface AuthCredLocalStorageSync {
    operator fun invoke()
}
