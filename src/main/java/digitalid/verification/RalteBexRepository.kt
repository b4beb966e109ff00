/*
 * Implements RalteBexService by delegating directly to InitRalteBexApi.
 */
package digitalid.verification

import app.aadhaar.InitRalteBex
import app.network.result.ApiResult
import com.zalvara.android.feature.digital_id_verification.data.init_aadhaar_verification.repository.network.InitRalteBexApi

class RalteBexRepository(
    private val initAadharVerificationApi: InitRalteBexApi
) : RalteBexService {

    /**
     * Passes type, callbackUrl and cancelUrl through in the same order and returns the API's
     * ApiResult unchanged, with no mapping or error handling.
     */
    override suspend fun initVerification(
        type: String,
        callbackUrl: String,
        cancelUrl: String
    ): ApiResult<InitRalteBex> = initAadharVerificationApi.initRalteBex(
        type,
        callbackUrl,
        cancelUrl
    )

}
