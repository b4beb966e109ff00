package app.productdetails

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.payments.data.api.model.CancelPtpData
import com.zalvara.payments.data.api.model.IAddons
import com.zalvara.payments.data.api.model.RequestConsultationAPIResponse
import com.zalvara.payments.data.api.model.SubmitCartResponse
import apiresult.ApiResult
import kotlinx.coroutines.flow.Flow
import resource.Resource

interface PaymentRepo {
    /**
     * Emits Resource states for the page built from the given params.
     */
    suspend fun observePaymentPage(params: Map<String, String>): Flow<Resource<PaymentPage>>
    suspend fun submitCart(
        productCode: String,
        discountCode: String,
        isPTP: Boolean,
        selectedAddons: List<IAddons> = emptyList(),
    ): Resource<SubmitCartResponse>
    /**
     * A successful result may still hold no bucket.
     */
    suspend fun fetchExperimentBucket(): ApiResult<ExperimentBucket?>
    suspend fun requestConsultation(productCode: String, productType: String): Resource<RequestConsultationAPIResponse?>
    suspend fun cancelPtp(cancellationReason: String, recordId: String): Resource<CancelPtpData>
}
