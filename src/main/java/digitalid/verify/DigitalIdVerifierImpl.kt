/*
 * Implements DigitalIdVerifier by passing all three arguments unchanged to
 * VerifyDigitalIdApi.verify and returning its ApiResult as is, with no validation, mapping or
 * error handling of its own.
 */
package digitalid.verify

import com.zalvara.android.feature.digital_id_verification.data.verify_digital_id.repository.network.VerifyDigitalIdApi
import response.VerifyDigitalIdResponse
import app.network.result.ApiResult

class DigitalIdVerifierImpl(private val api: VerifyDigitalIdApi) : DigitalIdVerifier {

    override suspend fun verify(
        type: String,
        name: String,
        number: String
    ): ApiResult<VerifyDigitalIdResponse> {
        return api.verify(type, name, number)
    }
}
