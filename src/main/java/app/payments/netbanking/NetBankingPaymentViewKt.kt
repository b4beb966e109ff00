/*
 * Builds the net banking section of the payment screen and drives it from the view model's event
 * stream. createNetBankingView creates the section through createModeOfPaymentLayout, asks for the
 * supported bank list and starts collecting events. The SupportBanksList event then fills the bank
 * spinner and wires up the popular bank radio buttons and the pay button. User choices go back to
 * the view model as PaymentAction values. Its replies arrive as NetBankingPaymentEvents, which
 * change visibility, show toasts, send funnel tracking or open the next activity. The listeners
 * share only one piece of state: the last selected bank, held inside setUpBankList.
 */
package app.payments.netbanking

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.payment.createModeOfPaymentLayout
import app.payment.ui.MopHeadingBinding
import app.payment.ui.PaymentBankListBinding
import app.resources.LayoutIds
import spans.span
import app.view.expandViewHitArea
import com.zalvara.payments.data.api.model.NetBankingPayment
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.screens.pp2.PaymentProcessorFragment
import com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents
import com.zalvara.payments.screens.pp2.mop.netbanking.INetBankingPaymentViewModel
import com.zalvara.payments.widgets.ExpandableLayout
import kotlinx.coroutines.flow.collect

/**
 * Returns the expandable layout for this mode of payment. The content lambda binds the bank list
 * views, requests the banks for the payment's gateway and starts event collection, so these steps
 * run when createModeOfPaymentLayout invokes that lambda.
 */
fun PaymentProcessorFragment.createNetBankingView(
    orderSummaryDetails: OrderSummaryDetails,
    netBankingModeOfPayment: NetBankingPayment,
    viewModel: INetBankingPaymentViewModel,
    onHeadingClick: (modePosition: Int) -> Unit
): ExpandableLayout = createModeOfPaymentLayout(
    LayoutIds.mop_netbanking_content,
    netBankingModeOfPayment,
    onHeadingClick
) { _, headingBinding, contentView ->

    val bankListBinding = PaymentBankListBinding.bind(contentView)

    // The answer is handled by the SupportBanksList branch in collectPaymentEvents. That branch
    // hides the list progress bar and reveals contentGroup, which stays in its layout state until
    // then.
    viewModel.processAction(PaymentAction.FetchSupportedBanksList(netBankingModeOfPayment.gateway))

    bankListBinding.collectPaymentEvents(
        this@createNetBankingView,
        netBankingModeOfPayment,
        orderSummaryDetails,
        headingBinding,
        viewModel
    )
}

/**
 * Shows "Total Amount: " followed by the amount in bold. For example, the string 500.00 appears as
 * Total Amount: 500.00 with the number bolded. It is called with the order total when the list is
 * set up and again for each UpdateTotalAmount event.
 */
private fun PaymentBankListBinding.setTotalAmountText(totalAmount: String) {
    totalAmountTextView.text = span {
        append("Total Amount: ")
        bold {
            append(totalAmount)
        }
    }.build()
}

private fun PaymentBankListBinding.collectPaymentEvents(
    fragment: PaymentProcessorFragment,
    netBankingModeOfPayment: NetBankingPayment,
    orderSummaryDetails: OrderSummaryDetails,
    headingBinding: MopHeadingBinding,
    viewModel: INetBankingPaymentViewModel
) {

    // Collection is bound to the view lifecycle rather than the fragment's. It suspends while the
    // view is below STARTED and is cancelled when the view is destroyed, so the bindings it
    // touches are never used after that.
    fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {

        viewModel.paymentEvents.collect { event ->
            when (event) {
                is NetBankingPaymentEvents.SupportBanksList -> {
                    progressBarBankList.visibility = View.GONE
                    // Runs again on every SupportBanksList event, which rebuilds the adapter and
                    // all listeners. The new closures start with no selected bank.
                    setUpBankList(
                        fragment,
                        netBankingModeOfPayment,
                        orderSummaryDetails,
                        headingBinding,
                        event,
                        viewModel
                    )
                    contentGroup.visibility = View.VISIBLE
                }

                NetBankingPaymentEvents.NetBankingRetry -> {
                    progressBarBankList.visibility = View.VISIBLE
                    // INVISIBLE rather than GONE keeps the content's space in the layout while the
                    // list reloads.
                    contentGroup.visibility = View.INVISIBLE
                }

                is NetBankingPaymentEvents.ShowBankDownWarning -> {
                    tvMopWarning.visibility = View.VISIBLE
                    tvMopWarning.text = event.message
                }

                NetBankingPaymentEvents.NetBankingBackPressed -> {
                    tvMopWarning.visibility = View.GONE
                }

                NetBankingPaymentEvents.NetBankingDismissed -> {}

                is NetBankingPaymentEvents.NetBankingPaymentAwaited -> {
                    // Each tracking call in this block passes the payment source, membership code,
                    // cart id and mode id. Most also pass the order id carried by the event.
                    fragment.improvedPaymentFunnelTracking.sendOrderPending(
                        orderSummaryDetails.paymentSource,
                        orderSummaryDetails.membershipProductCode,
                        netBankingModeOfPayment.cartDetails.id,
                        netBankingModeOfPayment.id,
                        event.orderId
                    )
                }

                is NetBankingPaymentEvents.NetBankingPaymentFailed -> {
                    Toast.makeText(fragment.requireContext(), event.message, Toast.LENGTH_LONG)
                        .show()

                    fragment.improvedPaymentFunnelTracking.sendOrderFailed(
                        orderSummaryDetails.paymentSource,
                        orderSummaryDetails.membershipProductCode,
                        netBankingModeOfPayment.cartDetails.id,
                        netBankingModeOfPayment.id,
                        event.orderId
                    )
                }

                is NetBankingPaymentEvents.NetBankingPaymentSuccess -> {
                    // The intent carries the order id and the order summary's layer color. The
                    // activation is tracked only after the activity has been started.
                    val intent = fragment.pp2FlowIntentProvider.buildPaymentIntent(
                        fragment.requireContext(),
                        event.orderId,
                        orderSummaryDetails.layerColor
                    )

                    fragment.startActivity(intent)

                    fragment.improvedPaymentFunnelTracking.sendOrderActivated(
                        orderSummaryDetails.paymentSource,
                        orderSummaryDetails.membershipProductCode,
                        netBankingModeOfPayment.cartDetails.id,
                        netBankingModeOfPayment.id,
                        event.orderId
                    )
                }

                NetBankingPaymentEvents.NetBankingCancelled -> {
                    nextButton.isEnabled = false
                    progressbar.visibility = View.VISIBLE
                }

                NetBankingPaymentEvents.NBLoading -> {
                    nextButton.isEnabled = true
                    progressbar.visibility = View.GONE

                    fragment.improvedPaymentFunnelTracking.sendOrderFailed(
                        orderSummaryDetails.paymentSource,
                        orderSummaryDetails.membershipProductCode,
                        netBankingModeOfPayment.cartDetails.id,
                        netBankingModeOfPayment.id
                    )
                }

                is NetBankingPaymentEvents.NetBankingUnknownErr -> {}
                is NetBankingPaymentEvents.OrderPlaced -> {
                    fragment.improvedPaymentFunnelTracking.trackOrderPlacedWithId(
                        orderSummaryDetails.paymentSource,
                        orderSummaryDetails.membershipProductCode,
                        netBankingModeOfPayment.cartDetails.id,
                        event.orderId,
                        netBankingModeOfPayment.id
                    )
                }
                is NetBankingPaymentEvents.UpdateTotalAmount -> {
                    setTotalAmountText(event.formattedAmount)
                }
            }

            // Every event except NetBankingCancelled resets the pay button and progress indicator
            if (event !is NetBankingPaymentEvents.NetBankingCancelled) {
                nextButton.isEnabled = true
                progressbar.visibility = View.GONE
            }

            // Reported after every event once the views are updated, including the branches that
            // do nothing.
            viewModel.onPaymentEventConsumed()
        }
    }
}

private fun PaymentBankListBinding.setUpBankList(
    fragment: PaymentProcessorFragment,
    netBankingModeOfPayment: NetBankingPayment,
    orderSummaryDetails: OrderSummaryDetails,
    headingBinding: MopHeadingBinding,
    supportBanks: NetBankingPaymentEvents.SupportBanksList,
    viewModel: INetBankingPaymentViewModel
) {

    setTotalAmountText(orderSummaryDetails.formattedTotalAmount)

    // Written by the spinner listener and read by the pay button. It stays null until a spinner
    // entry that matches a bank is chosen.
    var lastSelectedBank: NetBankingPaymentEvents.SupportBanksList.BankDetails? = null

    val popularBankButtons =
        listOf(hdfcRadioButton, axisRadioButton, idbiRadioButton, iciciRadioButton, sbiRadioButton, pnbRadioButton)

    // Each tag must equal the bankName of the matching bank. The spinner listener finds a button
    // by comparing its tag with bankName, and the click handler looks the tag up in the spinner
    // adapter.
    hdfcRadioButton.tag = NetBankingPaymentEvents.SupportBanksList.PopularBank.HDFC.fullName
    axisRadioButton.tag = NetBankingPaymentEvents.SupportBanksList.PopularBank.AXIS.fullName
    idbiRadioButton.tag = NetBankingPaymentEvents.SupportBanksList.PopularBank.IDBI.fullName
    iciciRadioButton.tag = NetBankingPaymentEvents.SupportBanksList.PopularBank.ICICI.fullName
    sbiRadioButton.tag = NetBankingPaymentEvents.SupportBanksList.PopularBank.SBI.fullName
    pnbRadioButton.tag = NetBankingPaymentEvents.SupportBanksList.PopularBank.PNB.fullName

    // Position 0 is the All Banks entry, so the bank at index i of supportBanks.banks sits at
    // spinner position i + 1. For example, banks A and B give the entries All Banks, A, B.
    val spinnerAdapter = ArrayAdapter(
        fragment.requireContext(),
        LayoutIds.support_simple_spinner_dropdown_item,
        listOf("All Banks") + supportBanks.banks.map {
            it.bankName
        }
    )
    spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    bankSpinner.adapter = spinnerAdapter

    // Keeps the popular bank radio buttons in sync with the bank chosen in the spinner
    bankSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            adapterView: AdapterView<*>,
            view: View,
            pos: Int,
            id: Long
        ) {
            // Matches the selected entry by display name. When no bank has that name, as with All
            // Banks, no button changes and no action is sent; only the error is hidden.
            supportBanks.banks.firstOrNull { bank ->
                adapterView.selectedItem.toString() == bank.bankName
            }?.let { selectedBank ->
                if (selectedBank != lastSelectedBank) {
                    // Unchecks the previous popular bank's button before checking the new one.
                    // This keeps at most one radio button checked as the selection moves through
                    // the spinner.
                    if (lastSelectedBank?.isPopular == true) {
                        (popularBankButtons.first { rb ->
                            rb.tag == lastSelectedBank?.bankName
                        }).isChecked =
                            false
                    }

                    if (selectedBank.isPopular) {
                        (popularBankButtons.first { rb ->
                            rb.tag == selectedBank.bankName
                        }).isChecked =
                            true
                    }

                    lastSelectedBank = selectedBank
                    // The downtime check is sent only when the chosen bank differs from the last
                    // one. Reselecting the same bank sends nothing.
                    viewModel.processAction(
                        PaymentAction.CheckIfSelectedBankIsDown(
                            netBankingModeOfPayment.downTimeDetails,
                            selectedBank
                        )
                    )
                }
            }
            tvError.visibility = View.GONE
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    // The buttons are not grouped, so this handler unchecks whichever other button is checked and
    // then moves the spinner to the tapped bank. The spinner listener then records the bank and
    // requests the downtime check. Android calls onItemSelected only when the position actually
    // changes.
    val onPopularBankClick: (view: View) -> Unit = {
        popularBankButtons.firstOrNull { popularBankButton ->
            popularBankButton.isChecked && popularBankButton != it
        }?.let { prevSelectedBank ->
            prevSelectedBank.isChecked = false
        }

        tvError.visibility = View.GONE

        val tag = it.tag as String
        bankSpinner.setSelection(spinnerAdapter.getPosition(tag))
    }

    popularBankButtons.forEach {
        // Enlarges each button's touch target beyond its drawn bounds.
        it.expandViewHitArea(100)
        it.setOnClickListener { view -> onPopularBankClick(view) }
    }

    // Pays with the last bank chosen through the spinner or a radio button. With no bank chosen
    // yet, it only shows tvError; the next spinner selection or radio tap hides it again.
    nextButton.setOnClickListener {
        lastSelectedBank?.let { bank ->
            viewModel.processAction(
                PaymentAction.PayWithNetBanking(
                    bank,
                    netBankingModeOfPayment
                )
            )
        } ?: kotlin.run {
            tvError.visibility = View.VISIBLE
        }
    }
}
