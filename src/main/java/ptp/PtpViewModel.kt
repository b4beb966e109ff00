package ptp

import androidx.lifecycle.viewModelScope
import app.cart.pricing.CartEmpty
import app.cart.pricing.CartPriceMapper
import app.cart.pricing.CartState
import app.cart.pricing.UIState
import app.viewmodel.BaseLiveViewModel
import com.evvitix.helpers.arch.Status
import com.zalvara.android.data.network.soa_api.payment.PtpCancelRequestData
import com.zalvara.android.data.network.soa_api.payment.PtpCancelRequestModel
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.launch
import payment.api.PtpService

/**
 * The pay-to-proceed page: loads the order that a sales advisor placed for the member and shows it
 * as an order summary; the member pays for it or cancels it.
 */
class PtpViewModel(
    private val ptpService: PtpService,
    private val appPreferenceHelper: AppPreferenceHelper,
    private val cartPriceMapper: CartPriceMapper,
    private val dispatchers: AppCoroutineDispatchers,
) : BaseLiveViewModel<UIState, CartState>() {

    init {
        loadOrder()
    }

    /**
     * Loads the advisor's order: its summary becomes the state; no order gives CartEmpty, a failed
     * call CartError.
     */
    fun loadOrder() {
        viewModelScope.launch(dispatchers.networkIO) {
            val response = ptpService.getPtp(appPreferenceHelper.getMemberLogin())
            if (response?.status != Status.SUCCESS) {
                postEvent(CartError)
                return@launch
            }
            val data = response.data?.data
            if (data == null) {
                postEvent(CartEmpty)
            } else {
                postState(UIState(data, cartPriceMapper.toCartDetails(data)))
            }
        }
    }

    /**
     * The member goes on to pay for the order shown.
     */
    fun proceedToPay() {
        postEvent(PtpPaymentReady(state.value?.ptpResponseData))
    }

    /**
     * Cancels the order [recordId] for [cancelReason]; PtpDone carries the server's message, or
     * null when the order was not cancelled.
     */
    fun cancelOrder(cancelReason: String, recordId: String) {
        postEvent(PtpLoading)
        viewModelScope.launch(dispatchers.networkIO) {
            val response = ptpService.cancelPtp(
                appPreferenceHelper.getMemberLogin(),
                PtpCancelRequestModel(PtpCancelRequestData(recordId = recordId, reason = cancelReason))
            )
            val cancelled = response?.status == Status.SUCCESS && (response.data?.affectedRows ?: 0) > 0
            postEvent(PtpDone(if (cancelled) response?.data?.message ?: "" else null))
        }
    }
}
