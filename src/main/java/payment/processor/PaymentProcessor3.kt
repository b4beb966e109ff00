/*
 * Routes each payment method (UPI app or VPA, Paytm, net banking, card and PayPal) to the gateway
 * object that handles it, and publishes progress and results as PaymentOutcome events. Most
 * methods first emit a starting event and then place or prepare an order through placeOrderApi or
 * checkoutTokenApi. They then hand the result to juspayPayments, paytmPayments or webViewPayments,
 * in some cases as a query string built here for webViewPayments.submitPayment. The three
 * gateways' event streams and the local paymentStateMutable are merged into one stream, which
 * observeResults exposes with nulls removed. reset clears the local state and all three gateways
 * so that a new attempt starts from an empty state.
 */
package payment.processor

import app.device.DeviceConstants
import app.extensions.toYesNo
import app.payment.PaymentOutcome
import app.payment.PaymentState
import app.payment.PaytmPaymentEvent
import app.payment.UpiPaymentEvents
import app.payment.flow.PaymentFlowState
import paymentgateway.PaymentGateway
import app.payments.repository.PaymentRepository
import apiresult.ApiError
import apiresult.ApiException
import apiresult.ApiException2
import apiresult.ApiFailure
import apiresult.ApiLoading
import apiresult.ApiSuccess
import app.coroutines.AppCoroutineDispatchers2
import com.zalvara.payments.data.api.model.AutoRenewalDetails
import com.zalvara.payments.data.api.model.CardPayment
import com.zalvara.payments.data.api.model.NetBankingPayment
import com.zalvara.payments.data.api.model.PayPalPayment
import com.zalvara.payments.data.api.model.PaytmPayment
import com.zalvara.payments.data.api.model.UPIPayment
import com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.withContext
import paytm.PaytmPaymentGateway
import paytm.PaytmPaymentGateway.PaytmTransactionResponse
import payments.api.CheckoutTokenApi3
import payments.api.OrderPaymentApi
import payments.api.PaytmStatusApi

/**
 * A single instance implements all six processor interfaces, so every payment method writes to the
 * same paymentStateMutable and feeds the same merged result stream.
 */
class PaymentProcessor3(
    private val juspayPayments: PaymentGateway,
    private val webViewPayments: PaymentRepository,
    private val paytmPayments: PaytmPaymentGateway,
    private val paymentProcessorConfiguration: PaymentProcessorConfiguration,
    private val deviceConstants: DeviceConstants,
    private val paymentPreference: PaymentFlowState,
    private val appCoroutineDispatchers: AppCoroutineDispatchers2,
    private val placeOrderApi: OrderPaymentApi,
    private val checkoutTokenApi: CheckoutTokenApi3,
    private val paytmVerifyOrderApi: PaytmStatusApi,
) :
    CardPaymentProcessor,
    UpiPaymentProcessor,
    NetBankingPaymentProcessor,
    PaytmPaymentProcessor,
    PayPalPaymentProcessor,
    PaymentSdkInitializer {

    /**
     * Holds the events this class raises itself, starting at null. As a StateFlow it keeps only
     * the latest value, and assigning a value equal to the current one does not notify collectors.
     * emit and tryEmit on it never suspend or fail, so the two are used interchangeably below.
     */
    private val paymentStateMutable = MutableStateFlow<PaymentOutcome?>(null)
    /**
     * merge interleaves the four sources in arrival order, and distinctUntilChanged then drops any
     * event equal to the one just before it, whichever source sent it. For example, if a gateway
     * emits X and paymentStateMutable then emits an equal X, the second is dropped. Each collector
     * of this cold flow subscribes to all four sources anew.
     */
    private val paymentState = merge(
        juspayPayments.paymentEvents(),
        webViewPayments.observePaymentStatus(),
        paytmPayments.observeResult(),
        paymentStateMutable
    ).distinctUntilChanged()

    /**
     * Only forwards the cart id to juspayPayments.showError; no local state changes.
     */
    override fun selectUpiApp(cartId: String) {
        juspayPayments.showError(cartId)
    }

    /**
     * Setting null here matters beyond clearing the state. The null reaches distinctUntilChanged
     * before filterNotNull, so a later outcome equal to the one before the reset is seen as a
     * change and is delivered again, provided no other source emitted in between.
     */
    override fun reset() {
        paymentStateMutable.value = null
        juspayPayments.dismissLoader()
        webViewPayments.clearPayment()
        paytmPayments.reset()
    }
    /**
     * Removes both the initial null and the nulls written by reset, so observers see only real
     * outcomes.
     */
    override fun observeResults(): Flow<PaymentOutcome> {
        return paymentState.filterNotNull()
    }

    override suspend fun payWithUpiApp(
        upiAppId: String,
        isMandate: Boolean,
        upiModeOfPayment: UPIPayment,
        isExtraDiscountApplied: Boolean
    ) {
        // Emitted before the order request suspends, so observers can react while
        // fetchOrderDetails is still running.
        paymentStateMutable.emit(UpiPaymentEvents.UpiIntentStarted)
        // The request carries the cart id, mop id, mode id, the extra-discount flag, the optional
        // auto-renewal type and the mandate flag. An ApiLoading result leaves the state unchanged.
        when (val orderDetails =
            placeOrderApi.fetchOrderDetails(
                OrderPaymentApi.PaymentRequest.UpiPayPlaceOrderRequest(
                    upiModeOfPayment.cartDetails.id,
                    upiModeOfPayment.id,
                    upiModeOfPayment.mode.id,
                    dualMemberApplied = isExtraDiscountApplied,
                    autoRenewalType = upiModeOfPayment.autoRenewalDetails?.type,
                    isMandate = isMandate
                )
            )) {
            is ApiSuccess -> {
                // The order id is published before the gateway is started with the returned order
                // data.
                paymentStateMutable.emit(UpiPaymentEvents.OrderPlaced(orderDetails.data.orderId))
                juspayPayments.startUpiPayment(
                    upiAppId,
                    isMandate,
                    orderDetails.data,
                    upiModeOfPayment.cartDetails.id
                )
            }

            is ApiError, is ApiException, is ApiException2, is ApiFailure -> {
                // All four failure types map to the same fixed message; no detail from the API
                // result is passed on.
                paymentStateMutable.emit(UpiPaymentEvents.PlaceOrderFailed("Unable to place order. Please try again!"))
            }

            is ApiLoading -> false
        }
    }

    /**
     * Same shape as payWithUpiApp, except the VPA is also sent in the order request and the order
     * goes to startIntentPayment instead of startUpiPayment.
     */
    override suspend fun payWithUpiVpa(
        vpaAddress: String,
        isMandate: Boolean,
        upiModeOfPayment: UPIPayment,
        isExtraDiscountApplied: Boolean
    ) {
        paymentStateMutable.emit(UpiPaymentEvents.UpiCollectStarted)
        when (val orderDetails =
            placeOrderApi.fetchOrderDetails(
                OrderPaymentApi.PaymentRequest.UpiCollectPlaceOrderRequest(
                    upiModeOfPayment.cartDetails.id,
                    upiModeOfPayment.id,
                    upiModeOfPayment.mode.id,
                    dualMemberApplied = isExtraDiscountApplied,
                    vpaAddress = vpaAddress,
                    autoRenewalType = upiModeOfPayment.autoRenewalDetails?.type,
                    isMandate = isMandate
                )
            )) {
            is ApiSuccess -> {
                paymentStateMutable.emit(UpiPaymentEvents.OrderPlaced(orderDetails.data.orderId))
                juspayPayments.startIntentPayment(
                    vpaAddress,
                    isMandate,
                    orderDetails.data,
                    upiModeOfPayment.cartDetails.id
                )
            }

            is ApiError, is ApiException, is ApiException2, is ApiFailure -> {
                paymentStateMutable.emit(UpiPaymentEvents.PlaceOrderFailed("Unable to place order. Please try again!"))
            }

            is ApiLoading -> false
        }
    }

    override suspend fun payWithPaytm(
        paytmPayment: PaytmPayment,
        isExtraDiscountApplied: Boolean,
    ) {
        // Loading is emitted before the order request, and PendingRedirect replaces it once an
        // order id exists.
        paymentStateMutable.emit(PaytmPaymentEvent.Loading)
        when (val orderDetails = placeOrderApi.fetchOrderDetails(
                OrderPaymentApi.PaymentRequest.PaytmPlaceOrderRequest(
                    paytmPayment.cartDetails.id,
                    paytmPayment.id,
                    paytmPayment.mode.id,
                    dualMemberApplied = isExtraDiscountApplied,
                )
            )) {
            is ApiSuccess -> {
                paymentStateMutable.emit(PaytmPaymentEvent.PendingRedirect(orderDetails.data.orderId))
                when (val result =
                    withContext(appCoroutineDispatchers.io) {
                        // Runs on the io dispatcher. requireNotNull throws
                        // IllegalArgumentException when the order has no formData, and that
                        // exception leaves payWithPaytm after PendingRedirect has already been
                        // emitted.
                        paytmPayments.initiatePaytmPayment(requireNotNull(orderDetails.data.formData))
                    }) {
                    is PaytmTransactionResponse -> {
                        // The transaction status is verified only when the gateway reports success
                        // with a non-null response. The response is sent to getTransactionStatus
                        // with an added merchant entry, which replaces any merchant value already
                        // present.
                        if (result.isSuccessful && result.response != null) {
                            when (val txnStatusResponse = paytmVerifyOrderApi.getTransactionStatus(
                                    result.response.plus(mapOf("merchant" to "paytm"))
                                )) {
                                else -> {
                                    // Whatever the status call returns is handed to
                                    // paytmPayments.processResult, and its result becomes the new
                                    // state without further checks here.
                                    paymentStateMutable.value =
                                        paytmPayments.processResult(txnStatusResponse)
                                }
                            }
                        } else {
                            // The !! throws NullPointerException if an unsuccessful response
                            // carries no errorMessage, and in that case no Failure event is set.
                            paymentStateMutable.value =
                                PaytmPaymentEvent.Failure(result.errorMessage!!)
                        }
                    }
                }
            }

            is ApiError, is ApiException, is ApiException2, is ApiFailure -> {
                // Order-placement failures use Error, unlike the Failure used for a failed gateway
                // transaction.
                paymentStateMutable.emit(
                    PaytmPaymentEvent.Error("Unable to place order. Please try again!")
                )
            }

            is ApiLoading -> false
        }
    }

    override fun initialize(cartId: String) {
        // Forwards the cart id together with paymentPreference.memberLogin to
        // juspayPayments.submitOtp.
        juspayPayments.submitOtp(cartId, paymentPreference.memberLogin)
    }

    override fun startCardPayment(cardBin: String, cartId: String, cardPayment: CardPayment) {
        // Debug message, built but not logged
        "Called validateCardForMandate for cardBin: $cardBin"
        juspayPayments.verifyOtp(cardBin, cartId, cardPayment.id)
    }

    override suspend fun payWithNetBanking(
        netBankingPayment: NetBankingPayment,
        bankName: String,
        bankCode: String,
        isExtraDiscountApplied: Boolean
    ) {
        // Because it is emitted first, this replaces any earlier outcome held in
        // paymentStateMutable before the order request suspends.
        paymentStateMutable.emit(NetBankingPaymentEvents.NetBankingCancelled)
        // The order is placed once, before the gateway is checked, so both gateway branches work
        // from the same response.
        val placeOrderResponse = placeOrderApi.fetchOrderDetails(
            OrderPaymentApi.PaymentRequest.NetBankingPlaceOrderRequest(
                netBankingPayment.cartDetails.id,
                netBankingPayment.id,
                netBankingPayment.mode.id,
                dualMemberApplied = isExtraDiscountApplied,
            )
        )

        // Each branch of this when over the gateway enum returns on every result type, so nothing
        // runs after it.
        when (netBankingPayment.gateway) {
            NetBankingPayment.GatewayForNetBanking.JUSPAY -> {
                when (placeOrderResponse) {
                    is ApiSuccess -> {
                        // For JUSPAY, the gateway is started with the bank code first, and
                        // OrderPlaced is emitted only afterwards.
                        juspayPayments.startCardPayment(
                            cartId = netBankingPayment.cartDetails.id,
                            orderDetails = placeOrderResponse.data,
                            bankCode = bankCode
                        )
                        paymentStateMutable.tryEmit(NetBankingPaymentEvents.OrderPlaced(placeOrderResponse.data.orderId))
                        return
                    }

                    is ApiError, is ApiException, is ApiException2, is ApiFailure -> {
                        // Every failure type emits NBLoading and stops; no error message is
                        // emitted for net banking.
                        paymentStateMutable.emit(NetBankingPaymentEvents.NBLoading)
                        return
                    }

                    is ApiLoading -> return
                }
            }

            NetBankingPayment.GatewayForNetBanking.BILL_DESK -> {
                when (placeOrderResponse) {
                    is ApiSuccess -> {
                        // The query string starts with '?' and is combined with activationUrl by
                        // submitPayment. Each value, including the access token, the bank code and
                        // the bank name, is appended as it is, and the string includes an
                        // error_url parameter.
                        val url = "?Content-Type=application/x-www-form-urlencoded" +
                                "&cart_id=${netBankingPayment.cartDetails.id}" +
                                "&mopid=${netBankingPayment.id}" +
                                "&mode=${netBankingPayment.mode.id}" +
                                "&access_token=${paymentPreference.accessToken}" +
                                "&os=${deviceConstants.platformName}" +
                                "&platform=android&error_url=http://native_app_fake_url/cancel" +
                                "&appver=${deviceConstants.appVersionName}" +
                                "&bank_code=${bankCode}" +
                                "&bank_name=${bankName}" +
                                "&flavour=${deviceConstants.appFlavor}"
                        // For BILL_DESK, OrderPlaced is emitted before the web view submission
                        // starts.
                        paymentStateMutable.tryEmit(NetBankingPaymentEvents.OrderPlaced(placeOrderResponse.data.orderId))
                        webViewPayments.submitPayment(
                            paymentProcessorConfiguration.activationUrl,
                            url,
                            netBankingPayment
                        )

                        return
                    }

                    is ApiError, is ApiException, is ApiException2, is ApiFailure -> {
                        paymentStateMutable.emit(NetBankingPaymentEvents.NBLoading)
                        return
                    }

                    is ApiLoading -> return
                }
            }
        }
    }

    override suspend fun payWithCard(
        cardBin: String,
        cvv: String,
        nameOnCard: String,
        month: String,
        year: String,
        isMandate: Boolean,
        totalAmount: Int,
        cardPayment: CardPayment,
        isExtraDiscountApplied: Boolean
    ) {
        // For JUSPAY, an order is placed with the full card details; for CHECKOUT, the card is
        // turned into a token by checkoutTokenApi and then submitted through the web view, with no
        // order request in this method.
        when (cardPayment.gatewayForCard) {
            CardPayment.GatewayForCard.JUSPAY -> {
                // Debug message, built but not logged
                "Called makeCardPayment for cardBin: $cardBin, " +
                        "cvv: $cvv, name: $nameOnCard, month: $month, year: $year "
                // MopRequested carries only the mop id, because no order exists yet.
                paymentStateMutable.tryEmit(PaymentState.MopRequested(cardPayment.id))
                when (val placeOrderResponse = placeOrderApi.fetchOrderDetails(
                    OrderPaymentApi.PaymentRequest.CardPlaceOrderRequest(
                        cardPayment.cartDetails.id,
                        cardPayment.id,
                        cardPayment.mode.id,
                        dualMemberApplied = isExtraDiscountApplied,
                        autoRenewalType = cardPayment.autoRenewalDetails?.type,
                        gatewayForCard = cardPayment.gatewayForCard,
                        cardBin = cardBin,
                        cardName = nameOnCard,
                        month = month,
                        year = year,
                        cvv = cvv,
                        isMandate = isMandate
                    )
                )
                ) {
                    is ApiSuccess -> {
                        // An ApiSuccess alone is not enough: only a body statusCode of exactly 200
                        // starts the payment. For example, a statusCode of 201 gives
                        // CardPlaceOrderError.
                        if (placeOrderResponse.data.statusCode == 200) {
                            juspayPayments.initiatePayment(
                                cardPayment.cartDetails.id,
                                placeOrderResponse.data,
                                cardBin,
                                cvv,
                                nameOnCard,
                                month,
                                year,
                                isMandate,
                                cardPayment.id
                            )
                            // OrderPlaced is emitted after initiatePayment, pairing the mop id
                            // with the new order id.
                            paymentStateMutable.tryEmit(
                                PaymentState.OrderPlaced(
                                    cardPayment.id,
                                    placeOrderResponse.data.orderId
                                )
                            )

                        } else paymentStateMutable.tryEmit(
                            PaymentState.CardPlaceOrderError(
                                cardPayment.id,
                                "Unable to place order! Please check the details or try again."
                            )
                        )
                    }

                    else -> {
                        // Unlike the other methods, this else also catches ApiLoading, so a
                        // loading result here emits the same CardPlaceOrderError.
                        paymentStateMutable.tryEmit(
                            PaymentState.CardPlaceOrderError(
                                cardPayment.id,
                                "Unable to place order! Please check the details or try again."
                            )
                        )
                    }
                }
            }

            CardPayment.GatewayForCard.CHECKOUT -> {
                paymentStateMutable.tryEmit(
                    PaymentState.MopRequested(cardPayment.id)
                )
                // A checkout id that is null, empty or only whitespace goes to the else branch.
                // orEmpty below only satisfies the String type, since null cannot reach it.
                if (cardPayment.checkoutId.isNullOrBlank().not()) {
                    when (val tokenResponse = checkoutTokenApi.createToken(
                        cardPayment.checkoutId.orEmpty(),
                        cardBin,
                        cvv,
                        nameOnCard,
                        month,
                        year
                    )) {
                        is ApiSuccess -> {
                            // This path has no order id, so OrderPlaced is sent with an empty
                            // string in its place.
                            paymentStateMutable.tryEmit(
                                PaymentState.OrderPlaced(
                                    cardPayment.id,
                                    ""
                                )
                            )
                            val checkoutOrderUrl = paymentProcessorConfiguration.activationUrl
                            // Gives an empty string when the auto-renewal details are null or
                            // their type is NONE; otherwise it gives "&consent_type=" with the
                            // type's value followed by "&consent_given=" with isMandate.toYesNo().
                            val autoRenewalData =
                                cardPayment.autoRenewalDetails?.takeIf { it.type != AutoRenewalDetails.AutoRenewalType.NONE }
                                    ?.run {
                                        "&consent_type=${this.type.value}&consent_given=${
                                            isMandate.toYesNo()
                                        }"
                                    } ?: ""
                            // Token, issuer_country and scheme come from the token response. The
                            // card bin is sent in the string, while the CVV and the name are sent
                            // only to createToken.
                            val url =
                                "?Content-Type=application/x-www-form-urlencoded" +
                                        "&cart_id=${cardPayment.cartDetails.id}" +
                                        "&mopid=${cardPayment.id}" +
                                        "&mode=${cardPayment.mode.id}" +
                                        "&access_token=${paymentPreference.accessToken}" +
                                        "&os=${deviceConstants.platformName}" +
                                        "&platform=android&error_url=http://native_app_fake_url/cancel" +
                                        "&appver=${deviceConstants.appVersionName}" +
                                        "&checkout_payment=true" +
                                        "&token=${tokenResponse.data.token}" +
                                        "&issuer_country=${tokenResponse.data.issuer_country}" +
                                        "&card_bin=${cardBin}" +
                                        "&scheme=${tokenResponse.data.scheme}" +
                                        "&flavour=${deviceConstants.appFlavor}" +
                                        autoRenewalData
                            webViewPayments.submitPayment(
                                checkoutOrderUrl,
                                url,
                                cardPayment
                            )
                        }

                        is ApiError, is ApiException, is ApiException2, is ApiFailure -> {
                            // Token failures report CardPaymentFailed with a null order id; an
                            // ApiLoading result emits nothing.
                            paymentStateMutable.tryEmit(
                                PaymentState.CardPaymentFailed(
                                    cardPayment.id,
                                    orderId = null,
                                    message = "Couldn't place order. Please try again!"
                                )
                            )
                        }

                        is ApiLoading -> false
                    }
                } else {
                    // Reached only when checkoutId is null or blank, and in that case no token
                    // request is made.
                    paymentStateMutable.tryEmit(
                        PaymentState.CardPaymentFailed(
                            cardPayment.id,
                            orderId = null,
                            message = "Checkout Gateway is not available! Please restart the app and try again."
                        )
                    )
                }
            }
        }
    }

    /**
     * Places no order and emits no event. It only builds the same kind of query string and submits
     * it to webViewPayments, so any result has to come from webViewPayments.observePaymentStatus.
     */
    override fun payWithPayPal(payPalPayment: PayPalPayment) {
        val url =
            "?Content-Type=application/x-www-form-urlencoded" +
                    "&cart_id=${payPalPayment.cartDetails.id}" +
                    "&mopid=${payPalPayment.id}" +
                    "&mode=${payPalPayment.mode.id}" +
                    "&access_token=${paymentPreference.accessToken}" +
                    "&os=${deviceConstants.platformName}" +
                    "&platform=android&error_url=http://native_app_fake_url/cancel" +
                    "&appver=${deviceConstants.appVersionName}" +
                    "&flavour=${deviceConstants.appFlavor}"
        webViewPayments.submitPayment(
            paymentProcessorConfiguration.activationUrl,
            url,
            payPalPayment
        )
    }
}
