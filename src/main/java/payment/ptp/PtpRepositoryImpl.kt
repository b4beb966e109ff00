/*
 * Backs the PTP calls with a PTP service and an experiment API, and sends the member login from
 * app preferences on every request. A failed fetch becomes null, and a failed cancel becomes an
 * error Resource. The bucket result is mapped from the raw experiment response.
 */
package payment.ptp

import com.zalvara.android.data.network.soa_api.payment.CancelPtpResponse
import com.zalvara.android.data.network.soa_api.payment.PtpCancelRequestData
import com.zalvara.android.data.network.soa_api.payment.PtpCancelRequestModel
import com.zalvara.android.data.network.soa_api.payment.PtpResponseData
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.core.experiments.data.repository.network.model.ExperimentNetworkResponse
import com.evvitix.helpers.arch.Status
import apiresult.ApiResult
import app.experiments.network.ExperimentApi
import payment.api.PtpService

class PtpRepositoryImpl(
    private val appPreferenceHelper: AppPreferenceHelper,
    private val ptpApi: PtpService,
    private val experimentApi: ExperimentApi,
) : PtpRepository {

    override suspend fun fetchPtpResponse(): PtpResponseData? {
        val ptpResponse = ptpApi.getPtp(memberlogin = appPreferenceHelper.getMemberLogin())
        // A null response and any status other than SUCCESS both yield null; on success the inner
        // data is returned, which may itself be null.
        return when (ptpResponse?.status) {
            Status.SUCCESS -> {
                ptpResponse.data?.data
            }

            else -> {
                null
            }
        }
    }

    override suspend fun fetchRedirectBucket(): ApiResult<ExperimentBucket> {
        // Sends an empty first list and one campaign code, then maps a successful result through
        // ExperimentBucketMapper.
        return experimentApi.fetchExperiments(
            emptyList(),
            listOf("CA001126"),
            appPreferenceHelper.getMemberLogin(),
            appPreferenceHelper.getAbcToken(),
        ).map(ExperimentBucketMapper)
    }

    override suspend fun cancelPtp(recordId: String, reason: String): Resource<CancelPtpResponse> {
        val record = PtpCancelRequestData(
            recordId = recordId,
            reason = reason,
        )

        val requestModel = PtpCancelRequestModel(record = record)

        val response = ptpApi.cancelPtp(
            memberlogin = appPreferenceHelper.getMemberLogin(),
            body = requestModel,
        )
        // A null response becomes Status.ERROR with null data and message.
        return Resource(response?.status ?: Status.ERROR, response?.data, response?.message)
    }

    private object ExperimentBucketMapper : Function1<ExperimentNetworkResponse, ExperimentBucket> {
        override fun invoke(it: ExperimentNetworkResponse): ExperimentBucket {
            // Uses the bucket of the first campaign; an empty map throws, a null bucket fails
            // requireNotNull, and an unmatched name makes valueOf throw.
            return ExperimentBucket.valueOf(requireNotNull(it.campaigns.values.first().bucket))
        }
    }
}
