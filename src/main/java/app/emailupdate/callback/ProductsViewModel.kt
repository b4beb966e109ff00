/*
 * Drives a payment page that is either a PTP offer or a PP1 membership list, turning repository
 * results into screen states and one-off events. fetch() observes the repository and stores each
 * successful page in pageState, which the other actions read later. Those actions submit the cart,
 * cancel a PTP order, open the cart summary or request a consultation, each on a coroutine that
 * ends in a pushed event. For PP1, a cart summary requested while addons are still loading waits
 * on a conflated channel that fetch() signals on every PP1 emission. fetch() must deliver a page
 * before any action that calls requireNotNull(pageState).
 */
package app.emailupdate.callback

import androidx.lifecycle.viewModelScope
import lordetor.CurrencyUtils
import apiresult.ApiError
import apiresult.ApiException2
import apiresult.ApiLoading
import apiresult.ApiSuccess as BucketSuccess
import apiresult.ApiSuccess
import app.coroutines.AppCoroutineDispatchers2 as AppCoroutineDispatchers
import app.payment.flow.PaymentFlowState
import app.payments.ordersummary.FaqProvider
import app.payments.ordersummary.MembershipPageState
import app.payments.ordersummary.OrderSummaryEvent
import app.payments.ordersummary.PaymentPageState
import app.payments.pp1.PpSelectionType
import app.productdetails.PaymentPage
import app.productdetails.PaymentRepo
import app.viewmodel3.MviViewModel
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.payments.data.api.model.ConsumptionData
import com.zalvara.payments.data.api.model.PPVisitRequestModel
import com.zalvara.payments.data.api.model.PaymentVisitLog
import com.zalvara.payments.data.api.model.ProductItem
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase
import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase.ConsumptionPageName
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import payments.api.VisitReporter

/**
 * Implements EmailUpdateCallback by routing its two callbacks to submitPTPOrder and
 * cancelPTPOrder, and builds every page state from the injected repository, mapper, FAQ provider
 * and the two experiment buckets.
 */
class ProductsViewModel(
    private val productDetailsRepo: PaymentRepo,
    private val faqProvider: FaqProvider,
    private val ptpDataMapper: PpSelectionType,
    private val paymentPreference: PaymentFlowState,
    private val consumptionPaymentFlowUseCase: ConsumptionPaymentFlowUseCase,
    private val trackPPVisitApi: VisitReporter,
    appCoroutineDispatchers: AppCoroutineDispatchers,
    private val selectAndVipPlanRedesignExperiment: ExperimentBucket,
    private val pp1DesignPhase1Experiment: ExperimentBucket
) : MviViewModel<PaymentPageState, OrderSummaryEvent>(appCoroutineDispatchers), EmailUpdateCallback {
    /**
     * The latest successful page from fetch(). It is reset to null when a new fetch starts and in
     * onCleared. It is written on the IO dispatcher and read by the user actions.
     */
    private var pageState: PaymentPage? = null
    /**
     * Filled from the "source" fetch parameter and copied into every state and event built here,
     * so it must be set by fetch() before any of them are built.
     */
    private var source = ""

    /**
     * A conflated channel: a signal sent while no retryOpeningCartSummary call is suspended in
     * receive() is kept (only the latest one) until the next receive() picks it up.
     */
    private val addonsLoadingState = Channel<Unit>(Channel.CONFLATED)

    /** PTPView's continue button: submits the PTP order. */
    override fun onCancel() = submitPTPOrder()

    /** PTPView's cancel-order dialog: passes the reason picked and the offer's record id. */
    override fun onSubmit(currentEmail: String, newEmail: String) = cancelPTPOrder(currentEmail, newEmail)

    /**
     * Does nothing unless the current page is a PTP page, and throws IllegalArgumentException if
     * fetch() has not yet stored a page.
     */
    fun submitPTPOrder() {
        val currentPageState = requireNotNull(pageState)
        if (currentPageState is PaymentPage.PTPPage) {
            // The summary is dismissed before any network work starts, so each result path below
            // only has to push its own outcome event.
            pushEvent(OrderSummaryEvent.DismissSummary)

            // Submit cart
            viewModelScope.launch(dispatchers.io) {
                // The bucket result has four outcomes: loading is ignored, exception or error
                // becomes SubmitCartFailed, bucket B clears the cart, and any other bucket goes on
                // to submit the cart.
                val experimentBucketApiSuccess = productDetailsRepo.fetchExperimentBucket()

                if (experimentBucketApiSuccess is ApiLoading) {
                    // Nothing to do
                } else if (experimentBucketApiSuccess is ApiException2 || experimentBucketApiSuccess is ApiError) {
                    pushEvent(OrderSummaryEvent.SubmitCartFailed("Failed to create cart. Please try again!"))
                } else if (experimentBucketApiSuccess is BucketSuccess) {
                    // Experiment `B` skips the cart submission
                    if (experimentBucketApiSuccess.data == ExperimentBucket.B) {
                        // return@launch ends only this coroutine, so no cart is submitted for
                        // bucket B.
                        pushEvent(OrderSummaryEvent.ClearCart)
                        return@launch
                    }

                    // The product and discount codes come from the PTP page captured when the
                    // method was called, not from a later pageState.
                    val apiResponse = productDetailsRepo.submitCart(
                        productCode = currentPageState.data.productCode,
                        discountCode = currentPageState.data.discountCode,
                        isPTP = true
                    )
                    when (apiResponse) {
                        !is ApiSuccess -> {
                            pushEvent(
                                OrderSummaryEvent.SubmitCartFailed("Failed to create cart. Please try again!")
                            )
                        }

                        is ApiSuccess -> {
                            // When the consumption flow owns the order summary, the bottom sheet
                            // is shown with the cart result. Otherwise the PTP summary event is
                            // pushed.
                            if (consumptionPaymentFlowUseCase.consumptionPageName == ConsumptionPageName.ORDER_SUMMARY) {
                                pushEvent(
                                    OrderSummaryEvent.ShowConsumptionBottomSheet(
                                        productCode = currentPageState.data.productCode,
                                        paymentSource = source,
                                        isCartCreated = apiResponse.data.success
                                    )
                                )
                            } else {
                                pushEvent(
                                    buildPtpOrderSummary(currentPageState)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The summary is dismissed first. The repository result is then reduced to a single flag:
     * PTPOrderCancelled(true) on ApiSuccess and PTPOrderCancelled(false) on anything else.
     */
    fun cancelPTPOrder(cancellationReason: String, recordId: String) {
        pushEvent(OrderSummaryEvent.DismissSummary)
        viewModelScope.launch(dispatchers.io) {
            val apiResponse = productDetailsRepo.cancelPtp(
                cancellationReason = cancellationReason,
                recordId = recordId
            )

            when (apiResponse) {
                !is ApiSuccess -> {
                    pushEvent(OrderSummaryEvent.PTPOrderCancelled(false))
                }

                is ApiSuccess -> {
                    pushEvent(OrderSummaryEvent.PTPOrderCancelled(true))
                }
            }
        }
    }

    /**
     * Three cases for a PP1 page. If addons are present, the summary opens at once. If addons are
     * missing but still loading, it waits for them. If addons are missing and not loading, it
     * falls back to submitting the cart. Pages that are not PP1 are ignored.
     */
    fun openCartSummary(selectedProduct: ProductItem) {
        val currentPageState = requireNotNull(pageState)
        if (currentPageState !is PaymentPage.PP1Page) return

        if (currentPageState.addonsProducts == null) {
            if (currentPageState.isAddonsLoading) {
                pushEvent(OrderSummaryEvent.DismissSummary)

                // Launched on viewModelScope's default main dispatcher, so the wait does not block
                // the caller and is cancelled with the view model.
                viewModelScope.launch {
                    retryOpeningCartSummary(selectedProduct, addonsLoadingState)
                }
            } else {
                viewModelScope.launch {
                    submitCartForAddonsApiFailure(selectedProduct, currentPageState)
                }
            }

            return
        }

        pushEvent(
            OrderSummaryEvent.OpenCartSummary(
                selectedProduct = selectedProduct,
                addonsProducts = currentPageState.addonsProducts,
                paymentSource = source,
                themeColor = currentPageState.data.layerColor,
                refundTooltipText = currentPageState.data.refundToolTip
            )
        )
    }

    /**
     * Builds the rows in a fixed order: optional banner, premium products, an empty row for PP1
     * bucket B, then a discount row for redesign A or a loading row for redesign C, then the
     * guarantee and footer rows. For example, redesign C with PP1 bucket A and no banner gives
     * premium, loading, guarantee and footer, four rows.
     */
    private fun buildPp1Items(pp1Page: PaymentPage.PP1Page): List<MembershipPageState> {
        return ArrayList<MembershipPageState>().apply {

            val pp1Banner = buildBannerItem(pp1Page)
            if (pp1Banner != null)
                add(pp1Banner)

            add(buildPremiumMembershipItem(pp1Page))

            if (pp1DesignPhase1Experiment === ExperimentBucket.B) {
                add(MembershipPageState.EmptyState())
            }

            // Show `Select your discount` product
            if (selectAndVipPlanRedesignExperiment === ExperimentBucket.A) {
                add(buildPersonalizedMembershipItem(pp1Page))
            }

            // Show loading item for `Select your discount` product
            if (selectAndVipPlanRedesignExperiment === ExperimentBucket.C) {
                add(MembershipPageState.LoadingState())
            }

            add(
                MembershipPageState.MatchesGuarantee(
                    refundTooltip = pp1Page.data.refundToolTip,
                    layerColor = pp1Page.data.layerColor
                )
            )

            add(buildFooterItem(pp1Page))
        }

    }

    /**
     * In redesign buckets B and C, the first personalised product, if any, is added after the
     * premium products. The full personalised list is always passed separately as
     * personalisedPlansList.
     */
    private fun buildPremiumMembershipItem(
        pp1Page: PaymentPage.PP1Page
    ): MembershipPageState.MembershipProducts {
        return MembershipPageState.MembershipProducts(
            themeColor = pp1Page.data.layerColor,
            list = ArrayList<ProductItem>().apply {
                addAll(pp1Page.data.premiumMembershipProducts)

                // Add Select vip product on top of premium products
                if (selectAndVipPlanRedesignExperiment === ExperimentBucket.B || selectAndVipPlanRedesignExperiment === ExperimentBucket.C)
                    pp1Page.data.personalizedMembershipProducts.getOrNull(0)?.let { add(it) }

            },
            personalisedPlansList = pp1Page.data.personalizedMembershipProducts
        )
    }

    /**
     * The starting price is the formatted price of the first personalised product. It becomes an
     * empty string when that list is empty or when formatting yields null.
     */
    private fun buildPersonalizedMembershipItem(
        pp1Page: PaymentPage.PP1Page
    ): MembershipPageState.SelectMembershipDiscountProduct {
        val minPlanName = pp1Page.data.personalizedMembershipProducts.getOrNull(0)
            ?.let {
                CurrencyUtils.formatPriceWithCurrency(
                    amount = it.price,
                    currency = pp1Page.data.unformattedCurrency
                ).orEmpty()
            }.orEmpty()

        return MembershipPageState.SelectMembershipDiscountProduct(
            startingPrice = minPlanName,
            list = pp1Page.data.personalizedMembershipProducts
        )
    }

    /**
     * Returns null when the page has no banner image URL, and buildPp1Items then skips the banner
     * row.
     */
    private fun buildBannerItem(pp1Page: PaymentPage.PP1Page): MembershipPageState.BannerAndOfferInfo? {
        return pp1Page.data.bannerImageUrl?.let {
            MembershipPageState.BannerAndOfferInfo(
                themeColor = pp1Page.data.layerColor,
                bannerImage = it,
                offerDetails = pp1Page.data.offerDetails
            )
        }
    }

    /**
     * The need-help section depends only on the unformatted currency being INR. The FAQ content is
     * fetched from faqProvider on every build.
     */
    private fun buildFooterItem(
        pp1Page: PaymentPage.PP1Page
    ): MembershipPageState.FaqDetails {
        return MembershipPageState.FaqDetails(
            showNeedHelpSection = pp1Page.data.unformattedCurrency.isInr(),
            customerSupportPhone = pp1Page.data.customerSupportPhone,
            tooltip = pp1Page.data.refundToolTip,
            faq = faqProvider.get()
        )
    }

    /**
     * Expects params to hold Boolean values under "show_back_arrow" and "show_skip_button"; a
     * missing or non-Boolean value makes the cast throw.
     */
    private fun buildPp1State(
        pp1Page: PaymentPage.PP1Page,
        params: Map<String, Any?>
    ) = PaymentPageState.PP1Page(
        themeColor = pp1Page.data.layerColor,
        formattedCurrency = pp1Page.data.formattedCurrency,
        unformattedCurrency = pp1Page.data.unformattedCurrency,
        paymentSource = source,
        title = pp1Page.data.title,
        showBackArrow = params["show_back_arrow"] as Boolean,
        showSkipButton = params["show_skip_button"] as Boolean,
        list = buildPp1Items(pp1Page)
    )

    /**
     * Case-insensitive, so "INR", "inr" and "Inr" all match. The footer's need-help section is
     * shown only in that case.
     */
    private fun String.isInr() = equals(other = "inr", ignoreCase = true)

    /**
     * Suspends while the PP1 page state still has addons loading, woken by PP1 emissions in fetch()
     * signalling the channel, then re-reads the page state rather than using the snapshot taken
     * when the product was tapped.
     */
    private suspend fun retryOpeningCartSummary(
        selectedProduct: ProductItem,
        checkForAddonsLoadingState: ReceiveChannel<Unit>
    ) {

        // Wait until the addons loading state is signalled
        while ((this.pageState as? PaymentPage.PP1Page)?.isAddonsLoading == true) {
            // Suspends until fetch() sends a signal. Because the channel is conflated, a signal
            // sent just before this call is not lost, and the loop then rechecks the latest
            // pageState.
            checkForAddonsLoadingState.receive()
        }

        // Throws if pageState was cleared while waiting, for example by a new fetch() or by
        // onCleared.
        val pageState = requireNotNull(this.pageState)
        // The summary opens only when loading has finished and the addons list is present. If
        // loading ended without addons, the code falls back to submitting the cart.
        if (pageState is PaymentPage.PP1Page && !pageState.isAddonsLoading && pageState.addonsProducts != null) {
            pushEvent(
                OrderSummaryEvent.OpenCartSummary(
                    selectedProduct = selectedProduct,
                    addonsProducts = pageState.addonsProducts,
                    paymentSource = source,
                    themeColor = pageState.data.layerColor,
                    refundTooltipText = pageState.data.refundToolTip
                )
            )
        } else {
            // For some reason, addons api has failed, make a submit cart api call
            submitCartForAddonsApiFailure(selectedProduct, pageState)
        }
    }

    /**
     * Submits a non-PTP cart for the tapped product. The outcome is either a failure event, the
     * consumption bottom sheet, or the regular product summary.
     */
    private suspend fun submitCartForAddonsApiFailure(
        selectedProduct: ProductItem,
        pp1Page: PaymentPage
    ) {

        val apiResponse = productDetailsRepo.submitCart(
            productCode = selectedProduct.productCode,
            discountCode = selectedProduct.discountCode,
            isPTP = false
        )

        when (apiResponse) {
            !is ApiSuccess -> {
                pushEvent(
                    OrderSummaryEvent.SubmitCartFailed("Failed to create cart. Please try again!")
                )
            }

            is ApiSuccess -> {
                // Throws IllegalArgumentException if the page passed in is not PP1. The
                // openCartSummary path always passes a PP1 page, while the retry path passes
                // whatever pageState held.
                require(pp1Page is PaymentPage.PP1Page)

                if (consumptionPaymentFlowUseCase.consumptionPageName == ConsumptionPageName.ORDER_SUMMARY) {
                    pushEvent(
                        OrderSummaryEvent.ShowConsumptionBottomSheet(
                            productCode = selectedProduct.productCode,
                            paymentSource = source,
                            isCartCreated = apiResponse.data.success
                        )
                    )
                } else {
                    pushEvent(buildProductSummary(selectedProduct, pp1Page))
                }
            }
        }
    }

    /**
     * The record id is converted to a string. showLaterButton reads the same "show_back_arrow"
     * flag as PP1, so it has the same Boolean precondition.
     */
    private fun buildPtpState(
        ptpPage: PaymentPage.PTPPage,
        params: Map<String, Any?>
    ) = PaymentPageState.PTPPage(
        paymentSource = source,
        advisorName = ptpPage.data.advisorName,
        advisorPhoneNo = ptpPage.data.advisorNumber,
        recordId = ptpPage.data.recordId.toString(),
        productCode = ptpPage.data.productCode,
        currency = ptpPage.data.currency,
        formattedTotalAmount = CurrencyUtils.formatPriceWithCurrency(
            amount = ptpPage.data.totalAmount,
            currency = ptpPage.data.currency
        ),
        discountCode = ptpPage.data.discountCode,
        showLaterButton = params["show_back_arrow"] as Boolean,
        ptpCartDetails = ptpDataMapper.toPtpCartDetails(ptpPage.data),
        expiryTimestamp = ptpPage.data.expiryTimestamp,
    )

    /**
     * Passes the PTP total twice, once formatted with the page currency and once as the raw
     * amount. The other positional arguments are fixed constants.
     */
    private fun buildPtpOrderSummary(
        ptpPage: PaymentPage.PTPPage
    ) = OrderSummaryEvent.SubmitCartForPTP(
        OrderSummaryDetails(
            ptpPage.data.productCode,
            ptpPage.data.discountCode,
            source,
            null,
            null,
            CurrencyUtils.formatPriceWithCurrency(
                amount = ptpPage.data.totalAmount,
                currency = ptpPage.data.currency
            ),
            ptpPage.data.totalAmount,
            null,
            null,
            false,
            false,
            true,
            emptyList()
        )
    )

    /**
     * Mirrors the PTP summary but takes its prices from the tapped product's sale price and
     * currency, and adds the page's layer colour.
     */
    private fun buildProductSummary(
        selectedProduct: ProductItem,
        pp1Page: PaymentPage.PP1Page
    ) = OrderSummaryEvent.SubmitCart(
        orderSummaryDetails = OrderSummaryDetails(
            selectedProduct.productCode,
            selectedProduct.discountCode,
            source,
            null,
            pp1Page.data.layerColor,
            CurrencyUtils.formatPriceWithCurrency(selectedProduct.salePrice, selectedProduct.currency),
            selectedProduct.salePrice,
            null,
            null,
            false,
            false,
            true,
            emptyList()
        )
    )

    /**
     * Either hands the page over to the consumption flow or starts observing the repository,
     * mapping each emission to a state.
     */
    fun fetch(params: Map<String, Any?>) {
        // Only String values are kept for the repository query. For example, {source=home,
        // show_back_arrow=true} becomes {source=home}. The full params are still used for the
        // Boolean flags.
        @Suppress("UNCHECKED_CAST")
        val fetchParams = params.filter { it.value is String } as Map<String, String>

        source = fetchParams["source"] ?: ""

        // Handle consumption flow
        if (consumptionPaymentFlowUseCase.consumptionPageName == ConsumptionPageName.PP1) {
            // In the consumption branch the repository is never observed and pageState is left as
            // it was, so actions that require a page will throw until a normal fetch succeeds.
            setState(PaymentPageState.LoadConsumptionPaymentPage(consumptionPaymentFlowUseCase.flowPageType))

            // Visit tracking happens only in this consumption branch.
            trackPPVisit()

            return
        }

        // Clearing pageState before loading stops actions from using a page left over from an
        // earlier fetch.
        pageState = null
        setState(PaymentPageState.LoadingPage)

        // The collection keeps running for every emission until viewModelScope is cancelled, so
        // each later repository update passes through the same mapping.
        viewModelScope.launch(dispatchers.io) {
            productDetailsRepo.observePaymentPage(fetchParams)
                .collect {
                    when (it) {
                        is ApiSuccess -> {
                            // Every successful emission replaces pageState, even when no new
                            // screen state is set below.
                            pageState = it.data

                            when (it.data) {

                                is PaymentPage.PTPPage -> {
                                    setState(
                                        buildPtpState(
                                            ptpPage = it.data as PaymentPage.PTPPage,
                                            params = params
                                        )
                                    )
                                }

                                is PaymentPage.PP1Page -> {
                                    val pp1Page = it.data as PaymentPage.PP1Page
                                    pageState = pp1Page

                                    // A PP1 page is rendered only while its addons are still null
                                    // and only if the screen is still loading. Later emissions,
                                    // such as the one carrying the addons, update pageState but
                                    // not the rendered list.
                                    if (pp1Page.addonsProducts == null) {

                                        val currentState = currentState
                                        // The initial state from createInitialState is
                                        // LoadingPage, so only the first PP1 emission after
                                        // fetch() passes this check.
                                        if (currentState == PaymentPageState.LoadingPage) {
                                            setState(
                                                buildPp1State(
                                                    pp1Page = pp1Page,
                                                    params = params
                                                )
                                            )
                                            // Matches only a Boolean true value. A missing value
                                            // or any other value skips the refresh.
                                            if (params["should_show_onboarding_contextual_pitch"] == true) {
                                                pushEvent(OrderSummaryEvent.RefreshSummary)
                                            }
                                        }
                                    }

                                    // Wake up a pending retryOpeningCartSummary, if any
                                    addonsLoadingState.trySend(Unit)
                                }
                            }
                        }

                        // Any non-success emission replaces the screen with an error state. The
                        // repository's message is used when present, and a fixed text otherwise.
                        !is ApiSuccess -> {
                            setState(
                                PaymentPageState.Error(
                                    paymentSource = source,
                                    message = it.message
                                        ?: "Oop! Can't load the page right now, try again!"
                                )
                            )
                        }
                    }
                }
        }
    }

    /**
     * Sends a consumption visit log tagged with the member login and the current source. This runs
     * on viewModelScope's default dispatcher, and the call's result is not used.
     */
    private fun trackPPVisit() {
        viewModelScope.launch {
            val memberLogin = paymentPreference.memberLogin
            val paymentVisitLog = PaymentVisitLog("",
                "",
                memberLogin,
                "",
                "consumption",
                "",
                "",
                source)
            // The visit log is wrapped twice, first with its event name and then in the request
            // model that postVisit expects.
            val consumptionData = ConsumptionData(paymentVisitLog, "payment-visit-log")
            val requestBody = PPVisitRequestModel(consumptionData)
            trackPPVisitApi.postVisit(requestBody)
        }
    }

    /**
     * Reports the result only as a success flag and echoes back the product type, so the screen
     * can tell which request finished.
     */
    fun requestConsultation(productCode: String, productType: String) {
        viewModelScope.launch(dispatchers.io) {
            val apiResponse = productDetailsRepo.requestConsultation(
                productCode = productCode,
                productType = productType
            )

            when (apiResponse) {
                !is ApiSuccess -> pushEvent(
                    OrderSummaryEvent.RequestConsultation(
                        isSuccess = false,
                        productType = productType
                    )
                )

                is ApiSuccess -> pushEvent(
                    OrderSummaryEvent.RequestConsultation(
                        isSuccess = true,
                        productType = productType
                    )
                )
            }
        }
    }

    /**
     * LoadingPage is also the state that fetch() checks before rendering the first PP1 page.
     */
    override fun createInitialState(): PaymentPageState {
        return PaymentPageState.LoadingPage
    }

    override val logTag: String
        get() = "PaymentsViewModel"

    /**
     * Clearing pageState makes any retry still waiting fail its requireNotNull when it wakes.
     */
    override fun onCleared() {
        pageState = null
    }
}
