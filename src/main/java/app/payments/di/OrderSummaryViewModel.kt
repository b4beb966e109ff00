package app.payments.di

import lordetor.CurrencyUtils
import payments.api.CartSubmitter
import app.cart.CartState
import app.cart.CartState.CartSummary
import app.cart.CartState.CartSummary.CartItem
import app.cart.CartSubmitState
import com.zalvara.payments.data.api.model.AddonsProducts
import com.zalvara.payments.data.api.model.IAddons
import com.zalvara.payments.data.api.model.ProductItem
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase
import app.coroutines.AppCoroutineDispatchers2
import kotlinx.coroutines.launch
import app.payment.flow.PaymentFlowState
import apiresult.ApiFailure
import apiresult.ApiSuccess
import app.viewmodel3.MviViewModel

/**
 * Builds the cart for one selected product and its configured add-ons and profile boosters, keeps
 * a running total as the user toggles them, then submits the cart. The screen state (CartState)
 * goes through setState and starts as IdleState until generateCartSummary replaces it with a
 * CartSummary; submit progress and results go out separately as CartSubmitState events through
 * pushState.
 */
class OrderSummaryViewModel(
    private val selectedProduct: ProductItem,
    private val addonsProducts: AddonsProducts,
    private val paymentSource: String,
    private val refundTooltipText: String,
    private val appCoroutineDispatchers: AppCoroutineDispatchers2,
    private val paymentPreference: PaymentFlowState,
    private val submitCartApi: CartSubmitter,
    private val consumptionPaymentFlowUseCase: ConsumptionPaymentFlowUseCase,
) : MviViewModel<CartState, CartSubmitState>(appCoroutineDispatchers) {

    /**
     * Takes only the per-screen arguments, so whatever implements it must supply the dispatchers,
     * payment flow state, submitter and consumption use case itself.
     */
    interface Factory {
        fun create(
            selectedProduct: ProductItem,
            addonsProducts: AddonsProducts,
            paymentSource: String,
            refundTooltipText: String,
        ): OrderSummaryViewModel
    }

    override val logTag: String get() = OrderSummaryViewModel::class.simpleName!!

    /**
     * While the state is IdleState, every toggle and submit call does nothing; generateCartSummary
     * must run first.
     */
    override fun createInitialState(): CartState = CartState.IdleState

    // Runs the block only once the cart summary has been built.
    private fun runIfLoaded(block: (CartSummary) -> Unit) {
        // Any state other than CartSummary ends the call silently without running the block.
        val summary = (currentState as? CartSummary) ?: return
        block(summary)
    }

    /**
     * Adjusts the stored total by this add-on's price instead of re-summing the list, so callers
     * should only call it for an item that is not already selected. For example, a total of 1000
     * and an add-on amount of 200 gives 1200.
     */
    fun addAddonProductsToCart(addonProductCode: String) {
        viewModelScope.launch(dispatchers.main) {
            runIfLoaded { summary ->
                val updatedTotalPrice = summary.totalAmount + findAddonOrProfileBooster(addonProductCode).amount
                val formattedCartAmount =
                    CurrencyUtils.formatPriceWithCurrency(updatedTotalPrice, selectedProduct.currency)
                // Only the AddonItem or ProfileBoosterItem with this code changes; every other
                // line is kept as is.
                val toggledItems = markAddonSelected(summary.items, addonProductCode, true)
                setState(summary.copy(items = toggledItems, totalFormattedAmount = formattedCartAmount, totalAmount = updatedTotalPrice))
            }
        }
    }

    /**
     * Uses the same arithmetic as addAddonProductsToCart. The price lookup checks addonProducts
     * before profileBoosters, so a code present in both maps is priced from the add-on entry.
     */
    fun addProfileBoosterToCart(
        profileBoosterProductCode: String,
    ) {
        viewModelScope.launch(dispatchers.main) {
            runIfLoaded { summary ->
                val updatedTotalPrice =
                    summary.totalAmount + findAddonOrProfileBooster(profileBoosterProductCode).amount
                val formattedCartAmount =
                    CurrencyUtils.formatPriceWithCurrency(updatedTotalPrice, selectedProduct.currency)
                val toggledItems = markAddonSelected(summary.items, profileBoosterProductCode, true)
                setState(summary.copy(items = toggledItems, totalFormattedAmount = formattedCartAmount, totalAmount = updatedTotalPrice))
            }
        }
    }

    /**
     * Runs on the io dispatcher. Lines go in this order: the product at full price, an optional
     * savings line, then the sorted add-ons and boosters. For example, price 1000 and sale price
     * 800 give a saving of 200 and a net of 800; one add-on selected by default at 150 makes the
     * total 950.
     */
    fun generateCartSummary() {
        viewModelScope.launch(appCoroutineDispatchers.io) {
            val productItem = buildProductDetails()
            val basicItemSaving = buildSavingsDetails()
            val totalPriceWithDiscount = calculateNetPrice(productItem, basicItemSaving)
            val productItems = buildSortedAddons()
            // listOfNotNull drops the savings line when the product has no discount.
            val finalList = listOfNotNull(productItem, basicItemSaving) + productItems
            // Only ProductItem2 lines are counted here, because the BasicItem lines are already
            // part of the net price.
            val totalCartPriceWithAddons = addSelectedAddonPrices(finalList, totalPriceWithDiscount)
            val formattedCartAmount =
                CurrencyUtils.formatPriceWithCurrency(totalCartPriceWithAddons, selectedProduct.currency)

            // Replaces any existing summary, so calling this again resets every toggle to its
            // default selection.
            val summary = CartSummary(
                "Order Summary",
                items = finalList,
                totalAmountText = "Total Amount",
                totalFormattedAmount = formattedCartAmount,
                totalAmount = totalCartPriceWithAddons
            )
            setState(summary)
        }
    }

    /**
     * Subtracts the price, so the add-on must currently be selected; otherwise the total drops
     * below what the list shows.
     */
    fun removeAddonProductsToCart(addonProductCode: String) {
        viewModelScope.launch(dispatchers.main) {
            runIfLoaded { summary ->
                val updatedTotalPrice = summary.totalAmount - findAddonOrProfileBooster(addonProductCode).amount
                val formattedCartAmount =
                    CurrencyUtils.formatPriceWithCurrency(updatedTotalPrice, selectedProduct.currency)
                val toggledItems = markAddonSelected(summary.items, addonProductCode, false)
                setState(summary.copy(items = toggledItems, totalFormattedAmount = formattedCartAmount, totalAmount = updatedTotalPrice))
            }
        }
    }

    /**
     * Mirrors removeAddonProductsToCart, with the same precondition that the booster is currently
     * selected.
     */
    fun removeProfileBoosterToCart(
        profileBoosterProductCode: String,
    ) {
        viewModelScope.launch(dispatchers.main) {
            runIfLoaded { summary ->
                val updatedTotalPrice =
                    summary.totalAmount - findAddonOrProfileBooster(profileBoosterProductCode).amount
                val formattedCartAmount =
                    CurrencyUtils.formatPriceWithCurrency(updatedTotalPrice, selectedProduct.currency)
                val toggledItems = markAddonSelected(summary.items, profileBoosterProductCode, false)
                setState(summary.copy(items = toggledItems, totalFormattedAmount = formattedCartAmount, totalAmount = updatedTotalPrice))
            }
        }
    }

    /**
     * The loaded check runs before anything is launched, so without a summary no coroutine starts.
     * The summary captured here is the one submitted, and toggles made after this call are not
     * included.
     */
    fun submitCart(layerColor: String) = runIfLoaded { summary ->
        viewModelScope.launch(dispatchers.main) {
            // A selected profile booster may replace the product code that gets submitted.
            val selectedProfileBooster = summary.items.filterIsInstance<CartItem.ProfileBoosterItem>().firstOrNull {
                it.isSelected
            }
            // When several boosters are selected, the first one in list order decides the code;
            // with none selected, the product's own code is used.
            val submitProductCode = selectedProfileBooster?.switchToProductCode ?: selectedProduct.productCode
            // ProductItem2 covers both AddonItem and ProfileBoosterItem, so the submitted codes
            // include selected boosters as well as selected add-ons.
            val selectedAddons = summary.items.filterIsInstance<CartItem.ProductItem2>().filter { it.isSelected }
            // Takes the first selected non-booster item whose code is listed in
            // keysOfLegacyAddons; it supplies the add-on amount and the highlight flag for the
            // details screen.
            val selectedZalvaraCares = selectedAddons.filterNot { it is CartItem.ProfileBoosterItem }.firstOrNull {
                addonsProducts.keysOfLegacyAddons.contains(it.code)
            }
            // Comes out true whenever such an item was found, because the list was already
            // filtered to selected items.
            val addonHighLightedText = selectedZalvaraCares?.isSelected ?: false
            val addOnFormattedAmount = selectedZalvaraCares?.price
            // Follows the same rule for boosters: a selected booster counts only if its code is
            // also in keysOfLegacyAddons.
            val profileBoosterHighLightedText = selectedAddons.filterIsInstance<CartItem.ProfileBoosterItem>()
                .firstOrNull { addonsProducts.keysOfLegacyAddons.contains(it.code) }?.isSelected ?: false
            val profileBoosterFormattedAmount = selectedAddons.filterIsInstance<CartItem.ProfileBoosterItem>()
                .firstOrNull { addonsProducts.keysOfLegacyAddons.contains(it.code) }?.price
            // Loading is pushed before the network call so the screen can block resubmission while
            // it waits.
            pushState(CartSubmitState.SubmitCartLoading)

            // Sends the chosen product code, the product's discount code and the codes of every
            // selected add-on and booster.
            val response = submitCartApi.submitCart(submitProductCode, selectedProduct.discountCode, false, selectedAddons.map { it.code })
            when (response) {
                is ApiFailure -> {
                    pushState(CartSubmitState.SubmitCartError("Oops! Failed to submit cart. Please try again"))
                }
                is ApiSuccess -> {
                    val data = response.data
                    // A response that arrives but reports success as false is treated the same way
                    // as a transport failure.
                    if (data.success) {
                        // When the consumption flow is anchored on the order summary page, a
                        // bottom sheet is shown instead of moving on with the full order details.
                        if (consumptionPaymentFlowUseCase.consumptionPageName == ConsumptionPaymentFlowUseCase.ConsumptionPageName.ORDER_SUMMARY) {
                            pushState(CartSubmitState.ShowConsumptionBottomSheet(true, paymentSource, submitProductCode))
                        } else {
                            // Totals and prices come from the captured summary, so they match
                            // exactly what was sent in the submit call.
                            val orderSummaryDetails = OrderSummaryDetails(
                                submitProductCode,
                                selectedProduct.discountCode,
                                paymentSource,
                                refundTooltipText,
                                layerColor,
                                summary.totalFormattedAmount,
                                summary.totalAmount,
                                addOnFormattedAmount,
                                profileBoosterFormattedAmount,
                                addonHighLightedText,
                                profileBoosterHighLightedText,
                                true,
                                selectedAddons.map { cartItem ->
                                    OrderSummaryDetails.SelectedAddons(
                                        addonProductCode = cartItem.code,
                                        info = cartItem.info,
                                        toolTip = cartItem.toolTip,
                                        price = cartItem.price,
                                        amount =  cartItem.amount
                                    )
                                }
                            )
                            pushState(CartSubmitState.SubmitCart(orderSummaryDetails))
                        }
                    } else {
                        pushState(CartSubmitState.SubmitCartError("Oops! Failed to submit cart. Please try again"))
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * A missing savings line counts as 0; for example, 1000 minus a saving of 200 gives 800.
     */
    private fun calculateNetPrice(productDetails: CartItem.BasicItem, discountDetails: CartItem.BasicItem?): Int {
        return productDetails.amount - (discountDetails?.amount ?: 0)
    }

    /**
     * Adds the amount of each selected ProductItem2 to the discounted base and ignores BasicItem
     * lines.
     */
    private fun addSelectedAddonPrices(finalList: List<CartItem>, totalPriceWithDiscount: Int): Int {
        var updatedTotalPrice = totalPriceWithDiscount
        finalList.forEach { addonItem ->
            if (addonItem is CartItem.ProductItem2 && addonItem.isSelected) updatedTotalPrice += addonItem.amount
        }
        return updatedTotalPrice
    }

    // Keeps the order in which the add-ons are configured for the selected membership product.
    private fun buildSortedAddons(): List<CartItem.ProductItem2> {
        // Every code here comes from the same configured list, so each indexOf finds a position.
        // Because the sort is stable, a code that appears in both maps keeps its add-on line ahead
        // of its booster line.
        return (buildSelectedAddons() + buildProfileBoosters()).sortedBy {
            addonsProducts.addonsForMembershipProducts?.get(selectedProduct.productCode)?.indexOf(it.code)
        }
    }

    private fun buildSelectedAddons(): List<CartItem.ProductItem2> {
        // filterKeys yields at most one entry for each configured code, so configured codes with
        // no add-on definition are skipped. A product with no configuration gives an empty list.
        return addonsProducts.addonsForMembershipProducts?.get(selectedProduct.productCode)?.flatMap { selectedAddonCode ->
            addonsProducts.addonProducts.filterKeys { it == selectedAddonCode }.map { (addonCode, addon) ->
                CartItem.AddonItem(
                    code = addonCode,
                    info = addon.description,
                    amount = addon.amount,
                    isSelected = addon.isSelectedByDefault,
                    toolTip = addon.toolTipText,
                    price = CurrencyUtils.formatPriceWithCurrency(addon.amount, selectedProduct.currency),
                    productSubtext = addon.productSubtext,
                    strikedAmount = if (addon.strikedAmount.isNullOrEmpty()) {
                        ""
                    } else {
                        // The normalized currency is prepended to the raw strikedAmount text,
                        // while a null or empty value becomes an empty string.
                        CurrencyUtils.normalizeCurrency(selectedProduct.currency) + addon.strikedAmount
                    },
                    isZalvaraCare = isLegacyAddon(addonCode)
                )
            }
        } ?: emptyList()
    }

    private fun buildSavingsDetails(): CartItem.BasicItem? {
        // A savings line appears only when the list price and the sale price differ.
        return if (selectedProduct.price != selectedProduct.salePrice) {
            val savingsInfo = if (selectedProduct.discountText.isNotEmpty()) {
                "Savings (${selectedProduct.discountText})"
            } else {
                "Savings"
            }
            // For example, price 1000 and sale price 800 give a saving of 200.
            val savingAmount = selectedProduct.price - selectedProduct.salePrice
            // The "- " prefix only affects the displayed text; the amount stays positive, so
            // calculateNetPrice subtracts it.
            val formattedSavingAmount = "- " + CurrencyUtils.formatPriceWithCurrency(savingAmount, selectedProduct.currency)
            CartItem.BasicItem(savingsInfo, savingAmount, formattedSavingAmount, isHighlighted = true)
        } else {
            null
        }
    }

    /**
     * Uses the full list price rather than the sale price, because the discount is shown and
     * subtracted through the savings line.
     */
    private fun buildProductDetails(): CartItem.BasicItem {
        return CartItem.BasicItem(
            "${selectedProduct.name} ${selectedProduct.durationSummarySubText}",
            selectedProduct.price,
            selectedProduct.formattedPrice,
            isHighlighted = false
        )
    }

    private fun buildProfileBoosters(): List<CartItem.ProfileBoosterItem> {
        // Walks the same configured code list as buildSelectedAddons but reads from
        // profileBoosters, and leaves out the subtext, the struck amount and the legacy flag.
        return addonsProducts.addonsForMembershipProducts?.get(selectedProduct.productCode)?.flatMap { profileBoosterCode ->
            addonsProducts.profileBoosters.filterKeys { it == profileBoosterCode }.map { (boosterCode, boosterProduct) ->
                CartItem.ProfileBoosterItem(
                    code = boosterCode,
                    switchToProductCode = boosterProduct.switchToProductCode,
                    info = boosterProduct.description,
                    amount = boosterProduct.amount,
                    isSelected = boosterProduct.isSelectedByDefault,
                    toolTip = boosterProduct.toolTipText,
                    price = CurrencyUtils.formatPriceWithCurrency(boosterProduct.amount, selectedProduct.currency),
                    productSubtext = null,
                    strikedAmount = null,
                    isZalvaraCare = false
                )
            }
        } ?: emptyList()
    }

    /**
     * Checks the add-on map first, then the booster map; it throws only when the code is in
     * neither.
     */
    private fun findAddonOrProfileBooster(addonProductCode: String): IAddons {
        return addonsProducts.addonProducts[addonProductCode] ?: addonsProducts.profileBoosters[addonProductCode]
        ?: throw IllegalStateException("Addons or Profile Booster Doesn't exists")
    }

    private fun isLegacyAddon(productCode: String): Boolean {
        return addonsProducts.keysOfLegacyAddons.contains(productCode)
                && !addonsProducts.profileBoosters.keys.contains(productCode)
    }

    /**
     * Returns a new list with the same order and length, so the line positions shown on screen do
     * not shift.
     */
    private fun markAddonSelected(
        items: List<CartItem>,
        addonsCode: String,
        isSelected: Boolean
    ): List<CartItem> {
        return items.map { item ->
            when {
                item is CartItem.ProfileBoosterItem && item.code == addonsCode -> item.copy(isSelected = isSelected)
                item is CartItem.AddonItem && item.code == addonsCode -> item.copy(isSelected = isSelected)
                else -> item
            }
        }
    }
}
