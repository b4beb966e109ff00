/*
 * Loads a payment page for the product and forwards cart, PTP, consultation and experiment
 * requests to their APIs. In observePaymentPage, the product-details result goes through
 * applyPaymentPreference, which either fills in the stored UPI VPA or swaps the page for PTP data.
 * For a successful non-PTP page, getAddons then fetches add-ons using the page's discount code,
 * and buildProductDetails merges them into a second emission. paymentPreference supplies the UPI
 * VPA and the experiment credentials.
 */
package app.productdetails

import app.payment.flow.PaymentFlowState
import app.experiments.network.ExperimentApi
import app.experiments.result.ExperimentResult
import app.result.ApiFailure
import app.result.ApiResult
import app.result.ApiSuccess
import apiresult.withData
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.payments.data.api.model.AddonsProducts
import com.zalvara.payments.data.api.model.CancelPtpData
import com.zalvara.payments.data.api.model.IAddons
import com.zalvara.payments.data.api.model.PP1PageData
import com.zalvara.payments.data.api.model.RequestConsultationAPIRequest
import com.zalvara.payments.data.api.model.RequestConsultationAPIResponse
import com.zalvara.payments.data.api.model.SubmitCartResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import payments.api.AddonsApi
import payments.api.CartSubmitter
import payments.api.ProductDetailsApi
import payments.api.PtpApi
import payments.api.RequestConsultationApi

class ProductDetailsRepoImpl(
    private val addonsApi: AddonsApi,
    private val ptpApi: PtpApi,
    private val productDetailsApi: ProductDetailsApi,
    private val paymentPreference: PaymentFlowState,
    private val requestConsultationAPI: RequestConsultationApi,
    private val submitCartApi: CartSubmitter,
    private val experimentApi: ExperimentApi,
) : PaymentRepo {

    /**
     * A failed add-on call never fails the page: it yields the same PP1Page with null add-ons. The
     * third argument is false here, whereas the first emission from applyPaymentPreference passes
     * true.
     */
    private fun buildProductDetails(
        pp1PageResponse: ApiSuccess<PP1PageData>,
        addonsResponse: ApiResult<AddonsProducts>
    ): ApiResult<PaymentPage> {
        return when (addonsResponse) {
            !is ApiSuccess -> ApiSuccess(PaymentPage.PP1Page(pp1PageResponse.data, null, false))
            is ApiSuccess -> ApiSuccess(
                PaymentPage.PP1Page(
                    pp1PageResponse.data,
                    addonsResponse.data,
                    false
                )
            )
        }
    }

    private suspend fun getAddons(productDetailsResponse: ApiSuccess<PP1PageData>): ApiResult<PaymentPage> {
        val params = productDetailsResponse.discountCodeParams()
        val addonsResponse = addonsApi.getAddonProducts(params)
        return buildProductDetails(productDetailsResponse, addonsResponse)
    }

    /**
     * Only a non-blank code is sent: a null data, "" or "  " gives an empty map, while "SAVE10"
     * gives discount_code=SAVE10.
     */
    private fun ApiResult<PP1PageData>.discountCodeParams(): Map<String, String> {
        val code = this.data?.discountCode
        return if (!code.isNullOrBlank()) mapOf<String, String>("discount_code" to code)
        else emptyMap()
    }

    /**
     * The outcome depends on the result. A failure passes through with its data cleared. A non-PTP
     * success keeps its data but takes upiVpa from paymentPreference. A PTP success is replaced
     * entirely by the result of a separate PTP fetch.
     */
    private suspend fun applyPaymentPreference(pp1PageResponse: ApiResult<PP1PageData>): ApiResult<PaymentPage> =
        when (pp1PageResponse) {
            is ApiSuccess -> {
                if (!pp1PageResponse.data.isPTP)
                    ApiSuccess(
                        PaymentPage.PP1Page(
                            pp1PageResponse.data.copy(upiVpa = paymentPreference.upiVpa),
                            null,
                            true
                        )
                    )
                else handlePTP()
            }

            !is ApiSuccess -> pp1PageResponse.withData(null)
        }

    private suspend fun handlePTP(): ApiResult<PaymentPage> {
        when (val ptpResult = ptpApi.getPtp()) {
            // A failed PTP call is passed on with its data cleared, so a PTP page can fail even
            // when product details succeeded.
            !is ApiSuccess ->   return ptpResult.withData(null)
            is ApiSuccess ->   return ApiSuccess(PaymentPage.PTPPage(data = ptpResult.data))
        }
    }

    override suspend fun submitCart(
        productCode: String,
        discountCode: String,
        isPTP: Boolean,
        selectedAddons: List<IAddons>
    ): ApiResult<SubmitCartResponse> {
        // Only each add-on's code is sent, in the order of selectedAddons.
        return submitCartApi.submitCart(productCode, discountCode, isPTP, selectedAddons.map(IAddons::code))
    }

    override suspend fun fetchExperimentBucket(): ExperimentResult<ExperimentBucket> {
        // Asks for one fixed campaign id with no analytical ids, using the stored member login and
        // token.
        return experimentApi.fetchExperiments(
            analyticalIds = emptyList(),
            cIds = listOf("CA001126"),
            memberLogin = paymentPreference.memberLogin,
            accessToken = paymentPreference.accessToken
        ).map {
            // Only the first campaign entry is read. first() throws on an empty map,
            // requireNotNull throws on a null bucket, and valueOf throws when the bucket name
            // matches no ExperimentBucket constant.
            ExperimentBucket.valueOf(requireNotNull(it.campaigns.entries.first().value.bucket))
        }
    }

    // Emits the base page first, then the page with add-ons unless it is a PTP page.
    override suspend fun observePaymentPage(params: Map<String, String>): Flow<ApiResult<PaymentPage>> = flow {
        val ppOneResult = productDetailsApi.getProductDetails(params)
        emit(applyPaymentPreference(ppOneResult))
        // This checks the raw product-details result, not the emitted page, so a failure emits
        // exactly once.
        if (ppOneResult !is ApiSuccess) return@flow
        // A PTP page was already emitted with its PTP data, even if that fetch failed, so add-ons
        // are skipped and the flow ends after one value.
        if (ppOneResult.data.isPTP) return@flow
        // Add-ons are fetched with the original data, so this second page lacks the upiVpa copied
        // into the first.
        emit(getAddons(ppOneResult))
        return@flow
    }

    override suspend fun cancelPtp(cancellationReason: String, recordId: String): ApiResult<CancelPtpData> {
        return ptpApi.cancelPtp(cancellationReason, recordId)
    }

    override suspend fun requestConsultation(
        productCode: String,
        productType: String
    ): ApiResult<RequestConsultationAPIResponse> {
        return requestConsultationAPI.requestConsultation(
            RequestConsultationAPIRequest(
                productType = productType,
                productCode = productCode
            )
        )
    }
}
