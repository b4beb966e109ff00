/*
 * Drives a premium payment screen: it loads membership data, chooses which page to route to,
 * builds the list of display items, and keeps a cart of selected add-ons with a running total.
 * Screen-level results go out through `state` and one-off cart results through `event`, both
 * posted with postValue so background coroutines can publish them. fetchMembershipData resolves a
 * reference and then hands it to handleMembershipData, which collects the repository flow.
 * addAddon and removeAddon change selectedAddons, totalAmount and displayCurrency, which
 * formatTotal, the tracking calls and submitCart read; submitCart copies them before launching its
 * request.
 */
package payment.state

import lordetor.CurrencyUtils
import androidx.lifecycle.viewModelScope
import apiresult.ApiFailure
import apiresult.ApiSuccess
import app.payment.visitlog.PaymentVisitTracker
import app.premium.addons.AddonsListMapper
import app.premium.contacts.ContactsStateMapper
import app.premium.membership.MembershipStateMapper
import app.premium.membership.ResponseToFutureMembershipDataStateMapper
import app.viewmodel.BaseLiveViewModel
import addons2.AddonsTracker
import com.zalvara.android.data.models.PaymentReferralModel
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.payment.presentation.order_summary_bottom_sheet_dialog.fragment.OrderSummaryScreenData
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.premium_bottom_nav.data.models.DrameVioData
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.BannersState
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.MembershipDataState
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.DrameVioDisplayableItem
import com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral.IGetDrameVioPaymentReferral
import com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral.RequestDTO
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.payments.data.api.model.AddonData
import com.zalvara.payments.data.api.model.IAddons
import com.zalvara.payments.data.api.model.ProfileBoosterData
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase
import payments.api.CartSubmitter
import premium.assist.PremiumAssistMapper
import premium.repository.DrameVioRepository
import kotlinx.coroutines.launch

class DrameVioViewModel(
    private val premiumAccessBottomNavRepository: DrameVioRepository,
    private val responseToPremiumAccessStateMapper: PremiumAssistMapper,
    private val responseToMembershipDataStateMapper: MembershipStateMapper,
    private val responseToFutureMembershipDataStateMapper: ResponseToFutureMembershipDataStateMapper,
    private val responseToContactsDataStateMapper: ContactsStateMapper,
    private val getDrameVioPaymentReferral: IGetDrameVioPaymentReferral,
    private val addonsListDataStateMapper: AddonsListMapper,
    private val consumptionPaymentFlowUseCase: ConsumptionPaymentFlowUseCase,
    private val dispatchers: AppCoroutineDispatchers,
    private val appPreferenceHelper: AppPreferenceHelper,
    private val orderSummaryRepository: PaymentVisitTracker,
    private val addonsSummaryTracking: AddonsTracker,
    private val submitCartApi: CartSubmitter,
) : BaseLiveViewModel<DrameVioState, CartState>() {

    /**
     * Raw sum of the selected add-on amounts, not formatted; for example adding 300 and then 200
     * gives 500, and removing the 200 leaves 300.
     */
    private var totalAmount: Int = 0
    /**
     * Currency label given to the formatter. Each added add-on replaces it, so the last one added
     * wins; removal leaves it unchanged, and "US $" applies only until the first add.
     */
    private var displayCurrency: String = "US $"

    /**
     * Kept in order of addition; that order is used for the tracked code list and the submitted
     * add-on codes. List.remove drops only the first equal element.
     */
    private val selectedAddons: MutableList<IAddons> = mutableListOf()

    /**
     * Reads the current total and currency each time, so it is called after a mutation to give
     * events the updated text.
     */
    private fun formatTotal(): String =
        CurrencyUtils.formatPriceWithCurrency(
            totalAmount,
            displayCurrency,
        )

    /**
     * Suspends until the repository flow completes; every emission is routed again and posts its
     * own state, so several emissions post several states.
     */
    private suspend fun handleMembershipData(paymentReference: String, referralModel: PaymentReferralModel?) {

        premiumAccessBottomNavRepository.getOneTouchPremiumData(paymentReference, referralModel).collect { response ->
            if (response != null) {
                // Derived from this emission's user type and used only by the LoadPaymentScreen
                // branch.
                val referral = getDrameVioPaymentReferral.invoke(
                    RequestDTO(
                        userType = response.userType,
                    ),
                )

                // First matching branch wins. A non-premium user on the PP1 consumption page
                // always gets the consumption page, even when PTP applies, and a null user type
                // also counts as non-premium there, so Idle is reached for null only when the page
                // is not PP1. A premium user with PTP applicable gets LoadPTP.
                when {
                    response.userType != UserType.PREMIUM && consumptionPaymentFlowUseCase.consumptionPageName == ConsumptionPaymentFlowUseCase.ConsumptionPageName.PP1 -> state.postValue(DrameVioState.LoadConsumptionPaymentPage(paymentReference))
                    response.isPtpApplicable -> state.postValue(DrameVioState.LoadPTP(paymentReference))
                    response.userType == null -> state.postValue(DrameVioState.Idle)
                    response.userType == UserType.FREE -> state.postValue(DrameVioState.LoadPaymentScreen(referral))
                    else -> state.postValue(DrameVioState.LoadComplete(response))
                }
            } else {
                // A null emission is treated like an unknown user and resets the screen to Idle.
                state.postValue(DrameVioState.Idle)
            }
        }
    }

    /**
     * With no currency, decides from the stored member country, compared case-sensitively with
     * "India". Otherwise matches three labels ignoring case: "INR" or "Rs." gives true, "USD"
     * gives false.
     */
    private fun isIndianCurrency(currency: String?): Boolean {
        return if (currency.isNullOrBlank()) {
            // fallback if API currency wasn’t provided yet
            appPreferenceHelper.memberInfo.country == "India"
        } else {
            currency.equals("inr", ignoreCase = true) ||
                currency.equals("rs", ignoreCase = true) ||
                currency.equals("rs.", ignoreCase = true)
        }
    }

    /**
     * Duplicates are not checked, so adding the same add-on twice counts its amount twice.
     */
    fun addAddon(addon: AddonData) {
        selectedAddons.add(addon)
        totalAmount += addon.amount
        displayCurrency = addon.currency

        event.postValue(
            CartState.AddSelectedAddon(
                addonsData = addon,
                totalFormattedAmount = formatTotal(),
            ),
        )

        // joinToString uses ", " by default, so codes A and B are tracked as "A, B".
        val list = selectedAddons.joinToString { it.code }
        addonsSummaryTracking.trackAddButtonClick(formatTotal(), list)
    }

    /**
     * Runs on the network dispatcher; the user type is mapped to a reference, Loading is posted
     * with the raw user type, and the mapped reference is passed on for the membership request.
     */
    fun fetchMembershipData(referralModel: PaymentReferralModel?) {
        viewModelScope.launch(dispatchers.networkIO) {
            val paymentReference = premiumAccessBottomNavRepository.getUserType()
            val referral = getDrameVioPaymentReferral.invoke(
                RequestDTO(
                    userType = paymentReference,
                ),
            )
            state.postValue(DrameVioState.Loading(paymentReference))
            handleMembershipData(referral, referralModel)
        }
    }

    /**
     * Collects items from the mappers, skipping optional ones that map to null, and adds the
     * premium-assist item only for Indian currency. The final order comes from the data's
     * sequence, not from insertion order.
     */
    fun buildDisplayableItems(
        drameVioData: DrameVioData,
    ): List<DrameVioDisplayableItem> {
        val items = mutableListOf<DrameVioDisplayableItem>()
        items.addAll(responseToFutureMembershipDataStateMapper.map(drameVioData))

        val addon = addonsListDataStateMapper.mapToAddonsListState(drameVioData)

        if (addon != null) {
            items.add(addon)
        }
        items.add(responseToContactsDataStateMapper.map(drameVioData))

        val membershipDataState = responseToMembershipDataStateMapper.map(drameVioData)
        if (membershipDataState != null) items.add(membershipDataState)
        items.add(BannersState(bannerList = drameVioData.bannerDetails))
        if (isIndianCurrency(drameVioData.membershipData.currency)) {
            items.add(responseToPremiumAccessStateMapper.map(drameVioData))
        }
        // sortBy is stable, and keys missing from the sequence get index -1, so they go first in
        // their insertion order. With sequence [b, a], items keyed a, b, x end up as x, b, a.
        items.sortBy {
            drameVioData.sequence.indexOf(it.key)
        }
        return items
    }

    /**
     * The amount is subtracted whether or not the list held this add-on, so the total follows the
     * calls made rather than the list contents.
     */
    fun removeAddon(addon: AddonData) {
        selectedAddons.remove(addon)
        totalAmount -= addon.amount

        // The summary card is hidden once the last selected add-on is gone.
        event.postValue(
            CartState.RemoveSelectedAddon(
                addonsData = addon,
                totalFormattedAmount = formatTotal(),
                shouldHideAddonsSummaryCard = selectedAddons.isEmpty(),
            ),
        )
    }

    /**
     * Runs on the scope's default dispatcher. A loading event is shown while awaiting the boolean
     * result, and only a LoadComplete or UpdateState screen is updated with the renewal flag. Any
     * other state is left as it is.
     */
    fun requestVIPRenewal() {
        viewModelScope.launch {
            event.postValue(CartState.ShowVIPLoading(true))
            val response = premiumAccessBottomNavRepository.requestVIPRenewal()
            // Read after the suspending call, so the data copied is whatever was on screen when
            // the response arrived.
            val currentState = state.value
            val currentData = (currentState as? DrameVioState.LoadComplete)?.drameVioData
                ?: (currentState as? DrameVioState.UpdateState)?.drameVioData
            if (currentData != null) {
                val updatedData = currentData.copy(
                    isVipRenewalRequested = response,
                    showLoading = false,
                )
                state.postValue(
                    DrameVioState.UpdateState(updatedData),
                )
            }
            // The loading flag is cleared whatever the current state is.
            event.postValue(CartState.ShowVIPLoading(false))
            // A false result also closes the sheet, after the loading flag has been cleared.
            if (!response) event.postValue(CartState.Dismiss)
        }
    }

    /**
     * The cart is copied on the calling thread before launch, so add-ons changed while the request
     * is in flight do not alter what is sent or shown.
     */
    fun submitCart(orderSummaryScreenData: OrderSummaryScreenData) {
        val addonsSnapshot = selectedAddons.toList()
        val totalAmountSnapshot = totalAmount
        val formattedTotalSnapshot = formatTotal()
        viewModelScope.launch(dispatchers.networkIO) {
            // Only a ProfileBoosterData whose code is among the legacy keys counts; when
            // addonsProducts or its key set is null, the check yields false and no booster is
            // selected.
            val legacyAddonData = addonsSnapshot.filterIsInstance<ProfileBoosterData>().firstOrNull {
                orderSummaryScreenData.addonsProducts?.keysOfLegacyAddons?.contains(it.code) ?: false
            }
            val isBoosterSelected = legacyAddonData != null
            // Formatted from the add-on's own amount and currency; null when nothing matched.
            val boosterPrice = legacyAddonData?.let {
                CurrencyUtils.formatPriceWithCurrency(it.amount, it.currency)
            }

            // Other addon types are checked against the same legacy-addon key set. The first one
            // that matches is treated as the Zalvara Cares selection.
            val localAddonData = addonsSnapshot.filter { it !is ProfileBoosterData }.firstOrNull {
                orderSummaryScreenData.addonsProducts?.keysOfLegacyAddons?.contains(it.code) ?: false
            }

            val isZalvaraCaresSelected = localAddonData != null
            val zalvaraCaresPrice = localAddonData?.let {
                CurrencyUtils.formatPriceWithCurrency(it.amount, it.currency)
            }
            val reference = ""
            val isDeactivated = false
            // All snapshot codes are sent in cart order, legacy or not.
            val addonCodes = addonsSnapshot.map {
                it.code
            }

            // Only ApiSuccess with a true success flag opens the next page; a false flag and every
            // other result post the same error message.
            when (
                val apiResponse = submitCartApi.submitCart(
                    productCode = reference,
                    discountCode = orderSummaryScreenData.productData.discountCode,
                    isPTP = isDeactivated,
                    addonProducts = addonCodes,
                )
            ) {
                is ApiSuccess -> {
                    if (apiResponse.data.success) {
                        val toolTipText = orderSummaryScreenData.paymentReferral
                        val refundTooltip = orderSummaryScreenData.productData.refundTooltip
                        val displayPurchase = ""
                        // The total is formatted from the cart as it was when it was submitted.
                        val total = formattedTotalSnapshot
                        val discountCode = orderSummaryScreenData.productData.discountCode

                        // One entry per snapshot add-on, each with its own formatted price and raw
                        // amount.
                        val selectedAddonsDetails =
                            addonsSnapshot.map {
                                OrderSummaryDetails.SelectedAddons(
                                    addonProductCode = it.code,
                                    info = it.description,
                                    toolTip = it.toolTipText,
                                    price = CurrencyUtils.formatPriceWithCurrency(
                                        it.amount,
                                        it.currency,
                                    ),
                                    amount = it.amount,
                                )
                            }
                        // The raw integer total from the snapshot, sent alongside its formatted
                        // form.
                        val discountedPriceCode = totalAmountSnapshot

                        val orderSummaryDetails = OrderSummaryDetails(
                            membershipProductCode = displayPurchase,
                            discountCode = discountCode,
                            paymentSource = toolTipText,
                            refundToolTip = refundTooltip,
                            layerColor = "",
                            formattedTotalAmount = total,
                            totalAmount = discountedPriceCode,
                            zalvaraCaresAmount = zalvaraCaresPrice,
                            profileBoosterAmount = boosterPrice,
                            isZalvaraCaresSelected = isZalvaraCaresSelected,
                            isProfileBoosterSelected = isBoosterSelected,
                            isCartSubmitted = true,
                            selectedAddons = selectedAddonsDetails,
                        )
                        // The details are flagged as coming from a submitted cart.
                        event.postValue(CartState.OpenPp2Page(orderSummaryDetails))
                    } else {
                        event.postValue(CartState.SubmitCartError("Oops! Failed to submit cart. Please try again"))
                    }
                }

                else -> {
                    event.postValue(CartState.SubmitCartError("Oops! Failed to submit cart. Please try again"))
                }
            }
        }
    }

    /**
     * Fire-and-forget logging on the network dispatcher; nothing is posted back.
     */
    fun trackAddonsListVisibility() {
        viewModelScope.launch(dispatchers.networkIO) {
            orderSummaryRepository.logMidTermAddonsVisit()
        }
    }

    /**
     * The visit is logged in the background, while the button click is tracked right away on the
     * calling thread with the current total and codes.
     */
    fun trackPPVisit(orderSummaryScreenData: OrderSummaryScreenData) {
        viewModelScope.launch(dispatchers.networkIO) {
            orderSummaryRepository.logVisit(
                orderSummaryScreenData,
                orderSummaryScreenData.paymentReferral,
            )
        }

        val list = selectedAddons.joinToString { it.code }
        addonsSummaryTracking.trackContinueButtonClick(formatTotal(), list)
    }

    /**
     * Replaces each MembershipDataState with a fresh mapping, keeping the old item when the mapper
     * returns null. Other items and the order are unchanged, and a null list gives an empty list
     * rather than a rebuilt one.
     */
    fun mergeMembershipState(
        drameVioData: DrameVioData,
        currentStateList: List<DrameVioDisplayableItem>?,
    ): List<DrameVioDisplayableItem> {
        if (currentStateList != null) {
            return currentStateList.map { state ->
                if (state is MembershipDataState) {
                    responseToMembershipDataStateMapper.map(drameVioData) ?: state
                } else {
                    state
                }
            }
        } else {
            return emptyList()
        }
    }
}
