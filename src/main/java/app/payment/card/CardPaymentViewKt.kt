/*
 * Builds the expandable card payment section of the payment processor fragment and ties it to the
 * card view model. The section is created through createModeOfPaymentLayout, then filled once with
 * static content: the heading title, sticker, downtime warning, total amount and auto-renewal
 * controls. Input flows one way: a pay click reads the form and sends a PayWithCard action.
 * Results return as PaymentState events that toggle the button and progress bar, set field errors,
 * show toasts, open the result screen and report funnel tracking. Each event is acknowledged with
 * onPaymentEventConsumed once its handling ends.
 */
package app.payment.card

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsUtils
import app.payment.PaymentState
import app.payment.createModeOfPaymentLayout
import app.payment.ui.MopHeadingBinding
import app.payment.ui.PaymentCardDetailsBinding
import app.resources.LayoutIds
import spans.span
import kotlinx.coroutines.launch
import com.zalvara.payments.data.api.model.AutoRenewalDetails
import com.zalvara.payments.data.api.model.CardPayment
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.screens.pp2.PaymentProcessorFragment
import com.zalvara.payments.screens.pp2.mop.card.ICardPaymentViewModel
import com.zalvara.payments.widgets.ExpandableLayout
import kotlinx.coroutines.flow.collectLatest

/**
 * Returns the layout produced by createModeOfPaymentLayout; the setup lambda below runs with the
 * heading binding and the inflated content view, and onHeadingClick is passed through unchanged.
 */
fun PaymentProcessorFragment.createCardLayout(
    orderSummaryDetails: OrderSummaryDetails,
    cardModeOfPayment: CardPayment,
    viewModel: ICardPaymentViewModel,
    onHeadingClick: (Int) -> Unit
): ExpandableLayout {
    return createModeOfPaymentLayout(
        LayoutIds.mop_card_content,
        cardModeOfPayment,
        onHeadingClick
    ) { expandableLayout, mopHeadingBinding, contentView ->

        val contentBinding = PaymentCardDetailsBinding.bind(contentView)


        // Static binding runs first so that the pay listener and the text watchers exist before
        // the event collector starts changing the same views.
        bindCardFields(
            this,
            cardModeOfPayment,
            mopHeadingBinding,
            contentBinding,
            orderSummaryDetails,
            viewModel
        )

        setUpEventListeners(
            this,
            cardModeOfPayment,
            orderSummaryDetails,
            mopHeadingBinding,
            contentBinding,
            viewModel
        )

        // The mandate check is requested only for the JUSPAY gateway; for any other gateway the
        // BIN callback does nothing. The cart id is sent along with the BIN so the view model can
        // match the check to this cart.
        contentBinding.etCardNumber.addCardBinWatcher { cardBin ->
            if (cardModeOfPayment.gatewayForCard == CardPayment.GatewayForCard.JUSPAY)
                viewModel.processAction(
                    PaymentAction.VerifyIfCardSupportsMandate(
                        cardModeOfPayment,
                        cardBin,
                        cardModeOfPayment.cartDetails.id
                    )
                )
        }

    }
}

/**
 * Used by CardAmountUpdated events to replace the amount that was first bound from
 * formattedTotalAmount.
 */
private fun setTotalAmount(
    contentBinding: PaymentCardDetailsBinding,
    amount: String
) {
    contentBinding.bindTotalAmount(amount)
}

private fun setUpEventListeners(
    fragment: PaymentProcessorFragment,
    paymentModeOfPayment: CardPayment,
    orderSummaryDetails: OrderSummaryDetails,
    headingBinding: MopHeadingBinding,
    contentBinding: PaymentCardDetailsBinding,
    cardPaymentViewModel: ICardPaymentViewModel,
) {

    // Only starts the event collector; no view listeners are attached here.
    collectPaymentEvents(
        fragment,
        cardPayment = paymentModeOfPayment,
        details = orderSummaryDetails,
        headingBinding,
        contentBinding,
        cardPaymentViewModel
    )
}


/**
 * The content is bound before the heading; the two bindings touch separate views, so their order
 * does not change the result.
 */
private fun bindCardFields(
    fragment: PaymentProcessorFragment,
    paymentModeOfPayment: CardPayment,
    mopHeadingBinding: MopHeadingBinding,
    contentBinding: PaymentCardDetailsBinding,
    orderSummaryDetails: OrderSummaryDetails,
    cardPaymentViewModel: ICardPaymentViewModel
) {

    contentBinding.bindCardPayment(
        fragment,
        paymentModeOfPayment,
        contentBinding,
        orderSummaryDetails,
        cardPaymentViewModel
    )
    mopHeadingBinding.bindCardPayment(paymentModeOfPayment)
}


private fun PaymentCardDetailsBinding.setPayClickListener(
    cardPaymentViewModel: ICardPaymentViewModel,
    details: OrderSummaryDetails,
    cardPayment: CardPayment
) {
    // setOnClickListener replaces any earlier listener on btnNext, so calling this again leaves
    // one handler, not two.
    btnNext.setOnClickListener {
        bindPayButtonClickListener(cardPaymentViewModel, details, cardPayment, it)
    }
}

/**
 * Reads every field at click time and leaves all validation to the view model, which answers with
 * a CardFormState event.
 */
private fun PaymentCardDetailsBinding.bindPayButtonClickListener(
    cardPaymentViewModel: ICardPaymentViewModel,
    details: OrderSummaryDetails,
    cardPayment: CardPayment,
    it: View
) {
    // The click is tracked before the field values are read or any action is sent.
    AnalyticsUtils.trackClick(it)

    // Spaces inserted by the number formatter are removed, so "4111 1111 1111 1111" is sent as
    // "4111111111111111". A null text gives null here; the other fields are passed as typed.
    val cardNumber =
        etCardNumber.text?.toString()?.replace(" ", "")
    val cardCvv =
        etCvv.text?.toString()
    val cardExpiry =
        etExpiry.text?.toString()
    val cardName =
        etCardName.text?.toString()
    val isAutoRenewalChecked =
        autoRenewCheckbox.isChecked
    // The amount sent is details.totalAmount, while the label on screen comes from
    // formattedTotalAmount or from a later CardAmountUpdated event.
    val formattedTotalAmount = details.totalAmount

    cardPaymentViewModel.processAction(
        PaymentAction.PayWithCard(
            cardPayment,
            cardNumber,
            cardCvv,
            cardName,
            cardExpiry,
            formattedTotalAmount,
            isAutoRenewalChecked
        )
    )
}

/**
 * Builds a spanned label with only the amount in bold, for example "Total Amount: " followed by a
 * bold "499.00".
 */
private fun PaymentCardDetailsBinding.bindTotalAmount(
    totalAmount: String
) {
    tvTotalPayableAmount.text =
        span {
            append("Total Amount: ")
            bold {
                append(totalAmount)
            }
        }.build()
}


private fun MopHeadingBinding.bindCardPayment(paymentModeOfPayment: CardPayment) {
    // The heading title is the display value of the payment category.
    titleTextView.text = paymentModeOfPayment.category.value
}

private fun collectPaymentEvents(
    fragment: PaymentProcessorFragment,
    cardPayment: CardPayment,
    details: OrderSummaryDetails,
    headingBinding: MopHeadingBinding,
    contentBinding: PaymentCardDetailsBinding,
    cardPaymentViewModel: ICardPaymentViewModel
) {
    // Tying the coroutine to the view lifecycle cancels collection when the fragment's view is
    // destroyed, so the bindings below are never touched after that.
    val lifecycleOwner = fragment.viewLifecycleOwner
    lifecycleOwner.lifecycleScope.launch {
        // Only events for this card's id are collected; collectLatest cancels the handling of an
        // older event if a newer one arrives while it is still suspended.
        cardPaymentViewModel.paymentEvents(cardPayment.id)
            .collectLatest { event ->
                when (event) {
                    is PaymentState.CardUnknownError -> {
                    }
                    is PaymentState.MopSelected -> {
                        // Shows the checkbox when autoRenewalDetails is present and hides it
                        // otherwise. Unlike the initial binding, this shows the
                        // checkbox whatever the gateway.
                        val autoRenewalDetails = cardPayment.autoRenewalDetails
                        if (autoRenewalDetails != null) {
                            contentBinding.autoRenewCheckbox.text = autoRenewalDetails.text
                            contentBinding.autoRenewCheckbox.isChecked =
                                autoRenewalDetails.isSelectedByDefault
                            contentBinding.autoRenewCheckbox.visibility = View.VISIBLE
                        } else {
                            contentBinding.autoRenewCheckbox.visibility = View.GONE
                        }
                    }
                    is PaymentState.MopLoaded -> {
                        // A loaded state hides the single auto-renewal checkbox but leaves
                        // autoRenewCheckbox2Group as it was.
                        contentBinding.autoRenewCheckbox.visibility = View.GONE
                    }
                    is PaymentState.MopRequested -> {
                        // The trailing block after the when skips this event, so the button stays
                        // disabled and the progress bar visible until any other event arrives.
                        contentBinding.btnNext.isEnabled = false
                        contentBinding.progressbar.visibility = View.VISIBLE
                    }
                    is PaymentState.CardFormState -> {
                        // Each of the four fields is checked independently; for example, a bad BIN
                        // with a valid expiry marks only the card number layout and clears any old
                        // expiry error.
                        if (!event.isCardBinValid) {
                            contentBinding.cardNumberLayout.error = "Please enter the correct card number."
                            contentBinding.cardNumberLayout.isErrorEnabled = true
                        } else {
                            contentBinding.cardNumberLayout.error = null
                            contentBinding.cardNumberLayout.isErrorEnabled = false
                        }
                        if (!event.isCardExpiryValid) {
                            contentBinding.expiryLayout.error = "Please enter correct expiry."
                            contentBinding.expiryLayout.isErrorEnabled = true
                        } else {
                            contentBinding.expiryLayout.error = null
                            contentBinding.expiryLayout.isErrorEnabled = false
                        }
                        if (!event.isCardNameValid) {
                            contentBinding.cardNameLayout.error = "Please enter the name mentioned in your Card"
                            contentBinding.cardNameLayout.isErrorEnabled = true
                        } else {
                            contentBinding.cardNameLayout.error = null
                            contentBinding.cardNameLayout.isErrorEnabled = false
                        }
                        if (!event.isCardCvvValid) {
                            contentBinding.cvvLayout.error = "Please enter correct cvv."
                            contentBinding.cvvLayout.isErrorEnabled = true
                        } else {
                            contentBinding.cvvLayout.error = null
                            contentBinding.cvvLayout.isErrorEnabled = false
                        }
                    }
                    is PaymentState.CardAmountUpdated -> {
                        setTotalAmount(contentBinding, event.formattedTotalAmount)
                    }
                    is PaymentState.CardPlaceOrderError -> {
                        // Re-enables payment here as well as in the trailing block, then shows the
                        // server message.
                        contentBinding.btnNext.isEnabled = true
                        contentBinding.progressbar.visibility = View.GONE
                        Toast.makeText(
                            fragment.requireContext(),
                            event.message,
                            Toast.LENGTH_LONG
                        ).show()

                        // At this stage no order id is available, so the failure is reported with
                        // the cart and payment ids only.
                        fragment.improvedPaymentFunnelTracking.sendOrderFailed(
                            details.paymentSource,
                            details.membershipProductCode,
                            cardPayment.cartDetails.id,
                            cardPayment.id
                        )
                    }
                    is PaymentState.CardPaymentSuccess -> {

                        // The status dialog is dismissed only if it is showing, then the result
                        // screen is opened with the order id and the summary's layer colour.
                        if (fragment.checkPaymentStatusProgressDialog.isShowing) {
                            fragment.checkPaymentStatusProgressDialog.dismiss()
                        }
                        fragment.startActivity(
                            fragment.pp2FlowIntentProvider.buildPaymentIntent(
                                fragment.requireContext(), event.orderId, details.layerColor))

                        fragment.improvedPaymentFunnelTracking.sendOrderActivated(
                            details.paymentSource,
                            details.membershipProductCode,
                            cardPayment.cartDetails.id,
                            cardPayment.id,
                            event.orderId
                        )
                    }
                    is PaymentState.CardPaymentAwaited -> {
                        // A pending payment shows its message and reports a pending order, but
                        // opens no screen.
                        Toast.makeText(
                            fragment.requireContext(),
                            event.message,
                            Toast.LENGTH_LONG
                        ).show()

                        fragment.improvedPaymentFunnelTracking.sendOrderPending(
                            details.paymentSource,
                            details.membershipProductCode,
                            cardPayment.cartDetails.id,
                            cardPayment.id,
                            event.orderId
                        )
                    }
                    is PaymentState.CardPaymentFailed -> {
                        // A failed payment has an order id, unlike CardPlaceOrderError, and it is
                        // passed to the failure tracking.
                        Toast.makeText(
                            fragment.requireContext(),
                            event.message,
                            Toast.LENGTH_LONG
                        ).show()
                        fragment.improvedPaymentFunnelTracking.sendOrderFailed(
                            details.paymentSource,
                            details.membershipProductCode,
                            cardPayment.cartDetails.id,
                            cardPayment.id,
                            event.orderId
                        )
                    }
                    is PaymentState.OrderPlaced -> {
                        // Placing an order stops the spinner and records the order id; no
                        // navigation happens for this event.
                        contentBinding.btnNext.isEnabled = true
                        contentBinding.progressbar.visibility = View.GONE

                        fragment.improvedPaymentFunnelTracking.trackOrderPlacedWithId(
                            details.paymentSource,
                            details.membershipProductCode,
                            cardPayment.cartDetails.id,
                            event.orderId,
                            cardPayment.id
                        )
                    }
                    else -> {
                    }
                }
                // Only a pending request keeps the pay button disabled and the progress shown.
                if (event !is PaymentState.MopRequested) {
                    contentBinding.btnNext.isEnabled = true
                    contentBinding.progressbar.visibility = View.GONE
                }
                // Acknowledged after the UI has been updated, for every event type, including
                // those handled by the empty branches.
                cardPaymentViewModel.onPaymentEventConsumed()
            }
    }

}

/**
 * The pay listener is set first, then the sticker, formatters, warning, amount, watchers and
 * auto-renewal controls are bound from the payment data.
 */
private fun PaymentCardDetailsBinding.bindCardPayment(
    fragment: PaymentProcessorFragment,
    paymentModeOfPayment: CardPayment,
    contentBinding: PaymentCardDetailsBinding,
    orderSummaryDetails: OrderSummaryDetails,
    cardPaymentViewModel: ICardPaymentViewModel
) {
    contentBinding.setPayClickListener(
        cardPaymentViewModel,
        orderSummaryDetails,
        paymentModeOfPayment
    )
    // The sticker is shown only for a non-blank message; null, "" and "  " all hide it.
    tvSticker.visibility =
        if (paymentModeOfPayment.specialMessage.isNullOrBlank().not()) View.VISIBLE else View.GONE
    tvSticker.text = paymentModeOfPayment.specialMessage


    // The number and expiry formatters are given their layouts, which are the same layouts that
    // CardFormState marks with errors.
    etCardNumber.addCardNumberFormatter(cardNumberLayout)
    etExpiry.addExpiryFormatter(expiryLayout)

    // When downTimeDetails is present its text is shown as a warning; when it is absent the
    // warning is hidden.
    paymentModeOfPayment.downTimeDetails?.let {
        mopWarning.text = it.text
        mopWarning.visibility = View.VISIBLE
    }  ?: run {
        mopWarning.visibility = View.GONE
    }
    contentBinding.bindTotalAmount(
        orderSummaryDetails.formattedTotalAmount
    )
    etCvv.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        // Any edit to the CVV clears its error right away; a later CardFormState may set the error
        // again.
        override fun afterTextChanged(s: Editable?) {
            cvvLayout.isErrorEnabled = false
            cvvLayout.error = null


        }
    })

    etCardName.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }


        // Any edit to the name clears its error in the same way as the CVV watcher above.
        override fun afterTextChanged(s: Editable?) {
            cardNameLayout.isErrorEnabled = false
            cardNameLayout.error = null

        }
    })

    // At bind time the auto-renewal controls can appear only for the CHECKOUT gateway. OPT_OUT
    // shows the single checkbox with its text and default state; OPT_IN shows only the second
    // group. NONE and MANDATORY hide both controls, as do any other gateway and null details.
    paymentModeOfPayment.autoRenewalDetails?.let { autoRenewalDetails ->
        if (paymentModeOfPayment.gatewayForCard == CardPayment.GatewayForCard.CHECKOUT) {
            when (autoRenewalDetails.type) {
                AutoRenewalDetails.AutoRenewalType.OPT_OUT -> {
                    contentBinding.autoRenewCheckbox.text = autoRenewalDetails.text
                    contentBinding.autoRenewCheckbox.isChecked =
                        autoRenewalDetails.isSelectedByDefault
                    contentBinding.autoRenewCheckbox.visibility = View.VISIBLE
                    contentBinding.autoRenewCheckbox2Group.visibility = View.GONE
                }
                AutoRenewalDetails.AutoRenewalType.OPT_IN -> {
                    contentBinding.autoRenewCheckbox.visibility = View.GONE
                    contentBinding.autoRenewCheckbox2Group.visibility = View.VISIBLE
                }
                // Both types hide every control, so the user gets no choice about auto-renewal for
                // these types.
                AutoRenewalDetails.AutoRenewalType.NONE, AutoRenewalDetails.AutoRenewalType.MANDATORY -> {
                    contentBinding.autoRenewCheckbox.visibility = View.GONE
                    contentBinding.autoRenewCheckbox2Group.visibility = View.GONE
                }
            }
        } else {
            contentBinding.autoRenewCheckbox.visibility = View.GONE
            contentBinding.autoRenewCheckbox2Group.visibility = View.GONE

        }
    } ?: run {
        contentBinding.autoRenewCheckbox.visibility = View.GONE
        contentBinding.autoRenewCheckbox2Group.visibility = View.GONE

    }

}
