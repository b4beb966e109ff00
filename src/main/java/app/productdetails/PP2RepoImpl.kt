/*
 * Loads the second payment page by fetching page data and downtime messaging concurrently, then
 * merging them. fetchCartDetails starts both API calls, awaits each, and passes both results to
 * applyDownTimeDetails, which attaches matching downtime entries to modes of payment. The merged
 * result is then reported to the payment flow state.
 */
package app.productdetails

import app.payment.flow.PaymentFlowState
import com.zalvara.payments.data.api.model.CardPayment
import com.zalvara.payments.data.api.model.DownTimeMessaging
import com.zalvara.payments.data.api.model.EMIPayment
import com.zalvara.payments.data.api.model.ModeOfPayment
import com.zalvara.payments.data.api.model.NetBankingPayment
import com.zalvara.payments.data.api.model.PP2PageData
import com.zalvara.payments.data.api.model.PayPalPayment
import com.zalvara.payments.data.api.model.PaytmPayment
import com.zalvara.payments.data.api.model.UPIPayment
import payments.api.DownTimeMessagingApi
import payments.api.PpPageDataApi
import apiresult.ApiResult
import apiresult.ApiSuccess
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class PP2RepoImpl(
    private val getCartApi: PpPageDataApi,
    private val downTimeApi: DownTimeMessagingApi,
    private val paymentPreference: PaymentFlowState
) : PP2Repo {

    /**
     * coroutineScope ties both async calls to this suspend call, so an exception thrown by one
     * cancels the other and propagates to the caller.
     */
    override suspend fun fetchCartDetails(): ApiResult< PP2PageData > = coroutineScope{
        val cartAsync = async { getCartApi.getPageData() }
        val downTimeAsync = async { downTimeApi.getDownTimeMessaging() }
        val cartResult = cartAsync.await()
        val downTimeResult = downTimeAsync.await()

        // onPaymentError runs only when the merged result exposes non-null data, and it receives
        // that page's cart id; the result itself is returned unchanged.
        applyDownTimeDetails(cartResult, downTimeResult).also { result ->
            result.data?.let { pp2PageData ->
                paymentPreference.onPaymentError(pp2PageData.cartDetails.id)
            }

        }

    }

    private fun applyDownTimeDetails(
        pp2PageDataResult: ApiResult< PP2PageData >,
        downTimeDetailsResult: ApiResult< DownTimeMessaging >
    ): ApiResult< PP2PageData > {
        return pp2PageDataResult.map { pp2PageData ->
            if (downTimeDetailsResult !is ApiSuccess< DownTimeMessaging >) return@map pp2PageData
            val updatedModeOfPayments: List<ModeOfPayment> = pp2PageData.modeOfPayments.map { modeOfPayment ->
                val downTimeMop = downTimeDetailsResult.data.modeOfPayment?.find {
                    it.category == modeOfPayment.category
                }

                // Only these six subtypes are copied with the entry; any other ModeOfPayment
                // passes through untouched.
                when (modeOfPayment) {
                    is CardPayment -> modeOfPayment.copy(downTimeDetails = downTimeMop)
                    is EMIPayment -> modeOfPayment.copy(downTimeDetails = downTimeMop)
                    is NetBankingPayment -> modeOfPayment.copy(downTimeDetails = downTimeMop)
                    is PayPalPayment -> modeOfPayment.copy(downTimeDetails = downTimeMop)
                    is PaytmPayment -> modeOfPayment.copy(downTimeDetails = downTimeMop)
                    is UPIPayment -> modeOfPayment.copy(downTimeDetails = downTimeMop)
                    else -> modeOfPayment
                }
            }
            return@map pp2PageData.copy(modeOfPayments = updatedModeOfPayments)
        }
    }

}
