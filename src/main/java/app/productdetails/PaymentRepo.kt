/*
 * Declares the payment repository calls: observing the page, submitting the cart, fetching the
 * experiment bucket, requesting consultation and cancelling PTP, each wrapped in ApiResult.
 */
package app.productdetails

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.payments.data.api.model.CancelPtpData
import com.zalvara.payments.data.api.model.IAddons
import com.zalvara.payments.data.api.model.RequestConsultationAPIResponse
import com.zalvara.payments.data.api.model.SubmitCartResponse
import apiresult.ApiResult
import kotlinx.coroutines.flow.Flow

interface PaymentRepo {
    /**
     * Emits the page built from the given params: the base page, then (not for PTP) the page with add-ons.
     */
    suspend fun observePaymentPage(params: Map<String, String>): Flow<ApiResult<PaymentPage>>
    /**
     * selectedAddons defaults to empty, so callers with no add-on choices can omit it; isPTP marks
     * a PTP submission.
     */
    suspend fun submitCart(
        productCode: String,
        discountCode: String,
        isPTP: Boolean,
        selectedAddons: List<IAddons> = emptyList(),
    ): ApiResult<SubmitCartResponse>
    suspend fun fetchExperimentBucket(): ApiResult<ExperimentBucket?>
    /**
     * The response is nullable inside ApiResult, so a success may carry no body.
     */
    suspend fun requestConsultation(productCode: String, productType: String): ApiResult<RequestConsultationAPIResponse?>
    suspend fun cancelPtp(cancellationReason: String, recordId: String): ApiResult<CancelPtpData>
}
