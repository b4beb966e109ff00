/*
 * Builds and updates the order summary shown in a bottom sheet. loadOrderSummary turns screen data
 * into product details through the injected processor, then builds a cart of a base price line, an
 * optional discount line and sorted addon and profile booster lines, and publishes it with the
 * benefits as one UIState. The toggle methods flip one line's selection and shift the stored total
 * by that line's amount. proceedToPayment reads the stored state and sends the selected lines as
 * an OrderSummaryDetails event, so it does nothing until a state exists. trackPPVisit logs a visit
 * independently of the cart.
 */
package app.premium.product

import lordetor.CurrencyUtils
import androidx.lifecycle.viewModelScope
import app.benefit.SummaryMapper
import app.benefit.SummaryRequest
import app.cart.CartState
import app.payment.visitlog.PaymentVisitTracker
import app.viewmodel.BaseLiveViewModel
import com.zalvara.android.feature.payment.presentation.order_summary_bottom_sheet_dialog.fragment.OrderSummaryScreenData
import com.zalvara.android.feature.payment.presentation.order_summary_bottom_sheet_dialog.fragment.SourceScreenType
import com.zalvara.android.feature.payment.usecase.order_summary.product_data_processor.AmountFormatter
import com.zalvara.android.feature.payment.usecase.order_summary.product_data_processor.IProductsDataProcessor
import com.zalvara.android.feature.payment.usecase.order_summary.product_data_processor.RequestDTO
import com.zalvara.payments.data.api.model.AddonsProducts
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import kotlinx.coroutines.launch

/**
 * Owns the cart state for the sheet: it is built once per load and then changed only by the toggle
 * methods, which edit items and totals in place rather than rebuilding.
 */
class OrderSummaryBottomSheetDialogViewModel(
    private val orderSummaryRepository: PaymentVisitTracker,
    private val productsDataProcessor: IProductsDataProcessor,
    private val iGetBenefitsDataUseCase: SummaryMapper,
): BaseLiveViewModel<UIState, OrderSummaryEvent>(), AmountFormatter {

    /**
     * Product details must be mapped first, because the cart reuses their prices, currency and
     * product code. The benefits lookup does not depend on them.
     */
    fun loadOrderSummary(orderSummaryScreenData: OrderSummaryScreenData, currencySymbol: String) {
        val productDetails: ProductDetails = mapToProductDetails(
            orderSummaryScreenData,
            currencySymbol,
        )
        val benefits: BaseSelectionViewModel? = fetchBenefits(orderSummaryScreenData)
        val cartSummary = buildCartSummary(
            orderSummaryScreenData,
            productDetails,
        )
        // The choose-other-plan section appears only when the source screen type is DrameVio and
        // is hidden for every other source.
        val uiState = UIState(
            showChooseOtherPlanSection = orderSummaryScreenData.sourceScreenType == SourceScreenType.DrameVio,
            cartSummary = cartSummary,
            benefitsUIData = benefits,
            productDetails = productDetails,
        )
        // postValue delivers the state asynchronously, so state.value may still hold the previous
        // state immediately after this returns.
        state.postValue(uiState)
    }

    private fun mapToProductDetails(orderSummaryScreenData: OrderSummaryScreenData, currency: String): ProductDetails {
        return productsDataProcessor.invoke(RequestDTO(orderSummaryScreenData, currency))
    }

    private fun buildCartSummary(
        orderSummaryScreenData: OrderSummaryScreenData,
        productDetails: ProductDetails,
    ): CartState.CartSummary {
        // The total starts from the discounted base (price minus discount), and only selected
        // addon or booster amounts are added on top. Base and discount lines are never summed by
        // the fold, because they are not ProductItem2.
        val basePriceItem = buildBasePriceItem(productDetails)
        val discountItem: CartState.CartSummary.CartItem.BasicItem? = buildDiscountItem(productDetails)
        val totalPriceWithDiscount: Int = calculateDiscountedPrice(basePriceItem, discountItem)
        // listOfNotNull drops the discount line when none applies, so the list holds one or two
        // base lines followed by the sorted addon lines.
        val baseItems = listOfNotNull(basePriceItem, discountItem)
        val addonItems = combineAddonItems(orderSummaryScreenData, productDetails)
        val finalList = baseItems + addonItems
        val totalAmount = addSelectedItemAmounts(finalList, totalPriceWithDiscount)
        return CartState.CartSummary(
            title = "Order Summary",
            items = finalList,
            totalAmountText = "Total Amount",
            totalFormattedAmount = CurrencyUtils.formatPriceWithCurrency(totalAmount, productDetails.currency),
            totalAmount = totalAmount,
        )
    }

    private fun buildBasePriceItem(productDetails: ProductDetails): CartState.CartSummary.CartItem.BasicItem {
        return CartState.CartSummary.CartItem.BasicItem(
            info = productDetails.planDetailedName,
            amount = productDetails.price,
            price = productDetails.priceText,
            isHighlighted = false
        )
    }

    private fun buildDiscountItem(productDetails: ProductDetails): CartState.CartSummary.CartItem.BasicItem? {
        // A discount line needs both a differing sale price and a non-empty discount text. If the
        // sale price differs but the text is empty, no line is added and the total keeps the full
        // price. Example: price 1000 and salePrice 800 give amount 200, shown as "- " followed by
        // the formatted 200.
        return if (productDetails.price != productDetails.salePrice && productDetails.discountText.isNotEmpty()) {
            val discountAmount = productDetails.price - productDetails.salePrice
            val formattedAmount: String = "- " + CurrencyUtils.formatPriceWithCurrency(discountAmount, productDetails.currency)
            CartState.CartSummary.CartItem.BasicItem(
                info = productDetails.discountText,
                amount = discountAmount,
                price = formattedAmount,
                isHighlighted = true
            )
        } else null
    }

    private fun calculateDiscountedPrice(
        productDetails: CartState.CartSummary.CartItem.BasicItem,
        discountDetails: CartState.CartSummary.CartItem.BasicItem?
    ): Int {
        // Without a discount line this subtracts 0. Example: a 1000 base with a 200 discount gives
        // 800.
        return productDetails.amount - (discountDetails?.amount ?: 0)
    }

    private fun combineAddonItems(
        orderSummaryScreenData: OrderSummaryScreenData,
        productDetails: ProductDetails
    ): List<CartState.CartSummary.CartItem.ProductItem2> {
        val addons = buildAddonItems(orderSummaryScreenData, productDetails)
        val profileBoosters = buildProfileBoosterItems(orderSummaryScreenData, productDetails)
        // Addons come before profile boosters in the combined list. Because sortedWith is stable,
        // items with equal positions keep that order.
        return (addons + profileBoosters)
            .sortedWith(
                AddonOrderComparator(
                    orderSummaryScreenData = orderSummaryScreenData,
                    productDetails = productDetails,
                ),
            )
    }

    private fun addSelectedItemAmounts(
        finalList: List<CartState.CartSummary.CartItem?>,
        totalPriceWithDiscount: Int
    ): Int {
        // Example: a discounted base of 800, a selected addon of 150 and an unselected booster of
        // 300 give 950. The initial value is already net of the discount, so only selected
        // ProductItem2 entries add to it.
        return finalList.fold(initial = totalPriceWithDiscount) { accumulatedAmount, cartItem ->
            if (cartItem is CartState.CartSummary.CartItem.ProductItem2 && cartItem.isSelected) {
                accumulatedAmount + cartItem.amount
            } else {
                accumulatedAmount
            }
        }
    }

    private fun fetchBenefits(orderSummaryScreenData: OrderSummaryScreenData): BaseSelectionViewModel? {
        val summaryRequest = SummaryRequest(
            sourceScreenType = orderSummaryScreenData.sourceScreenType,
            planName = orderSummaryScreenData.productData.planName,
            benefitsList = orderSummaryScreenData.productData.benefits,
            isOpenedAutomatically = orderSummaryScreenData.isOpenedAutomatically
        )
        return iGetBenefitsDataUseCase.map(summaryRequest)
    }

    fun proceedToPayment(data: OrderSummaryScreenData?, paymentReferral: String) {
        // Returns without posting any event while no state has been set.
        val uiState = state.value ?: return
        val selectedProfileBoosterItem =
            uiState.cartSummary.items
                .filterIsInstance<CartState.CartSummary.CartItem.ProfileBoosterItem>()
                .firstOrNull { it.isSelected }

        // The first selected profile booster's switch-to code replaces the membership product
        // code. Otherwise the code from the loaded product details is used.
        val switchToProductCode =
            selectedProfileBoosterItem?.switchToProductCode ?: uiState.productDetails.productCode

        val selectedAddonProduct =
            uiState
                .cartSummary.items
                .filterIsInstance<CartState.CartSummary.CartItem.ProductItem2>()
                .filter { it.isSelected }

        // Takes the first selected profile booster whose code is in the legacy addon keys. When
        // data or its addon data is null the match is never true, so the flag becomes false and
        // the amount null.
        val profileBoosterAddon =
            selectedAddonProduct
                .filterIsInstance<CartState.CartSummary.CartItem.ProfileBoosterItem>()
                .firstOrNull { data?.addonsProducts?.keysOfLegacyAddons?.contains(it.code) == true }

        val isProfileBoosterSelected = profileBoosterAddon?.isSelected ?: false

        val profileBoosterAmount = profileBoosterAddon?.price

        // Takes the first selected item that is not a profile booster and whose code is a legacy
        // addon key. Its formatted price fills the zalvaraCaresAmount field.
        val legacyAddon =
            selectedAddonProduct
                .filter {
                    it !is CartState.CartSummary.CartItem.ProfileBoosterItem
                }.firstOrNull {
                    data?.addonsProducts?.keysOfLegacyAddons?.contains(it.code) == true
                }

        val isLegacyAddonSelected = legacyAddon?.isSelected ?: false

        val legacyAddonAmount = legacyAddon?.price

        // Totals are copied from the stored cart, so they reflect every toggle since load.
        // selectedAddons lists every selected line, profile boosters included.
        val orderSummaryDetails = OrderSummaryDetails(
            membershipProductCode = switchToProductCode,
            discountCode = data?.productData?.discountCode ?: "",
            paymentSource = paymentReferral,
            refundToolTip = data?.productData?.refundTooltip ?: "",
            layerColor = "",
            formattedTotalAmount = uiState.cartSummary.totalFormattedAmount,
            totalAmount = uiState.cartSummary.totalAmount,
            zalvaraCaresAmount = legacyAddonAmount,
            profileBoosterAmount = profileBoosterAmount,
            isZalvaraCaresSelected = isLegacyAddonSelected,
            isProfileBoosterSelected = isProfileBoosterSelected,
            isCartSubmitted = false,
            selectedAddons = selectedAddonProduct.map {
                OrderSummaryDetails.SelectedAddons(
                    addonProductCode = it.code,
                    info = it.info,
                    toolTip = it.toolTip,
                    price = it.price,
                    amount = it.amount,
                )
            },
        )
        postEvent(OrderSummaryEvent.ProceedToPayment(orderSummaryDetails))
    }

    fun trackPPVisit(orderSummaryScreenData: OrderSummaryScreenData) {
        // Runs in viewModelScope, so the logging call does not block the caller and is tied to
        // this ViewModel's lifetime.
        viewModelScope.launch {
            orderSummaryRepository.logVisit(orderSummaryScreenData = orderSummaryScreenData, orderSummaryScreenData.paymentReferral)
        }
    }

    private fun buildAddonItems(
        orderSummaryScreenData: OrderSummaryScreenData,
        productDetails: ProductDetails
    ): List<CartState.CartSummary.CartItem.AddonItem> {

        // Missing addon data, or no addon list for the current product code, yields no addon
        // lines.
        val addonsProducts = orderSummaryScreenData.addonsProducts ?: return emptyList()

        val addonProductCodes =
            addonsProducts.addonsForMembershipProducts?.get(productDetails.productCode)
                ?: return emptyList()

        // Codes are walked in list order. Each code matches at most one map key, codes absent from
        // addonProducts add nothing, and a code repeated in the list produces repeated lines.
        return addonProductCodes.flatMap { addonCode ->

            addonsProducts.addonProducts
                .filterKeys { key -> key == addonCode }
                .map { (key, addon) ->
                    CartState.CartSummary.CartItem.AddonItem(
                        code = key,
                        info = addon.description,
                        amount = addon.amount,
                        isSelected = addon.isSelectedByDefault,
                        toolTip = addon.toolTipText,
                        price = CurrencyUtils.formatPriceWithCurrency(
                            amount = addon.amount,
                            currency = productDetails.currency
                        ),
                        productSubtext = addon.productSubtext,
                        strikedAmount = addon.strikedAmount.orEmpty().let { str ->
                            if (str == "") "" else CurrencyUtils.normalizeCurrency(productDetails.currency) + str
                        },
                        isZalvaraCare = addonsProducts.isLegacyAddonOnly(key)
                    )
                }
        }
    }

    private fun buildProfileBoosterItems(
        orderSummaryScreenData: OrderSummaryScreenData,
        productDetails: ProductDetails,
    ): List<CartState.CartSummary.CartItem.ProfileBoosterItem> {

        val addonsProducts = orderSummaryScreenData.addonsProducts ?: return emptyList()

        // Uses the same per-product code list as the addons, so one code list can feed both kinds
        // of line.
        val productCodes =
            addonsProducts.addonsForMembershipProducts?.get(productDetails.productCode)
                ?: return emptyList()

        // Same lookup as buildAddonItems, but against profileBoosters. These lines never carry a
        // subtext or struck amount, and they are never flagged as the legacy addon.
        return productCodes.flatMap { serviceCode ->
            addonsProducts.profileBoosters
                .filterKeys { key -> key == serviceCode }
                .map { (key, profileBooster) ->
                    CartState.CartSummary.CartItem.ProfileBoosterItem(
                        code = key,
                        switchToProductCode = profileBooster.switchToProductCode,
                        info = profileBooster.description,
                        amount = profileBooster.amount,
                        isSelected = profileBooster.isSelectedByDefault,
                        toolTip = profileBooster.toolTipText,
                        price = CurrencyUtils.formatPriceWithCurrency(
                            amount = profileBooster.amount,
                            currency = productDetails.currency
                        ),
                        productSubtext = null,
                        strikedAmount = null,
                        isZalvaraCare = false,
                    )
                }
        }
    }

    // Orders items by their position in the addon list of the selected membership product.
    class AddonOrderComparator(
        private val orderSummaryScreenData: OrderSummaryScreenData,
        private val productDetails: ProductDetails,
    ) : Comparator<CartState.CartSummary.CartItem.ProductItem2> {

        override fun compare(
            a: CartState.CartSummary.CartItem.ProductItem2,
            b: CartState.CartSummary.CartItem.ProductItem2
        ): Int {
            // The list is looked up again on every comparison, and an empty list is used when any
            // step is null.
            val allAddons =
                orderSummaryScreenData.addonsProducts
                    ?.addonsForMembershipProducts
                    ?.get(productDetails.productCode)
                    .orEmpty()

            val indexA = allAddons.indexOfFirst { it == a.code }
            val indexB = allAddons.indexOfFirst { it == b.code }
            // Codes not in the list get index -1 and so sort before every listed code. Example:
            // for the list [x, y], items y, z, x sort as z, x, y.
            return compareValues(indexA, indexB)
        }
    }

    /**
     * Adjusts the last total by the item amount instead of re-summing. Example: a total of 950
     * with a 150 addon deselected gives 800. Toggling the same state twice shifts the total twice.
     */
    fun onAddonToggled(item: CartState.CartSummary.CartItem.ProductItem2, isSelected: Boolean, currency: String) {
        val currentAmount =
            if (isSelected)
                // With no state the amount falls back to 0, but the update below is then skipped,
                // so nothing changes.
                state.value?.cartSummary?.totalAmount?.plus(item.amount) ?: 0
            else
                state.value?.cartSummary?.totalAmount?.minus(item.amount) ?: 0

        val formattedAmount = CurrencyUtils.formatPriceWithCurrency(
            currentAmount,
            currency,
        )

        // Assigning value sets the state synchronously, unlike the postValue used on load.
        state.value?.let { value ->
            state.value = (
                value.copy(
                    cartSummary = value.cartSummary.copy(
                        items = updateAddonSelection(
                            value.cartSummary.items,
                            addonsCode = item.code,
                            isSelected = isSelected
                        ),
                        totalFormattedAmount = formattedAmount,
                        totalAmount = currentAmount
                    )
                )
            )
        }
    }

    /**
     * Works like onAddonToggled, but uses the booster's own amount and code.
     */
    fun onProfileBoosterToggled(profileBooster: CartState.CartSummary.CartItem.ProfileBoosterItem, isSelected: Boolean, currency: String) {

        val currentAmount =
            if (isSelected) {
                state.value?.cartSummary?.totalAmount?.plus(profileBooster.amount) ?: 0
            } else {
                state.value?.cartSummary?.totalAmount?.minus(profileBooster.amount) ?: 0
            }

        val formattedAmount = CurrencyUtils.formatPriceWithCurrency(
            currentAmount,
            currency,
        )

        state.value?.let { value ->
            state.value = (
                value.copy(
                    cartSummary = value.cartSummary.copy(
                        items = updateAddonSelection(
                            value.cartSummary.items,
                            addonsCode = profileBooster.code,
                            isSelected = isSelected
                        ),
                        totalFormattedAmount = formattedAmount,
                        totalAmount = currentAmount
                    )
                )
            )
        }
    }

    // Sets the selection flag on the addon or profile booster with the given code.
    private fun updateAddonSelection (
        items: List<CartState.CartSummary.CartItem>,
        addonsCode: String,
        isSelected: Boolean,
    ): List<CartState.CartSummary.CartItem> {
        // Every line whose code matches is updated, so a code shared by an addon and a booster
        // flips both. Base and discount lines pass through unchanged.
        return items.map { item ->
            when {
                item is CartState.CartSummary.CartItem.ProfileBoosterItem && item.code == addonsCode ->
                    item.copy(isSelected = isSelected)

                item is CartState.CartSummary.CartItem.AddonItem && item.code == addonsCode ->
                    item.copy(isSelected = isSelected)

                else -> item
            }
        }
    }

    // True when the code is a legacy addon and not also a profile booster.
    private fun AddonsProducts.isLegacyAddonOnly(
        productCode: String
    ): Boolean {
        // Example: a code found in both keysOfLegacyAddons and profileBoosters gives false, while
        // a code found only in the legacy keys gives true.
        return keysOfLegacyAddons.contains(productCode) && profileBoosters.keys.contains(productCode).not()
    }
}
