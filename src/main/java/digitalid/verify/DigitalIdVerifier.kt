/*
 * Suspending contract that checks a digital ID's type, name and number, returning an ApiResult.
 */
package digitalid.verify

import response.VerifyDigitalIdResponse
import app.network.result.ApiResult

interface DigitalIdVerifier {
    suspend fun verify(type: String, name: String, number: String): ApiResult<VerifyDigitalIdResponse>
}
