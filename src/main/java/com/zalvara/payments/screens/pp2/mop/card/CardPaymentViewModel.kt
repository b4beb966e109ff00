/*
 * Validates card form input and, when every field passes, hands the card details to the
 * CardPaymentProcessor on the IO dispatcher; otherwise it publishes per-field validity as a
 * CardFormState. Results reach the UI through one merged flow of processor results and locally set
 * states, filtered by mode-of-payment id. An AlleZaApplied action publishes the new amount and
 * sets a flag that is passed into later payWithCard calls, so it must arrive before PayWithCard to
 * count. After handling each event, callers call onPaymentEventConsumed so the processor resets.
 */
package com.zalvara.payments.screens.pp2.mop.card

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.payment.PaymentState
import app.payment.card.PaymentAction
import com.zalvara.payments.data.api.model.AutoRenewalDetails
import datetime.DateSource
import dates.formDateFromString
import dispatchers.AppCoroutineDispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import payment.processor.CardPaymentProcessor

/**
 * ViewModel for handling card payment operations.
 *
 * Manages the card payment flow and updates the UI state accordingly.
 *
 * Inherits from [ViewModel] to ensure proper lifecycle management in Android applications.
 *
 * @property cardPaymentProcessor An instance of [CardPaymentProcessor] that handles the actual payment logic.
 *
 */
internal class CardPaymentViewModel(
    private val cardPaymentProcessor: CardPaymentProcessor,
    private val dateProvider: DateSource,
    private val appCoroutineDispatchers: AppCoroutineDispatchers, // for io switch
): ICardPaymentViewModel, ViewModel() {

    /**
     * Starts as null, which filterNotNull in events drops, so nothing comes from here until the
     * first local state is set; setting a value equal to the current one emits nothing.
     */
    private val stateFlow: MutableStateFlow<PaymentState?> = MutableStateFlow(null)
    private val events: Flow<PaymentState> = merge(
        cardPaymentProcessor
            .observeResults()
            .filterIsInstance<PaymentState>(),
        stateFlow.filterNotNull(),
    )
    /**
     * Once true it is never reset, so every later payment is sent with isExtraDiscountApplied set.
     */
    private var amountUpdated = false

    private fun validateCardForm(state: PaymentAction.PayWithCard): PaymentState.CardFormState {
        val isBinValid = state.cardBin.isNullOrEmpty().not() && isLuhnValid(
            state.cardBin,
        )
        val isNameValid = state.name.isNullOrEmpty().not() && namePattern.matches(
            state.name,
        )
        val isExpiryValid = if (!state.expiry.isNullOrBlank()) {
            try {
                // Index 0 is the month and index 1 the year, as in "07/2031"; non-numeric parts
                // become 0, and input with no slash throws at ddmmyy[1], which the catch below
                // turns into invalid.
                val ddmmyy = state.expiry.split("/").map { it.toIntOrNull() ?: 0 }

                val currentYear = dateProvider.currentYear()
                val currentMonth = dateProvider.currentMonth()

                val expiryYear = ddmmyy[1]
                val expiryMonth = ddmmyy[0]

                val expiryYearStr = String.format("%04d",expiryYear)

                val expiryMonthStr = String.format("%02d",expiryMonth)
                val currentMonthStr = String.format("%02d",currentMonth)
                val currentYearStr = String.format("%02d",currentYear)

                val currentDate = "$currentYearStr-$currentMonthStr-01".formDateFromString()
                val expiryDate = "$expiryYearStr-$expiryMonthStr-01".formDateFromString()

                // Both dates are the first of their month, so a card expiring in the current month
                // still passes; the regex also demands a two-digit month 01 to 12 and a four-digit
                // year.
                expiryPattern.matches(state.expiry) && expiryDate >= currentDate
            }
            catch (_: Throwable) {
                // Any parse or formatting failure marks the expiry invalid rather than crashing
                // the action.
                false
            }
        } else false

        val isCvvValid = state.cvv?.let { cvvPattern.matches(it) } ?: false
        val modeOfPaymentId = state.modeOfPayment.id

        val cardFormState = PaymentState.CardFormState(
            mopId = modeOfPaymentId,
            isCardBinValid = isBinValid,
            isCardNameValid = isNameValid,
            isCardExpiryValid = isExpiryValid,
            isCardCvvValid = isCvvValid
        )

        return cardFormState
    }

    /**
     * Reversing puts the check digit at index 0; every second digit from the right is doubled, and
     * 9 is taken off when the doubled value exceeds 9 (digit 5 or more). For example,
     * "79927398713" totals 70, so it passes.
     */
    private fun isLuhnValid(cardBin: String): Boolean {
        val luhnPattern = StringBuffer(cardBin).reverse().toString()
        var total = 0
        for (i in luhnPattern.indices) {
            val digit = Character.digit(luhnPattern[i], 10)
            if (i % 2 == 0) {
                total += digit
            } else {
                total += digit * 2
                if (digit >= 5) {
                    total -= 9
                }
            }
        }

        return total % 10 == 0
    }

    /**
     * Cancelling the scope also stops any payWithCard call still running on it.
     */
    override fun close() = viewModelScope.cancel()
    override fun processAction(action: PaymentAction) {
        when (action) {
            is PaymentAction.PayWithCard -> {
                val cardFormState = validateCardForm(action)
                if (cardFormState.isCardNameValid
                    && cardFormState.isCardBinValid
                    && cardFormState.isCardCvvValid
                    && cardFormState.isCardExpiryValid
                ) {
                    // Validation already rejected null values for all four fields, so these checks
                    // hold whenever this branch runs.
                    requireNotNull(action.cardBin)
                    requireNotNull(action.name)
                    requireNotNull(action.expiry)
                    requireNotNull(action.cvv)
                    viewModelScope.launch(appCoroutineDispatchers.io) {
                        // Month and year come from the first two and last four characters of the
                        // validated "MM/YYYY" expiry.
                        cardPaymentProcessor.payWithCard(
                            cardBin = action.cardBin,
                            cvv = action.cvv,
                            nameOnCard = action.name,
                            month = action.expiry.take(2),
                            year = action.expiry.takeLast(4),
                            isMandate = action.isMandate,
                            totalAmount = action.totalAmount,
                            cardPayment = action.modeOfPayment,
                            isExtraDiscountApplied = amountUpdated
                        )
                    }
                } else {
                    // Only a failed form is pushed locally; payment outcomes arrive through the
                    // processor's observeResults stream instead.
                    stateFlow.value = cardFormState
                }
            }

            is PaymentAction.VerifyIfCardSupportsMandate -> {
                // The mandate check starts only when the mode of payment has an auto-renewal type
                // other than NONE; otherwise the action is ignored.
                if (action.modeOfPayment.autoRenewalDetails?.type != null
                    && action.modeOfPayment.autoRenewalDetails.type != AutoRenewalDetails.AutoRenewalType.NONE
                ) {
                    cardPaymentProcessor.startCardPayment(
                            action.cardBin,
                            action.cartId,
                            action.modeOfPayment
                    )
                }
            }

            is PaymentAction.AlleZaApplied -> {
                stateFlow.value = PaymentState.CardAmountUpdated(action.mopeId, action.formattedAmount)
                amountUpdated = true
            }

            else -> {

            }
        }
    }

    override fun onPaymentEventConsumed() = cardPaymentProcessor.reset()

    /**
     * Each collector subscribes to both merged sources and sees only states whose mopId matches,
     * so several payment options can share this view model.
     */
    override fun paymentEvents(mopId: String) = events.filter { it.mopId == mopId }

    private val expiryPattern = Regex("^(0[1-9]|1[0-2])/(19|20|30)\\d{2}$")
    private val cvvPattern = Regex("^[0-9]{3,4}$")
    private val namePattern = Regex("^[A-Za-z_.'\\s]+\\.?[A-Za-z_.'\\s]*$")
}
