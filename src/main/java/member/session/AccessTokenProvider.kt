/*
 * Supplies an access token that may be null.
 */
package member.session

interface AccessTokenProvider {
    val accessToken: String?
}
