/*
 * Builds the EMI payment section of the payment processor screen and wires up its bank picker.
 * createEmiSection creates an expandable mode-of-payment layout and binds its content as a
 * BankListBinding, then setUpEventListener collects the view model's EMI events for as long as the
 * fragment's view lives. When the supported banks arrive, setUpBankList fills a spinner and keeps
 * three popular-bank radio buttons in step with it through one shared last-selected bank. The Next
 * button starts the EMI activity with that bank and does nothing until a bank is chosen.
 */
package alleza

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RadioButton
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.payment.createModeOfPaymentLayout
import app.payment.ui.BankListBinding
import app.payment.ui.MopHeadingBinding
import app.resources.LayoutIds
import spans.span
import app.view.expandViewHitArea
import kotlinx.coroutines.launch
import com.zalvara.payments.data.api.model.EMIPayment
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.screens.pp2.PaymentProcessorFragment
import com.zalvara.payments.screens.pp2.mop.EMIPaymentEvent
import com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents
import com.zalvara.payments.screens.pp2.mop.emi.IEMIPaymentViewModel
import com.zalvara.payments.widgets.ExpandableLayout
import kotlinx.coroutines.flow.collectLatest

/**
 * Returns the expandable section. All wiring happens in the useExpandableLayout callback, once the
 * content view exists and can be bound.
 */
internal fun PaymentProcessorFragment.createEmiSection(
    orderSummaryDetails: OrderSummaryDetails,
    modeOfPayment: EMIPayment,
    viewModel: IEMIPaymentViewModel,
    onHeaderClick: (section: Int) -> Unit
): ExpandableLayout {
    return createModeOfPaymentLayout(
        contentLayoutRes = LayoutIds.mop_emi_content,
        modeOfPayment = modeOfPayment,
        onHeadingClick = onHeaderClick,
        useExpandableLayout = { _, mopHeaderBinding, view ->
            val binding = BankListBinding.bind(view)
            setUpEventListener(
                fragment = this,
                orderSummaryDetails = orderSummaryDetails,
                emiPayment = modeOfPayment,
                viewModel = viewModel,
                mopHeaderBinding = mopHeaderBinding,
                binding = binding
            )
        }
    )
}

private fun setUpEventListener(
    fragment: PaymentProcessorFragment,
    orderSummaryDetails: OrderSummaryDetails,
    emiPayment: EMIPayment,
    viewModel: IEMIPaymentViewModel,
    mopHeaderBinding: MopHeadingBinding,
    binding: BankListBinding,
) {
    // The Unapplied action is sent before the collector below is launched.
    viewModel.processAction(AlleZaState.Unapplied)
    // The collector is tied to the view lifecycle, so it stops when the fragment's view is
    // destroyed.
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        viewModel.emiPaymentEvents.collectLatest { event ->
            when (event) {
                is EMIPaymentEvent.SupportedEMIBanks -> {
                    val emiSupportedBanks = event.emiDetails
                    binding.progressBarBankList.isVisible = false
                    // Each SupportedEMIBanks event rebuilds the adapter and listeners and resets
                    // the total text, replacing the earlier wiring.
                    setUpBankList(
                        fragment = fragment,
                        orderSummaryDetails = orderSummaryDetails,
                        emiPayment = emiPayment,
                        mopHeaderBinding = mopHeaderBinding,
                        binding = binding,
                        supportedBankList = emiSupportedBanks,
                        viewModel = viewModel
                    )
                    // The progress bar is hidden first, and the content appears only after the
                    // list and its listeners are in place.
                    binding.contentGroup.isVisible = true
                }

                EMIPaymentEvent.EmiDismissed,
                EMIPaymentEvent.EmiBackPressed -> {
                }

                is EMIPaymentEvent.UpdateTotalAmount -> {
                    setTotalAmountText(binding, event.formattedAmount)
                }

                else -> {
                    // no-op
                }
            }
        }
    }
}

/**
 * The label is plain text and the amount is bold. Both the initial total and later
 * UpdateTotalAmount events write it here.
 */
private fun setTotalAmountText(binding: BankListBinding, formattedTotalAmount: String) {
    binding.tvTotalAmount.text = span {
        append("Total Amount: ")
        bold { append(formattedTotalAmount) }
    }.build()
}

private fun setUpBankList(
    fragment: PaymentProcessorFragment,
    orderSummaryDetails: OrderSummaryDetails,
    emiPayment: EMIPayment,
    mopHeaderBinding: MopHeadingBinding,
    binding: BankListBinding,
    supportedBankList: List<EMIPaymentEvent.SupportedEMIBanks.EmiBankDetails>,
    viewModel: IEMIPaymentViewModel,
) {
    // This is captured by reference in the spinner and Next listeners, so the Next click reads the
    // latest selection rather than the value at setup time.
    var lastSelectedBankDetails: EMIPaymentEvent.SupportedEMIBanks.EmiBankDetails? = null

    val popularBankButtonList =
        listOf<RadioButton>(
            binding.rbHdfc,
            binding.rbIcici,
            binding.rbSbi,
        )
    // Each tag must equal a bankName in the supported list. The spinner listener matches buttons
    // by tag, and onPopularBankClicked looks up the spinner position by tag.
    binding.rbHdfc.tag = NetBankingPaymentEvents.SupportBanksList.PopularBank.HDFC.fullName
    binding.rbIcici.tag = NetBankingPaymentEvents.SupportBanksList.PopularBank.ICICI.fullName
    binding.rbSbi.tag = NetBankingPaymentEvents.SupportBanksList.PopularBank.SBI.fullName
    // "All Banks" takes position 0, so the bank at index i sits at position i+1. For example,
    // banks [A, B] give ["All Banks", "A", "B"].
    val spinnerAdapter = ArrayAdapter<String>(
        fragment.requireContext(),
        LayoutIds.support_simple_spinner_dropdown_item,
        listOf("All Banks") + supportedBankList.map { it.bankName }
    ).apply {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }
    binding.spinnerBankList.adapter = spinnerAdapter
    binding.spinnerBankList.onItemSelectedListener =
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>,
                view: View,
                position: Int,
                id: Long
            ) {
                // Position 0 matches no bank unless one is named "All Banks". In that case the
                // selection state and checked buttons stay unchanged.
                val selectedBankDetails =
                    supportedBankList.find { adapterView.selectedItem.toString() == it.bankName }
                if (selectedBankDetails != null && selectedBankDetails != lastSelectedBankDetails) {
                    // Only popular banks have buttons. The previous bank's button is unchecked
                    // before the new one is checked, so at most one button stays checked.
                    if (lastSelectedBankDetails?.isPopular == true) {
                        popularBankButtonList.first { it.tag == lastSelectedBankDetails?.bankName }
                            .isChecked = false
                    }
                    if (selectedBankDetails.isPopular == true) {
                        popularBankButtonList.first { it.tag == selectedBankDetails.bankName }
                            .isChecked = true
                    }
                    lastSelectedBankDetails = selectedBankDetails
                }
                // The error is hidden on every selection, including "All Banks".
                binding.tvError.isVisible = false
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // no-op
            }
        }

    // Each button gets an enlarged hit area of 100 and shares one click handler.
    popularBankButtonList.forEach {
        it.expandViewHitArea(
            100
        )
        it.setOnClickListener { view ->
            onPopularBankClicked(popularBankButtonList, binding, spinnerAdapter, view)
        }
    }

    binding.btnNext.setOnClickListener { view ->
        onProceedClicked(
            lastSelectedBankDetails,
            fragment,
            orderSummaryDetails,
            emiPayment,
            supportedBankList,
            view
        )
    }
    // Starts from the order summary's total until an UpdateTotalAmount event replaces it.
    setTotalAmountText(binding, orderSummaryDetails.formattedTotalAmount)
}

private fun onPopularBankClicked(
    popularBankButtonList: List<RadioButton>,
    binding: BankListBinding,
    spinnerAdapter: ArrayAdapter<String>,
    view: View
) {
    // Radio buttons outside a RadioGroup don't uncheck each other, so the other checked button is
    // cleared by hand.
    popularBankButtonList.find { it.isChecked && it != view }?.also {
        it.isChecked = false
    }
    binding.tvError.isVisible = false
    // Moving the spinner to the tapped bank's name hands selection to the spinner listener, which
    // updates lastSelectedBankDetails.
    binding.spinnerBankList.setSelection(spinnerAdapter.getPosition(view.tag as String))
}

private fun onProceedClicked(
    lastSelectedBankDetails: EMIPaymentEvent.SupportedEMIBanks.EmiBankDetails?,
    fragment: PaymentProcessorFragment,
    orderSummaryDetails: OrderSummaryDetails,
    emiPayment: EMIPayment,
    supportedBankList: List<EMIPaymentEvent.SupportedEMIBanks.EmiBankDetails>,
    view: View
) {
    // No request is made until a bank has been picked, either from the spinner or through a
    // popular button.
    if (lastSelectedBankDetails == null) {
        return
    }
    // Passes the chosen bank name as the default selection together with the full supported list,
    // under request code 111.
    fragment.startActivityForResult(
        fragment.pp2FlowIntentProvider.buildEmiIntent(
            context = fragment.requireContext(),
            orderSummaryDetails = orderSummaryDetails,
            modeOfPayment = emiPayment,
            defaultSelectedBank = lastSelectedBankDetails.bankName,
            supportedBanks = supportedBankList,
        ),
        111
    )

}
