/*
 * Exposes one read-only access token string to code that depends on it.
 */
package app.auth2

interface AccessTokenProvider {
    val accessToken: String
}
