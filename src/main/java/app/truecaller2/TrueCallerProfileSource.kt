/*
 * Contract for turning a Truecaller authorization code exchange into a LoginResult, suspending
 * while it runs.
 */
package app.truecaller2

import login.LoginResult

interface TrueCallerProfileSource {

    suspend fun trueCallerProfileInfo(
        grantType: String?,
        clientId: String?,
        code: String?,
        codeVerifier: String?
    ): LoginResult
}
