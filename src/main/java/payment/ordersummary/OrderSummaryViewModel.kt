/*
 * Builds and drives an order summary cart for one selected membership: a list-price row, an
 * optional savings row, and add-on and profile booster rows ordered by the membership's add-on
 * code list, with a total that counts only selected rows. submitCart() builds the first UIState
 * and emits it to a replayed state flow. handleAction() then reads that latest state, toggles row
 * selection and moves the total by the add-on amount. ClearCart gathers the selected rows into
 * OrderSummaryDetails and emits them as an effect. In experiment bucket B it first calls the
 * submit-cart API and reports success or error through the same effect flow. getCurrentState()
 * reads the replay cache, so submitCart() has to emit before any action is handled.
 */
package payment.ordersummary

import app.coroutines.AppCoroutineDispatchers
import app.viewmodel.FlowViewModel
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.payments.data.api.model.IAddons
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import payments.api.SubmitCartApiImpl
import apiresult.ApiSuccess

/**
 * Implements CartViewModel as two shared flows: one for cart state and one for one-off effects.
 * Every state is derived from the injected membershipProductSelected. The experiment bucket
 * decides whether ClearCart calls submitCartApi.
 */
class OrderSummaryViewModel constructor(
    private val membershipProductSelected: CartViewModel.MembershipProductSelected,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val pp2PerformanceExperiment: ExperimentBucket,
    private val submitCartApi: SubmitCartApiImpl,
) : FlowViewModel<CartViewModel.UIState, CartViewModel.CartEffect>, CartViewModel {

    /**
     * With replay = 1 only the newest state is kept, which lets late collectors and
     * getCurrentState() see the current cart without holding a subscription.
     */
    private val stateFlow =
        MutableSharedFlow<CartViewModel.UIState>(replay = 1)
    /**
     * Effects are nullable and replayed, so a collector that subscribes again receives the last
     * effect; reset() replaces it with null.
     */
    private val eventFlow = MutableSharedFlow<CartViewModel.CartEffect?>(replay = 1)

    override val event: Flow<CartViewModel.CartEffect?>
        get() = eventFlow
    /**
     * Each collection wraps the flow again, so every collector prints each state it receives.
     */
    override val state: Flow<CartViewModel.UIState>
        get() = stateFlow.onEach { println(it) }

    /**
     * Emits null over the replayed effect so an already handled effect is not delivered again.
     */
    override fun reset() {
        eventFlow.tryEmit(null)
    }

    /**
     * Returns the list price less the savings amount, or the list price when there is no savings
     * row; for price 999 and sale price 699 the savings row holds 300 and the result is 699.
     */
    private fun subtractDiscount(
        productDetails: CartViewModel.UIState.CartItem.Basic,
        discountDetails: CartViewModel.UIState.CartItem.Basic?,
    ): Int {
        return productDetails.amount - (discountDetails?.amount ?: 0)
    }

    /**
     * Starts from the discounted price and adds the amount of each selected ProductItem2 row.
     * Basic rows are skipped because price and savings are already in the starting value, so 699
     * plus one selected add-on of 199 gives 898.
     */
    private fun sumSelectedAddonPrices(
        finalList: List<CartViewModel.UIState.CartItem>,
        totalPriceWithDiscount: Int,
    ): Int {
        var totalAmount = totalPriceWithDiscount
        finalList.forEach {
            when (it) {
                is CartViewModel.UIState.CartItem.ProductItem2 -> {
                    if (it.isSelected) totalAmount += it.amount
                }
                is CartViewModel.UIState.CartItem.Basic -> {
                }
            }
        }
        return totalAmount
    }

    /**
     * Shows the list price rather than the sale price; the currency prefix is joined to the number
     * with no space, as in the add-on rows.
     */
    private fun buildPriceItem(membershipSelected: CartViewModel.MembershipProductSelected): CartViewModel.UIState.CartItem.Basic {
        return CartViewModel.UIState.CartItem.Basic(
            info = membershipSelected.membership.name + " " + membershipSelected.membership.duration_summary_subtext,
            amount = membershipSelected.membership.price,
            price = membershipSelected.formattedCurrency + membershipSelected.membership.price,
            isHighLighted = false
        )
    }

    /**
     * Returns null when price equals sale price; submitCart() then drops the row with
     * listOfNotNull and subtracts nothing.
     */
    private fun buildDiscountItem(membershipSelected: CartViewModel.MembershipProductSelected): CartViewModel.UIState.CartItem.Basic? {
        return if (membershipSelected.membership.price != membershipSelected.membership.saleprice) {
            val replaceInrWithSymbol =
                ZalvaraUtils.replaceInrWithSymbol(membershipSelected.membership.discount_text)

            // The discount text goes in parentheses only when it is non-empty after
            // ZalvaraUtils.replaceInrWithSymbol.
            val info = if (replaceInrWithSymbol.isNotEmpty()) {
                "Savings ($replaceInrWithSymbol)"
            } else "Savings"

            // For price 999 and sale price 699 the amount is 300, shown as "- " followed by the
            // currency, a space and 300, and highlighted.
            val amount = membershipSelected.membership.price - membershipSelected.membership.saleprice

            CartViewModel.UIState.CartItem.Basic(
                info = info,
                amount = amount,
                price = "- ${membershipSelected.formattedCurrency} $amount",
                isHighLighted = true
            )
        } else {
            null
        }
    }

    /**
     * Looks up the membership's product_code in addonsForMembershipProducts; a null map or a
     * missing entry yields an empty list.
     */
    private fun buildAddonItems(membershipSelected: CartViewModel.MembershipProductSelected): List<CartViewModel.UIState.CartItem.Addons> {
        val addonCodes =
            membershipSelected.addonsProducts.addonsForMembershipProducts?.get(membershipSelected.membership.product_code)

        // Each listed code is matched against the addonProducts keys, so a code gives at most one
        // row and a code that is not there gives none; the per-code lists are then flattened.
        return addonCodes?.map {
            membershipSelected.addonsProducts.addonProducts.filter { addon -> addon.key == it }
                .map { addon ->
                    CartViewModel.UIState.CartItem.Addons(
                        code = addon.key,
                        info = addon.value.description,
                        amount = addon.value.amount,
                        isSelected = addon.value.isSelectedByDefault,
                        toolTip = addon.value.toolTipText,
                        price = membershipSelected.formattedCurrency + addon.value.amount,
                        productSubtext = addon.value.productSubtext,
                        strikedAmount = if (!addon.value.strikedAmount.isNullOrEmpty()) {
                            // The struck amount gets the currency prefix only when it is present;
                            // null or empty becomes an empty string.
                            membershipSelected.formattedCurrency + addon.value.strikedAmount
                        } else "",
                        isZalvaraCare = isLegacyAddon(addon.key)
                    )
                }
        }?.flatten() ?: emptyList()
    }

    /**
     * True only for codes in keysOfLegacyAddons that are not also profile booster keys. It reads
     * the constructor field rather than a parameter, which is the same object in submitCart().
     */
    private fun isLegacyAddon(productCode: String): Boolean {
        return membershipProductSelected.addonsProducts.keysOfLegacyAddons.contains(productCode)
                && !membershipProductSelected.addonsProducts.profileBoosters.keys.contains(productCode)
    }

    /**
     * Uses the same code-list lookup as buildAddonItems but matches against profileBoosters. Each
     * row carries switchToProductCode, which ClearCart can use in place of the membership SKU.
     */
    private fun buildProfileBoosterItems(membershipSelected: CartViewModel.MembershipProductSelected): List<CartViewModel.UIState.CartItem.ProfileBooster> {
        val addonCodes =
            membershipSelected.addonsProducts.addonsForMembershipProducts?.get(membershipSelected.membership.product_code)

        return addonCodes?.map {
            membershipSelected.addonsProducts.profileBoosters.filter { addon -> addon.key == it }
                .map { addon ->
                    CartViewModel.UIState.CartItem.ProfileBooster(
                        code = addon.key,
                        switchToProductCode = addon.value.switchToProductCode,
                        info = addon.value.description,
                        amount = addon.value.amount,
                        isSelected = addon.value.isSelectedByDefault,
                        toolTip = addon.value.toolTipText,
                        price = membershipSelected.formattedCurrency + addon.value.amount,
                        null,
                        null,
                        false,
                    )
                }
        }?.flatten() ?: emptyList()
    }

    /**
     * Checks addonProducts first, so a code present in both maps resolves to the add-on. A code in
     * neither throws IllegalStateException, which propagates out of handleAction.
     */
    private fun findAddon(addonProductCode: String): IAddons {
        return (membershipProductSelected.addonsProducts.addonProducts[addonProductCode]
            ?: membershipProductSelected.addonsProducts.profileBoosters[addonProductCode]
                ?: throw IllegalStateException("Addons or Profile Booster Doesn't exists"))
    }

    /**
     * Returns a new list in which only the Addons or ProfileBooster rows whose code matches get
     * the new isSelected. Totals are not touched here; callers adjust them.
     */
    private fun updateAddonSelection(
        items: List<CartViewModel.UIState.CartItem>,
        addonsCode: String,
        isSelected: Boolean
    ): List<CartViewModel.UIState.CartItem> {
        return items.map {
            when (it) {
                is CartViewModel.UIState.CartItem.ProfileBooster -> {
                    if (it.code == addonsCode) it.copy(isSelected = isSelected) else it
                }
                is CartViewModel.UIState.CartItem.Addons -> {
                    if (it.code == addonsCode) it.copy(isSelected = isSelected) else it
                }
                else -> {
                    it
                }
            }
        }
    }

    /**
     * Add-ons come before boosters in the concatenation, and the comparator then orders all rows
     * by their position in the membership's code list.
     */
    private fun buildAllAddonItems(membershipSelected: CartViewModel.MembershipProductSelected): List<CartViewModel.UIState.CartItem.ProductItem2> {
        return (buildAddonItems(membershipSelected) + buildProfileBoosterItems(membershipSelected)).sortedWith(
            AddonOrderComparator(membershipSelected)
        )
    }

    override suspend fun submitCart() {
        // coroutineScope makes submitCart() suspend until the launched build has emitted the first
        // state.
        coroutineScope {
            // The rows are built on Dispatchers.Default, away from the caller's dispatcher.
            launch(Dispatchers.Default) {
                val memberShipData = membershipProductSelected
                val priceItem = buildPriceItem(memberShipData)
                val discountItem = buildDiscountItem(memberShipData)
                val subtractDiscount = subtractDiscount(priceItem, discountItem)
                val addons = buildAllAddonItems(memberShipData)
                // Rows are ordered as list price, savings when present, then the sorted add-ons
                // and boosters.
                val mainItems = listOfNotNull(priceItem, discountItem) + addons
                // Example: price 999, sale price 699 and one add-on of 199 selected by default
                // give 999 - 300 + 199 = 898, shown as the currency followed by 898.
                val totalAmount = sumSelectedAddonPrices(mainItems, subtractDiscount)

                val state = CartViewModel.UIState(
                    title = "Order Summary",
                    items = mainItems,
                    totalAmountText = "Total Amount",
                    totalFormattedAmount = memberShipData.formattedCurrency + totalAmount,
                    totalAmount = totalAmount,
                    layerColor = memberShipData.layerColor
                )
                stateFlow.emit(state)
            }
        }
    }

    /**
     * Orders rows by the index of their code in the membership's add-on code list.
     */
    class AddonOrderComparator(
        private val membershipSelected: CartViewModel.MembershipProductSelected,
    ) : Comparator<CartViewModel.UIState.CartItem.ProductItem2> {
        override fun compare(o1: CartViewModel.UIState.CartItem.ProductItem2?, o2: CartViewModel.UIState.CartItem.ProductItem2?): Int {
            // The list is looked up again on every comparison. If it is null, both indexes are
            // null and compareValues treats the rows as equal.
            val addonCodes = membershipSelected.addonsProducts.addonsForMembershipProducts?.get(membershipSelected.membership.product_code)
            // A code missing from the list has index -1 and sorts ahead of listed codes.
            return compareValues(addonCodes?.indexOf(o1?.code), addonCodes?.indexOf(o2?.code))
        }
    }

    /**
     * Each branch starts from the state read here. With no emitted state yet, getCurrentState()
     * throws before any branch runs.
     */
    override suspend fun handleAction(action: CartViewModel.CartAction) {
        val d = getCurrentState()
        when (action) {
            is CartViewModel.CartAction.AddAddonProductsToCart -> {
                // Adds the add-on's amount to the current total, for example 898 + 149 = 1047; the
                // row's isSelected is set to true in the same emitted copy.
                val udp = d.totalAmount + findAddon(action.addonProductCode).amount
                stateFlow.emit(
                    d.copy(
                        items = updateAddonSelection(d.items, action.addonProductCode, true),
                        totalFormattedAmount = membershipProductSelected.formattedCurrency + udp,
                        totalAmount = udp
                    )
                )
            }
            is CartViewModel.CartAction.AddProfileBoosterToCart -> {
                // Same as adding an add-on, but keyed by the profile booster code; findAddon still
                // checks addonProducts first.
                val udp = d.totalAmount + findAddon(action.profileBoosterProductCode).amount
                stateFlow.emit(
                    d.copy(
                        items = updateAddonSelection(
                            d.items,
                            action.profileBoosterProductCode,
                            true
                        ),
                        totalFormattedAmount = membershipProductSelected.formattedCurrency + udp,
                        totalAmount = udp
                    )
                )
            }
            is CartViewModel.CartAction.ClearCart -> {
                // supervisorScope keeps handleAction suspended until the launched block on the
                // main dispatcher has finished.
                supervisorScope {
                    launch(appCoroutineDispatchers.main) {
                        // Only the first selected profile booster is used; its switchToProductCode
                        // becomes the SKU, with the membership product code as the fallback when
                        // the booster or its code is null.
                        val selectedProfileBooster = getCurrentState().items
                            .firstOrNull { it is CartViewModel.UIState.CartItem.ProfileBooster && it.isSelected }
                            as? CartViewModel.UIState.CartItem.ProfileBooster

                        val sku: String =
                            selectedProfileBooster?.switchToProductCode
                                ?: membershipProductSelected.membership.product_code

                        // Collects every selected add-on and booster; filterIsInstance narrows the
                        // type so code, price and amount can be read.
                        val selectedProducts =
                            getCurrentState().items.filter { it is CartViewModel.UIState.CartItem.ProductItem2 && it.isSelected }
                                .filterIsInstance<CartViewModel.UIState.CartItem.ProductItem2>()
                        // Finds the first selected booster whose code is a legacy add-on key.
                        // Because selectedProducts holds only selected rows, a match always gives
                        // true with its price, and no match gives false with null; this pair fills
                        // the profile booster fields.
                        val (legacyAddonAdded, legacyAddonPrice) = selectedProducts.filterIsInstance<CartViewModel.UIState.CartItem.ProfileBooster>()
                            .find {
                                membershipProductSelected.addonsProducts.keysOfLegacyAddons.contains(
                                    it.code
                                )
                            }?.let {
                                Pair(
                                    it.isSelected,
                                    it.price
                                )
                            } ?: Pair(false, null)
                        // Does the same for selected rows that are not boosters; this pair fills
                        // the isZalvaraCaresSelected and zalvaraCaresAmount fields.
                        val (legacyProductMemberShipAdded, legacyProductMemberShipPrice) = selectedProducts.filterNot { it is CartViewModel.UIState.CartItem.ProfileBooster }
                            .find {
                                membershipProductSelected.addonsProducts.keysOfLegacyAddons.contains(
                                    it.code
                                )
                            }?.let {
                                Pair(
                                    it.isSelected,
                                    it.price
                                )
                            } ?: Pair(false, null)

                        // Outside bucket B the order details are emitted without submitting the cart first.
                        if (pp2PerformanceExperiment != ExperimentBucket.B) {
                            // The effect is emitted on the io dispatcher. The totals are read from
                            // the current state at emit time, and isCartSubmitted is false because
                            // no API call was made.
                            withContext(appCoroutineDispatchers.io) {
                                eventFlow.emit(
                                    CartViewModel.CartEffect.SubmitCart(
                                        orderSummaryDetails = OrderSummaryDetails(
                                            membershipProductCode = sku,
                                            discountCode = membershipProductSelected.membership.discount_code,
                                            paymentSource = membershipProductSelected.paymentSource,
                                            refundToolTip = membershipProductSelected.refundToolTip,
                                            layerColor = membershipProductSelected.layerColor,
                                            formattedTotalAmount = getCurrentState().totalFormattedAmount,
                                            totalAmount = getCurrentState().totalAmount,
                                            isZalvaraCaresSelected = legacyProductMemberShipAdded,
                                            zalvaraCaresAmount = legacyProductMemberShipPrice,
                                            isProfileBoosterSelected = legacyAddonAdded,
                                            profileBoosterAmount = legacyAddonPrice,
                                            isCartSubmitted = false,
                                            selectedAddons = selectedProducts.map {
                                                OrderSummaryDetails.SelectedAddons(
                                                    it.code,
                                                    it.info,
                                                    it.toolTip,
                                                    it.price,
                                                    it.amount
                                                )
                                            }
                                        )
                                    )
                                )
                            }
                            // Ends the launched block so that only bucket B reaches the API call
                            // below.
                            return@launch
                        }

                        // In bucket B a Dismissed effect is emitted before the network call
                        // starts.
                        withContext(appCoroutineDispatchers.io) {
                            eventFlow.emit(CartViewModel.CartEffect.Dismissed)
                        }
                        // Sends the SKU chosen above, membershipProductSelected.discountCode (not
                        // membership.discount_code, which goes into the details) and the codes of
                        // all selected rows.
                        when (val submitCartResult = submitCartApi.submitCart(
                            productCode = sku,
                            discountCode = membershipProductSelected.discountCode,
                            isPTP = false,
                            addonProducts = selectedProducts.map { it.code }
                        )) {
                            is ApiSuccess -> {
                                // On ApiSuccess the same details are emitted as in the non-B path,
                                // but with isCartSubmitted set to true.
                                withContext(appCoroutineDispatchers.io) {
                                    eventFlow.emit(
                                        CartViewModel.CartEffect.SubmitCart(
                                            orderSummaryDetails = OrderSummaryDetails(
                                                membershipProductCode = sku,
                                                discountCode = membershipProductSelected.membership.discount_code,
                                                paymentSource = membershipProductSelected.paymentSource,
                                                refundToolTip = membershipProductSelected.refundToolTip,
                                                layerColor = membershipProductSelected.layerColor,
                                                formattedTotalAmount = getCurrentState().totalFormattedAmount,
                                                totalAmount = getCurrentState().totalAmount,
                                                isZalvaraCaresSelected = legacyProductMemberShipAdded,
                                                zalvaraCaresAmount = legacyProductMemberShipPrice,
                                                isProfileBoosterSelected = legacyAddonAdded,
                                                profileBoosterAmount = legacyAddonPrice,
                                                isCartSubmitted = true,
                                                selectedAddons = selectedProducts.map {
                                                    OrderSummaryDetails.SelectedAddons(
                                                        it.code,
                                                        it.info,
                                                        it.toolTip,
                                                        it.price,
                                                        it.amount
                                                    )
                                                }
                                            )
                                        )
                                    )
                                }
                            }
                            else -> {
                                // Any result that is not ApiSuccess emits a SubmitCartError with a
                                // fixed message; the cart state stays unchanged, so the user can
                                // try again.
                                withContext(appCoroutineDispatchers.io) {
                                    eventFlow.emit(
                                        CartViewModel.CartEffect.SubmitCartError(
                                            message = "Oops! Failed to submit cart. Please try again"
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
            is CartViewModel.CartAction.RemoveAddonProductsToCart -> {
                // Subtracts the add-on's amount from the current total; totalAmount below looks
                // the amount up again and gets the same value.
                val udp = d.totalAmount - findAddon(action.addonProductCode).amount
                stateFlow.emit(
                    d.copy(
                        items = updateAddonSelection(d.items, action.addonProductCode, false),
                        totalFormattedAmount = membershipProductSelected.formattedCurrency + udp,
                        totalAmount = d.totalAmount - findAddon(action.addonProductCode).amount
                    )
                )
            }
            is CartViewModel.CartAction.RemoveProfileBoosterToCart -> {
                // Mirrors adding a booster: it clears the booster's selection and subtracts its
                // amount from both the numeric and the formatted total.
                val udp = d.totalAmount - findAddon(action.profileBoosterProductCode).amount
                stateFlow.emit(
                    d.copy(
                        items = updateAddonSelection(
                            d.items,
                            action.profileBoosterProductCode,
                            false
                        ),
                        totalFormattedAmount = membershipProductSelected.formattedCurrency + udp,
                        totalAmount = udp
                    )
                )
            }
        }
    }

    /**
     * Returns the latest emitted state. Before submitCart() has emitted, the replay cache is empty and
     * last() throws NoSuchElementException, so every action must run after submitCart().
     */
    fun getCurrentState(): CartViewModel.UIState {
        return stateFlow.replayCache.last()
    }
}
