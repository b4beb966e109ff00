/*
 * Runs the payment page: the page state starts as Loading, a Retry action loads cart details and
 * payment modes into it, and six per-mode payment view models are exposed through interface
 * delegation. Once the state is Loaded, dispatchPaymentActions works out the discounted total and
 * sends it, as a formatted string, to the view model of each listed payment mode. Closing,
 * clearing and payment event consumption fan out to all six mode view models. Calling
 * dispatchPaymentActions before a successful load throws.
 */
package com.zalvara.payments.screens.pp2

import apiresult.ApiError
import apiresult.ApiException
import apiresult.ApiLoading
import apiresult.ApiSuccess
import app.payment.card.PaymentAction as CardPaymentAction
import com.zalvara.payments.data.api.model.CardPayment
import com.zalvara.payments.data.api.model.EMIPayment
import com.zalvara.payments.data.api.model.NetBankingPayment
import com.zalvara.payments.data.api.model.PayPalPayment
import com.zalvara.payments.data.api.model.PaytmPayment
import com.zalvara.payments.data.api.model.UPIPayment
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.screens.pp2.mop.card.ICardPaymentViewModel
import com.zalvara.payments.screens.pp2.mop.emi.IEMIPaymentViewModel
import com.zalvara.payments.screens.pp2.mop.netbanking.INetBankingPaymentViewModel
import com.zalvara.payments.screens.pp2.mop.paypal.IPaypalPaymentViewModel
import com.zalvara.payments.screens.pp2.mop.paytm.IPaytmPaymentViewModel
import com.zalvara.payments.screens.pp2.mop.upi.IUPIPaymentViewModel
import app.coroutines.AppCoroutineDispatchers2 as AppCoroutineDispatchers
import lordetor.CurrencyUtils
import kotlinx.coroutines.launch
import alleza.AlleZaState
import app.core.mvi.BaseViewModel
import app.payments.netbanking.PaymentAction
import app.factory.payments.NoopPaymentAction
import app.factory.payments.PaymentEffect
import app.factory.payments.PaymentPageAction
import app.factory.payments.PaymentPageState
import paymentpage.Retry
import paypal.view.BaseSelectionViewModel as PaypalPaymentAction
import paytmpayment.PaymentMode
import app.productdetails.PP2Repo
import app.family.di.AlleZaTracking
import app.payment.upi.UpiPaymentAction

/**
 * The same six instances serve both as delegates for the mode interfaces and as explicit targets
 * for the fan-out calls below, so state set through either path is shared.
 */
class PaymentProcessViewModel(
    private val pp2Repo: PP2Repo,
    appCoroutineDispatchers: AppCoroutineDispatchers,
    private val orderSummaryDetails: OrderSummaryDetails,
    private val lightningDealsTracking: AlleZaTracking,

    private val cardPaymentViewModel: ICardPaymentViewModel,
    private val netBankingPaymentViewModel: INetBankingPaymentViewModel,
    private val upiPaymentViewModel: IUPIPaymentViewModel,
    private val emiPaymentViewModel: IEMIPaymentViewModel,
    private val paytmPaymentViewModel: IPaytmPaymentViewModel,
    private val paypalPaymentViewModel: IPaypalPaymentViewModel,

    ) :
    BaseViewModel<PaymentPageState, PaymentEffect, PaymentPageAction>(
        PaymentPageState.Loading,
        appCoroutineDispatchers,
    ),

    ICardPaymentViewModel by cardPaymentViewModel,
    IUPIPaymentViewModel by upiPaymentViewModel,
    IEMIPaymentViewModel by emiPaymentViewModel,
    IPaytmPaymentViewModel by paytmPaymentViewModel,
    IPaypalPaymentViewModel by paypalPaymentViewModel,
    INetBankingPaymentViewModel by netBankingPaymentViewModel
{


    // Builds a view model for one order summary, whose totalAmount is the base of every amount
    // dispatched.
    interface ViewModelFactory {
        fun createViewModel(orderSummaryDetails: OrderSummaryDetails): PaymentProcessViewModel
    }


    // Only Retry and NoopPaymentAction do any work here; any other action is ignored.
    override fun handleAction(action: PaymentPageAction) {
        when(action) {
            is Retry -> {

                // The fetch runs on the io dispatcher, and every outcome is mapped onto the single
                // page state.
                viewModelScope.launch(dispatchers.io) {
                    when(val result = pp2Repo.fetchCartDetails()){
                        is ApiSuccess -> {
                            // Loaded keeps the payment modes as the items that
                            // dispatchPaymentActions later walks.
                            setState(PaymentPageState.Loaded(result.data.modeOfPayments, result.data.cartDetails, result.data.customerIpAddress))
                        }
                        is ApiError -> {
                            // A null error message falls back to the "Retry again" text.
                            setState(PaymentPageState.Error(result.message ?: "Retry again"))

                        }
                        is ApiException -> setState(PaymentPageState.Error(result.message.orEmpty()))
                        is ApiLoading -> setState(PaymentPageState.Loading)
                        else -> {}
                    }
                }
            }
            // Runs on viewModelScope's default dispatcher, unlike the io-bound Retry fetch.
            NoopPaymentAction -> viewModelScope.launch {
                lightningDealsTracking.trackAlleZaVisibility()
            }
            else -> {}
        }
    }

    // Precondition: the state must be Loaded, for example after a successful Retry; otherwise
    // IllegalArgumentException is thrown.
    fun dispatchPaymentActions() {

        val state = getState().value
        if(state !is PaymentPageState.Loaded) {
            throw IllegalArgumentException("Failed requirement.")
        }

        val totalAmount = orderSummaryDetails.totalAmount
        val actualAmount = state.cartDetails.extraDiscountAmount

        // The cart's extraDiscountAmount is subtracted from the order total, so a total of 1000
        // with 150 extra discount dispatches 850, formatted in the cart currency.
        val discountedAmount = totalAmount - actualAmount
        val finalAmountStringWithCurrency = CurrencyUtils.formatPriceWithCurrency(discountedAmount, state.cartDetails.currency)

        // Each item goes to the view model for its type, and items of any other type are skipped.
        // Two items of the same type send the same amount twice.
        state.items.forEach {
            if(it is CardPayment) {
                cardPaymentViewModel.processAction(
                    CardPaymentAction.AlleZaApplied(it.id, finalAmountStringWithCurrency)
                )
            }else if(it is EMIPayment) {
                emiPaymentViewModel.processAction(
                    AlleZaState.AlleZaApplied(finalAmountStringWithCurrency)
                )
            } else if(it is NetBankingPayment) {
                netBankingPaymentViewModel.processAction(PaymentAction.AlleZaApplied(finalAmountStringWithCurrency))
            }else if(it is PayPalPayment) {
                paypalPaymentViewModel.processAction(PaypalPaymentAction.PaymentResult(finalAmountStringWithCurrency))
            }else if(it is PaytmPayment) {
                paytmPaymentViewModel.processAction(PaymentMode.PaymentAmount(finalAmountStringWithCurrency))
            }else if(it is UPIPayment) {
                // UPI receives the amount through setViewState, not through processAction like the
                // other modes.
                upiPaymentViewModel.setViewState(UpiPaymentAction.AlleZaApplied(finalAmountStringWithCurrency))
            }
        }

    }

    // Only emits a NoOp effect. It does not send Retry, so no reload starts from here.
    fun onRetryRequested() {
        pushEvent(PaymentEffect.NoOp)
    }

    // Declared by every payment mode interface, so it has to be forwarded to each of them
    override fun close() {
        cardPaymentViewModel.close()
        netBankingPaymentViewModel.close()
        upiPaymentViewModel.close()
        paytmPaymentViewModel.close()
        paypalPaymentViewModel.close()
        emiPaymentViewModel.close()
    }

    // Forwards consumption to all six mode view models, so a consumed event is cleared whichever
    // mode raised it.
    override fun onPaymentEventConsumed() {
        cardPaymentViewModel.onPaymentEventConsumed()
        netBankingPaymentViewModel.onPaymentEventConsumed()
        upiPaymentViewModel.onPaymentEventConsumed()
        paytmPaymentViewModel.onPaymentEventConsumed()
        paypalPaymentViewModel.onPaymentEventConsumed()
        emiPaymentViewModel.onPaymentEventConsumed()
    }

    // Clearing the view model closes all six mode view models through close.
    override fun onCleared() {
        close()
    }
}
