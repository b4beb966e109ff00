/*
 * Builds the expandable Paytm payment option inside the payment processor fragment and wires it to
 * the view model. The content view gets a cashback line in its heading, a total amount line and a
 * Next button that asks the view model to pay with this Paytm mode. Payment events from the view
 * model then drive the progress bar, button state, toasts, payment activity launches and funnel
 * tracking. Each event is acknowledged back to the view model once handled.
 */
package paytmpayment

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import com.zalvara.payments.data.api.model.PaytmPayment
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.screens.pp2.PaymentProcessorFragment
import com.zalvara.payments.screens.pp2.mop.paytm.IPaytmPaymentViewModel
import com.zalvara.payments.widgets.ExpandableLayout
import app.payment.ui.MopHeadingBinding
import app.payment.ui.PaymentProgressBinding
import app.extensions.pxToDp
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.payment.PaytmPaymentEvent as PaymentEvent
import app.payment.createModeOfPaymentLayout
import app.resources.LayoutIds
import spans.span

/**
 * Returns the layout built by createModeOfPaymentLayout. Its lambda ignores its first argument and
 * binds the progress UI to the inflated content view before wiring it up, and onHeaderClick is
 * passed through unchanged.
 */
fun PaymentProcessorFragment.createPaytmPaymentView(
    orderSummaryDetails: OrderSummaryDetails,
    modeOfPayment: PaytmPayment,
    viewModel: IPaytmPaymentViewModel,
    onHeaderClick: (modeId: Int) -> Unit
): ExpandableLayout =
    createModeOfPaymentLayout(
        LayoutIds.mop_paytm_content,
        modeOfPayment,
        onHeaderClick
    ) { _, mopHeadingBinding, view ->
        setUIAndEventListeners(
            this,
            modeOfPayment,
            mopHeadingBinding,
            PaymentProgressBinding.bind(view),
            orderSummaryDetails,
            viewModel
        )
    }


/**
 * Overwrites the total line on each call, so a later ShowTotalAmount event replaces the initial
 * order summary total; an amount of "499" reads "Total Amount: " followed by a bold "499".
 */
private fun bindTotalAmount(binding: PaymentProgressBinding, amount: String) {
    binding.tvTotalPayablePaytm.text = span {
        append("Total Amount: ")
        bold { append(amount) }
    }.build()
}

/**
 * The collector launched here lives in the fragment's view lifecycle scope, so it is cancelled
 * when the fragment's view is destroyed.
 */
private fun setUIAndEventListeners(
    fragment: PaymentProcessorFragment,
    modeOfPayment: PaytmPayment,
    mopHeadingBinding: MopHeadingBinding,
    binding: PaymentProgressBinding,
    orderSummaryDetails: OrderSummaryDetails,
    viewModel: IPaytmPaymentViewModel
) {
    //CashbackOffer
    bindCashbackOffer(fragment, modeOfPayment, mopHeadingBinding)
    bindTotalAmount(binding, orderSummaryDetails.formattedTotalAmount)
    // Each tap sends a new pay action with the same Paytm mode; the button is disabled only once a
    // Loading event arrives.
    binding.btnNext.setOnClickListener {
        viewModel.processAction(PaymentMode.PayWithPaytm(modeOfPayment))
    }
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        viewModel.paytmPaymentEvents.collectLatest { event ->
            when (event) {
                // Loading shows the spinner and blocks further taps until a Redirect, Success,
                // Failure or Error event restores them.
                PaymentEvent.Loading -> {
                    binding.progressbar.visibility = View.VISIBLE
                    binding.btnNext.isEnabled = false
                }

                is PaymentEvent.PendingRedirect -> {
                    // PendingRedirect opens the payment activity but leaves the spinner shown and
                    // the button disabled, and reports the order as activated.
                    val intent =
                        fragment.pp2FlowIntentProvider.buildPaymentIntent(
                            fragment.requireContext(),
                            event.orderId,
                            orderSummaryDetails.layerColor
                        )
                    fragment.requireContext().startActivity(intent)
                    fragment.improvedPaymentFunnelTracking.sendOrderActivated(
                        orderSummaryDetails.paymentSource,
                        orderSummaryDetails.membershipProductCode,
                        modeOfPayment.cartDetails.id,
                        modeOfPayment.id,
                        event.orderId
                    )
                }

                is PaymentEvent.Redirect -> {
                    // Redirect restores the button and spinner before opening the same payment
                    // activity, and reports the order as pending rather than activated.
                    binding.progressbar.visibility = View.GONE
                    binding.btnNext.isEnabled = true
                    val intent =
                        fragment.pp2FlowIntentProvider.buildPaymentIntent(
                            fragment.requireContext(),
                            event.orderId,
                            orderSummaryDetails.layerColor
                        )
                    fragment.requireContext().startActivity(intent)
                    fragment.improvedPaymentFunnelTracking.sendOrderPending(
                        orderSummaryDetails.paymentSource,
                        orderSummaryDetails.membershipProductCode,
                        modeOfPayment.cartDetails.id,
                        modeOfPayment.id,
                        event.orderId
                    )
                }

                is PaymentEvent.Success -> {
                    binding.progressbar.visibility = View.GONE
                    binding.btnNext.isEnabled = true
                    // This tracking call takes the order id before the payment mode id, unlike the
                    // other tracking calls in this handler.
                    fragment.improvedPaymentFunnelTracking.trackOrderPlacedWithId(
                        orderSummaryDetails.paymentSource,
                        orderSummaryDetails.membershipProductCode,
                        modeOfPayment.cartDetails.id,
                        event.orderId,
                        modeOfPayment.id
                    )
                }

                is PaymentEvent.Message -> {
                    // Message only shows a toast and leaves the spinner and button state as they
                    // are.
                    Toast.makeText(
                        fragment.requireContext(),
                        event.message,
                        Toast.LENGTH_LONG
                    ).show()
                }

                is PaymentEvent.Failure -> {
                    binding.progressbar.visibility = View.GONE
                    binding.btnNext.isEnabled = true
                    Toast.makeText(
                        fragment.requireContext(),
                        event.message,
                        Toast.LENGTH_LONG
                    ).show()
                    // No order id is passed to the failed-order report.
                    fragment.improvedPaymentFunnelTracking.sendOrderFailed(
                        orderSummaryDetails.paymentSource,
                        orderSummaryDetails.membershipProductCode,
                        modeOfPayment.cartDetails.id,
                        modeOfPayment.id
                    )
                }

                is PaymentEvent.Error -> {
                    // Error restores the controls and toasts its message the same way as Failure.
                    binding.progressbar.visibility = View.GONE
                    binding.btnNext.isEnabled = true
                    Toast.makeText(
                        fragment.requireContext(),
                        event.message,
                        Toast.LENGTH_LONG
                    ).show()
                    fragment.improvedPaymentFunnelTracking.trackOrderPlaced(
                        orderSummaryDetails.paymentSource,
                        orderSummaryDetails.membershipProductCode,
                        modeOfPayment.cartDetails.id,
                        modeOfPayment.id
                    )
                }

                is PaymentEvent.ShowTotalAmount -> bindTotalAmount(binding, event.amount)
                // A null event changes nothing on screen.
                null -> {}
            }
            // Runs after every event, null included, once the UI has applied it, telling the view
            // model the event has been handled.
            viewModel.onPaymentEventConsumed()
        }
    }
}

/**
 * Adds the cashback text view only when the mode has a cashback offer. Each call adds a new view,
 * so calling it twice on one heading shows the offer twice.
 */
private fun bindCashbackOffer(
    fragment: PaymentProcessorFragment,
    modeOfPayment: PaytmPayment,
    mopHeadingBinding: MopHeadingBinding
) {
    val cashbackOffer = modeOfPayment.cashbackOffer
    // The offer's three text parts are joined in order, with only the second in italics.
    val spannableCashbackOffer = cashbackOffer?.run {
        span {
            append(text1)
            italic { append(text2) }
            append(text3)
        }.build()
    }
    if (spannableCashbackOffer != null) {
        val tv = AppCompatTextView(fragment.requireContext())
        // The view wraps its text and sits at the end of the heading container, with an end margin
        // of 40 converted by pxToDp.
        tv.layoutParams =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END).apply {
                marginEnd = 40.pxToDp()
            }
        tv.text = spannableCashbackOffer
        mopHeadingBinding.container.addView(tv)
    }
}
