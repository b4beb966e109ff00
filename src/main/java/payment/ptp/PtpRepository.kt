/*
 * Declares suspend calls for reading the member's PTP data, fetching an experiment bucket, and
 * cancelling a PTP record with a reason.
 */
package payment.ptp

import com.zalvara.android.data.network.soa_api.payment.CancelPtpResponse
import com.zalvara.android.data.network.soa_api.payment.PtpResponseData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import apiresult.ApiResult

interface PtpRepository {

    suspend fun fetchPtpResponse(): PtpResponseData?

    suspend fun fetchRedirectBucket(): ApiResult<ExperimentBucket>

    suspend fun cancelPtp(id: String, reason: String): Resource<CancelPtpResponse>
}
