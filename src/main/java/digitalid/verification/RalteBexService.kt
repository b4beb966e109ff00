/*
 * Declares a suspending call that starts verification from a type plus callback and cancel URLs.
 */
package digitalid.verification

import app.aadhaar.InitRalteBex
import apiresult.ApiResult

interface RalteBexService {
    suspend fun initVerification(
        type: String,
        callbackUrl: String,
        cancelUrl: String
    ): ApiResult<InitRalteBex>
}
