/*
 * Turns UPI payment actions from the screen into calls on the payment processor, and exposes one
 * merged stream of UPI events for the screen to show. Events come from two sources. The first is
 * the processor's result stream, where a pending payment that carries an order id is swapped for
 * an order status lookup. The second is a local state holder for validation errors, app lists, VPA
 * choices and amount updates. After handling an event, the screen calls onPaymentEventConsumed to
 * clear the local event and reset the processor.
 */
package com.zalvara.payments.screens.pp2.mop.upi

import app.payment.upi.UpiPaymentAction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apiresult.ApiError
import apiresult.ApiException
import apiresult.ApiException2
import apiresult.ApiFailure
import apiresult.ApiLoading
import apiresult.ApiSuccess
import com.zalvara.payments.data.api.model.AutoRenewalDetails
import com.zalvara.payments.data.api.model.StatusOfPendingOrder
import dispatchers.AppCoroutineDispatchers
import app.payment.UpiPaymentEvents as UPIPaymentEvents
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import payments.api.PendingOrderStatusApi
import payment.processor.UpiPaymentProcessor

internal class UPIPaymentViewModel(
    private val upiPaymentProcessor: UpiPaymentProcessor,
    private val getOrderDetailsApi: PendingOrderStatusApi,
    private val appCoroutineDispatchers: AppCoroutineDispatchers
) : ViewModel(), IUPIPaymentViewModel {

    /**
     * Set only by the AlleZaApplied action and never cleared here; every later payment call
     * receives its value as isExtraDiscountApplied.
     */
    private var isPaymentStarted = false
    /**
     * Allows word characters, dots or hyphens on each side of a single at sign, so "name.x@bank"
     * matches while "name@" and "a@b@c" do not; matches requires the whole string to fit.
     */
    private val vpaPattern = Regex("^[\\w.-]+@[\\w.-]+$")
    /**
     * Holds the latest locally produced event, where null means none is pending. As a StateFlow it
     * skips a value equal to the current one and replays the current value to new collectors.
     */
    private val paymentEventsState = MutableStateFlow<UPIPaymentEvents?>(null)

    /**
     * Conflated, so only the newest value is kept. It starts with false so the status API has a
     * value to read, and UpiFlowReset sends true into it.
     */
    private val pollingTrigger = Channel<Boolean>(Channel.CONFLATED).also { it.trySend(false) }

    // Pending payments that carry an order id are resolved by checking the order status
    private val paymentProcessorEvents = upiPaymentProcessor.observeResults()
        .filterIsInstance<UPIPaymentEvents>()
        .onEach { it.toString() }
        .filter { event ->
            event !is UPIPaymentEvents.InstalledUpiApps
        }.transform { event ->
            if (event is UPIPaymentEvents.UpiPaymentAwaited && event.orderId != null) {
                // The awaited event is not forwarded itself; checkOrderStatus emits
                // VerifyingPayment and then the outcome in its place.
                checkOrderStatus(event.orderId)
            } else {
                emit(event)
            }
        }

    /**
     * Cold until collected, so each collector runs its own transform, including its own order
     * status checks; nulls from the local state are dropped.
     */
    override val paymentEvents3: Flow<UPIPaymentEvents> =
        merge(paymentProcessorEvents, paymentEventsState).filterNotNull()

    override fun setViewState(action: UpiPaymentAction) {
        when (action) {
            is UpiPaymentAction.PayWithUPIIntent -> {
                viewModelScope.launch(appCoroutineDispatchers.io) {
                    upiPaymentProcessor.payWithUpiApp(
                        upiAppId = action.upiAppPackageName,
                        isMandate = action.isMandateOrder,
                        isExtraDiscountApplied = isPaymentStarted,
                        upiModeOfPayment = action.modeOfPayment
                    )
                }
            }

            is UpiPaymentAction.PayWithUpiVpa -> {
                viewModelScope.launch(appCoroutineDispatchers.io) {
                    upiPaymentProcessor.payWithUpiVpa(
                        vpaAddress = action.vpaAddress,
                        isMandate = action.isMandateOrder,
                        isExtraDiscountApplied = isPaymentStarted,
                        upiModeOfPayment = action.modeOfPayment
                    )
                }
            }

            is UpiPaymentAction.ValidateVpaAddressOrStartPayment -> {
                val vpa = action.vpa
                // Null or blank input, or a mismatch against vpaPattern, produces an InvalidVpa
                // event and starts no payment.
                if (vpa.isNullOrBlank() || !vpaPattern.matches(vpa)) {
                    paymentEventsState.value =
                        UPIPaymentEvents.InvalidVpa("Please enter valid vpa address")
                } else {
                    if(action.modeOfPayment.autoRenewalDetails != null){
                        // Keeps the handle from the at sign onward, so "name@bank" gives "@bank",
                        // which is then looked up in mandateSupportVpa; the pattern check above
                        // guarantees an at sign exists.
                        val vpaString = vpa.substring(vpa.indexOf("@"))
                        if(action.modeOfPayment.mandateSupportVpa.contains(vpaString)){
                            // For a mandate-capable handle no payment starts yet; the screen gets
                            // a VpaSelection carrying the auto renewal default and text.
                            paymentEventsState.value = UPIPaymentEvents.VpaSelection(vpaAddress =  vpa,
                                isSelectedByDefault = action.modeOfPayment.autoRenewalDetails.isSelectedByDefault,
                                text = action.modeOfPayment.autoRenewalDetails.text
                            )
                        }else{
                            // The handle has no mandate support, so this is a one-time payment
                            // with isMandate false.
                            viewModelScope.launch(appCoroutineDispatchers.io) {
                                upiPaymentProcessor.payWithUpiVpa(
                                    vpaAddress = vpa,
                                    isMandate = false,
                                    isExtraDiscountApplied = isPaymentStarted,
                                    upiModeOfPayment = action.modeOfPayment
                                )
                            }
                        }
                    }else {
                        // No auto renewal details, so this is also a one-time payment.
                        viewModelScope.launch(appCoroutineDispatchers.io) {
                            upiPaymentProcessor.payWithUpiVpa(
                                vpaAddress = vpa,
                                isMandate = false,
                                isExtraDiscountApplied = isPaymentStarted,
                                upiModeOfPayment = action.modeOfPayment
                            )
                        }
                    }
                }
            }

            is UpiPaymentAction.FetchUpiSupportingApps -> {
                // The coroutine below waits for the InstalledUpiApps event from the processor;
                // paymentProcessorEvents filters that type out, so it reaches the screen only
                // through this path.
                upiPaymentProcessor.selectUpiApp(action.modeOfPayment.cartDetails.id)
                viewModelScope.launch {
                    // first suspends until an InstalledUpiApps event arrives, then stops
                    // collecting.
                    val installedUPIApps = upiPaymentProcessor.observeResults()
                        .filterIsInstance<UPIPaymentEvents>().first { upiPaymentEvents ->
                            upiPaymentEvents is UPIPaymentEvents.InstalledUpiApps
                        } as UPIPaymentEvents.InstalledUpiApps
                    // An app keeps supportsMandate only if it supports mandates and the order has
                    // auto renewal of a type other than NONE; for example, a mandate-capable app
                    // on an order with no autoRenewalDetails becomes false. A null list stays
                    // null.
                    val updatedUpiAppDetails = installedUPIApps.upiAppDetails?.map { upiAppDetails ->
                        val isMandateSupportApp = upiAppDetails.supportsMandate && action.modeOfPayment.autoRenewalDetails != null
                                && action.modeOfPayment.autoRenewalDetails.type != AutoRenewalDetails.AutoRenewalType.NONE
                        upiAppDetails.copy(supportsMandate = isMandateSupportApp)
                    }
                    val updatedEvent = installedUPIApps.copy(upiAppDetails = updatedUpiAppDetails)
                    paymentEventsState.value = updatedEvent
                }
            }

            UpiPaymentAction.UpiFlowReset -> {
                viewModelScope.launch {
                    // Because the channel is conflated, an unread earlier value is replaced by
                    // true.
                    pollingTrigger.trySend(true)
                }
            }

            is UpiPaymentAction.AlleZaApplied -> {
                // Once set, every later payment is sent with isAlleZaApplied = true.
                // Nothing here resets it.
                isPaymentStarted = true
                // tryEmit on a MutableStateFlow always succeeds and sets the value, the same as an
                // assignment.
                paymentEventsState.tryEmit(
                    UPIPaymentEvents.UpdateTotalAmount(action.formattedAmount)
                )
            }
        }
    }

    /**
     * Runs inside the transform, so its emissions go straight into the merged stream, and later
     * processor events wait until it returns.
     */
    private suspend fun FlowCollector<UPIPaymentEvents>.checkOrderStatus(orderId: String) {
        emit(UPIPaymentEvents.VerifyingPayment)

        val result = withContext(appCoroutineDispatchers.io) {
            // The lookup receives the polling channel along with the order id.
            getOrderDetailsApi.getPendingOrderStatus(orderId, pollingTrigger)
        }

        when (result) {
            is ApiSuccess -> {
                // PENDING emits UpiPaymentAwaited downstream of the transform, so it is not
                // checked again; any other status emits nothing after VerifyingPayment.
                when (result.data) {
                    StatusOfPendingOrder.Status.SUCCESSFUL -> emit(
                        UPIPaymentEvents.UpiPaymentSuccess(orderId)
                    )

                    StatusOfPendingOrder.Status.FAILED -> emit(
                        UPIPaymentEvents.UpiPaymentFailed(
                            orderId, "Payment Failed. Please try again!"
                        )
                    )

                    StatusOfPendingOrder.Status.PENDING -> emit(
                        UPIPaymentEvents.UpiPaymentAwaited(
                            "Your payment is pending. Check back in some time!", orderId
                        )
                    )

                    else -> {}
                }
            }

            is ApiError, is ApiException, is ApiException2, is ApiFailure -> {
                // Every error kind yields the same failure message with the order id.
                emit(
                    UPIPaymentEvents.UpiPaymentFailed(
                        orderId, "Unable to verify the status of your payment!"
                    )
                )
            }

            is ApiLoading -> throw IllegalStateException("Api should not emit loading state")
        }
    }

    override fun onPaymentEventConsumed() {
        // Clearing to null stops a new collector from receiving the last local event again through
        // StateFlow replay.
        paymentEventsState.value = null
        upiPaymentProcessor.reset()
    }

    override fun close() {
        // Cancels the coroutines launched in viewModelScope; order status checks run in the
        // collector's coroutine and are not covered by this.
        viewModelScope.cancel()
    }
}
