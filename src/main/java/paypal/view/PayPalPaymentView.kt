/*
 * Builds the PayPal payment section of the payment processor fragment and connects it to a PayPal
 * view model. createPayPalSection inflates the content layout and hands its view to setUI. setUI
 * fills in the downtime warning and the bolded total, and sends a pay action to the view model
 * when the next button is tapped. It also reacts to the view model's payment event stream.
 * Depending on the event, it shows a toast, opens a redirect or updates the total, logs funnel
 * tracking where relevant, and then acknowledges the event to the view model.
 */
package paypal.view

import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.payment.ui.PaypalPaymentBinding
import com.zalvara.payments.data.api.model.PayPalPayment
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.screens.pp2.PaymentProcessorFragment
import com.zalvara.payments.screens.pp2.mop.paypal.IPaypalPaymentViewModel
import com.zalvara.payments.widgets.ExpandableLayout
import kotlinx.coroutines.launch
import app.payment.PaymentEvent
import app.payment.createModeOfPaymentLayout
import payments.R
import spans.span

fun PaymentProcessorFragment.createPayPalSection(
    orderSummaryDetails: OrderSummaryDetails,
    modeOfPayment: PayPalPayment,
    viewModel: IPaypalPaymentViewModel,
    onHeaderClick: (Int) -> Unit
): ExpandableLayout{
    // The content lambda receives the inflated content view as its third argument; binding it here
    // gives setUI typed access to the PayPal widgets.
    return createModeOfPaymentLayout(
        R.layout.mop_paypal_content,
        modeOfPayment,
        onHeaderClick,
    ) { _, _, contentView ->
        setUI(orderSummaryDetails, modeOfPayment, PaypalPaymentBinding.bind(contentView), viewModel)
    }
}

private fun setTotalAmount(paypalBinding: PaypalPaymentBinding, totalAmount:String){
    // The label stays regular weight and only the amount is bold, so "Total Amount: 49.99" shows
    // 49.99 in bold.
    paypalBinding.totalAmountTextView.text = span {
        append("Total Amount: ")
        bold { append(totalAmount) }
    }.build()
}

fun PaymentProcessorFragment.setUI(
    orderSummaryDetails: OrderSummaryDetails,
    modeOfPayment: PayPalPayment,
    contentBinding: PaypalPaymentBinding,
    viewModel: IPaypalPaymentViewModel
) {
    // Without downtime details, the warning keeps whatever visibility and text the layout already
    // has.
    if (modeOfPayment.downTimeDetails != null) {
        contentBinding.tvMopWarning.visibility = if (modeOfPayment.downTimeDetails.shouldShowWarning) View.VISIBLE else View.GONE
        contentBinding.tvMopWarning.text = modeOfPayment.downTimeDetails.text
    }
    setTotalAmount(contentBinding, orderSummaryDetails.formattedTotalAmount)

    contentBinding.nextButton.setOnClickListener {
        onPayClick(viewModel, modeOfPayment, it)
    }

    // Listen for payment events emitted by the ViewModel
    viewLifecycleOwner.lifecycleScope.launch {
        // Collection runs in the view lifecycle scope, so it is cancelled when the fragment's view
        // is destroyed.
        viewModel.paypalPaymentEvents.collect { event ->
            when (event) {
                is PaymentEvent.Success -> {
                    Toast.makeText(requireContext(), event.message, Toast.LENGTH_LONG).show()
                    improvedPaymentFunnelTracking.trackOrderPlacedWithId(orderSummaryDetails.membershipProductCode, orderSummaryDetails.discountCode, modeOfPayment.cartDetails.id, modeOfPayment.id, event.label)
                }
                is PaymentEvent.Failure -> {
                    Toast.makeText(requireContext(), event.message, Toast.LENGTH_LONG).show()
                    improvedPaymentFunnelTracking.sendOrderFailed(orderSummaryDetails.membershipProductCode, orderSummaryDetails.discountCode, modeOfPayment.cartDetails.id, modeOfPayment.id)
                }
                is PaymentEvent.Redirect -> {
                    val intent = pp2FlowIntentProvider.buildPaymentIntent(requireContext(), event.url, orderSummaryDetails.paymentSource)
                    requireContext().startActivity(intent)

                    improvedPaymentFunnelTracking.sendOrderActivated(orderSummaryDetails.membershipProductCode, orderSummaryDetails.discountCode, modeOfPayment.cartDetails.id, modeOfPayment.id, event.url)
                }
                is PaymentEvent.Toast -> {
                    Toast.makeText(requireContext(), event.message, Toast.LENGTH_LONG).show()
                }

                is PaymentEvent.Message -> {
                    // Replaces the order summary total with text supplied by the view model.
                    setTotalAmount(contentBinding, event.text)
                }
                null -> {}

            }

            // Called after every emitted value, null included, to tell the view model the event
            // was handled.
            viewModel.onPaymentEventConsumed()
        }
    }
}


private fun onPayClick(
    viewModel: IPaypalPaymentViewModel,
    paypalPayment: PayPalPayment,
    view: View
) {
    viewModel.processAction(BaseSelectionViewModel.PayWithPaypal(paypalPayment))
}
