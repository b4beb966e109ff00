/*
 * Builds the UPI section of the payment processor screen as an expandable layout, sends the user's
 * input to the view model and turns the view model's event stream back into UI changes. The
 * content callback of createModeOfPaymentLayout binds the inflated view, installs listeners
 * through setupUI and then starts event collection through collectViewModelEvents. User actions
 * reach the view model as UpiPaymentAction values passed to setViewState. The events that come
 * back drive the progress bar, the Next button, the fragment's shared
 * checkPaymentStatusProgressDialog, toasts, funnel tracking and a slide-in list of installed UPI
 * apps.
 */
package app.payment.upi

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import app.haptic.HapticFeedbackCompat
import app.payment.createModeOfPaymentLayout
import app.payment.UpiPaymentEvents
import app.payment.UpiPaymentEvents.InstalledUpiApps
import app.payment.UpiPaymentEvents.InvalidVpa
import app.payment.UpiPaymentEvents.OrderPlaced
import app.payment.UpiPaymentEvents.PlaceOrderFailed
import app.payment.UpiPaymentEvents.PlacingOrder
import app.payment.UpiPaymentEvents.UpdateTotalAmount
import app.payment.UpiPaymentEvents.UpiPaymentAwaited
import app.payment.UpiPaymentEvents.UpiPaymentFailed
import app.payment.UpiPaymentEvents.UpiPaymentSuccess
import app.payment.UpiPaymentEvents.UpiUnknownError
import app.payment.UpiPaymentEvents.VerifyingPayment
import app.payment.UpiPaymentEvents.VpaSelection
import app.payment.ui.UpiIntentFlowBinding
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import spans.span
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.payments.data.api.model.UPIPayment
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.screens.pp2.PaymentProcessorFragment
import com.zalvara.payments.screens.pp2.mop.upi.IUPIPaymentViewModel
import com.zalvara.payments.screens.pp2.mop.upi.InstalledUpiAppsView
import com.zalvara.payments.screens.pp2.mop.upi.VpaAutoRenewConfirmationDialog
import com.zalvara.payments.widgets.ExpandableLayout
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * Bucket B of the first experiment switches the heading to the UPI label, and the second
 * experiment is only passed on to setupUI, where bucket B changes the intent-flow heading text.
 */
fun PaymentProcessorFragment.createUpiSection(
    orderSummaryDetails: OrderSummaryDetails,
    upiModeOfPayment: UPIPayment,
    viewModel: IUPIPaymentViewModel,
    onHeadingClick: (Int) -> Unit,
    gPayPhonePeBesideUpi: ExperimentBucket,
    upiIntentHeadingChangedExperiment: ExperimentBucket,
): ExpandableLayout {
    return createModeOfPaymentLayout(
        LayoutIds.mop_upi_content,
        upiModeOfPayment,
        onHeadingClick,
        useUpiLabel = gPayPhonePeBesideUpi == ExperimentBucket.B
    ) { _, _, contentView ->
        val binding = UpiIntentFlowBinding.bind(contentView)
        // setupUI runs before collection starts, so listeners and the initial total are in place
        // before any event can arrive.
        setupUI(orderSummaryDetails, upiModeOfPayment, binding, viewModel, upiIntentHeadingChangedExperiment)
        collectViewModelEvents(orderSummaryDetails, upiModeOfPayment, binding, viewModel)
    }
}

/**
 * Only the amount is bold, so "₹499" renders as plain "Total Amount: " followed by bold "₹499".
 */
private fun UpiIntentFlowBinding.renderTotalAmount(amount: String) {
    tvTotalAmount.text = span {
        text("Total Amount: ")
        bold {
            text(amount)
        }
    }.build()
}

private fun PaymentProcessorFragment.showUpiAppList(
    data: InstalledUpiApps,
    upiModeOfPayment: UPIPayment,
    viewModel: IUPIPaymentViewModel
) {
    // Each call registers a new callback that is enabled from the start and tied to
    // viewLifecycleOwner, so it is removed with the view. A back press or an app choice dismisses
    // the list and disables the callback, so later back presses go to the other handlers.
    object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            dismissUpiAppList()
            isEnabled = false
        }
    }.apply {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, this)
    }.also { callback ->
        val list = bindingView.upiAppListContainer
        // The toolbar title changes only when the slide-in ends, not when it starts.
        val slide = Slide(Gravity.END).also {
            it.addListener(object : TransitionListenerAdapter() {
                override fun onTransitionEnd(transition: Transition) {
                    bindingView.toolbar.setTitle("Pay With Upi App")
                }
            })
        }
        // beginDelayedTransition has to come before addView so that adding the list is animated by
        // the slide from the end edge.
        TransitionManager.beginDelayedTransition(list, slide)
        // Auto-renewal starts unchecked when autoRenewalDetails is null; choosing an app sends
        // PayWithUPIIntent with that app's package name and the current auto-renew choice.
        list.addView(
            InstalledUpiAppsView(
                data.upiAppDetails,
                upiModeOfPayment.autoRenewalDetails?.isSelectedByDefault ?: false,
                requireContext(),
                null
            ) { packageName, isAutoRenewal ->
                viewModel.setViewState(
                    UpiPaymentAction.PayWithUPIIntent(
                        packageName,
                        isAutoRenewal,
                        upiModeOfPayment
                    )
                )
                dismissUpiAppList()
                // The list is gone at this point, so the back callback is turned off to stop it
                // from swallowing the next back press.
                callback.isEnabled = false
            }.apply { id = ViewIds.installed_upi_apps }
        )
    }
}

/**
 * An empty container leaves the view untouched, so a second call after the list is already gone
 * changes nothing, not even the toolbar title.
 */
private fun PaymentProcessorFragment.dismissUpiAppList() {
    bindingView.upiAppListContainer.also { container ->
        if (container.childCount != 0) {
            Slide(Gravity.END).apply {
                addListener(object : TransitionListenerAdapter() {
                    override fun onTransitionEnd(transition: Transition) {
                        bindingView.toolbar.title = getString(StringResources.payment_options)
                    }
                })
            }.also { slide -> TransitionManager.beginDelayedTransition(bindingView.upiAppListContainer, slide) }
            // Removal happens after the transition begins, so the list slides out, and the title
            // goes back to payment_options when the slide ends.
            bindingView.upiAppListContainer.removeAllViews()
        }
    }
}

private fun PaymentProcessorFragment.collectViewModelEvents(
    orderSummaryDetails: OrderSummaryDetails,
    upiModeOfPayment: UPIPayment,
    binding: UpiIntentFlowBinding,
    viewModel: IUPIPaymentViewModel
) {
    // lifecycleScope of viewLifecycleOwner cancels this collection when the fragment's view is
    // destroyed.
    viewLifecycleOwner.lifecycleScope.launch {
        // Every event, including those matched by the empty else branch, is acknowledged through
        // onPaymentEventConsumed once its branch finishes.
        viewModel.paymentEvents3.collect { event ->
            kotlin.coroutines.coroutineContext.ensureActive()
            when (event) {
                is InstalledUpiApps -> {
                    // Closes the "Loading installed UPI apps..." dialog opened by the intent-flow
                    // click in setupUI before the list slides in.
                    if (checkPaymentStatusProgressDialog.isShowing) {
                        checkPaymentStatusProgressDialog.dismiss()
                    }
                    showUpiAppList(event, upiModeOfPayment, viewModel)
                }

                is InvalidVpa -> {
                    // The text watcher in setupUI clears this error on the next edit of the VPA
                    // field.
                    binding.tlVpa.error = "Please enter a valid UPI Address"
                    binding.tlVpa.isErrorEnabled = true
                }

                is VpaSelection -> {
                    // The dialog receives the VPA, the formatted total and the default auto-renew
                    // state under these argument keys. Its confirm listener sends PayWithUpiVpa
                    // using the VPA and auto-renew values that the dialog hands back.
                    childFragmentManager.beginTransaction().also { tr ->
                        VpaAutoRenewConfirmationDialog().also { dialog ->
                            Bundle().also { b ->
                                b.putString("vpa_address", event.vpaAddress)
                                b.putString("total_amount", orderSummaryDetails.formattedTotalAmount)
                                b.putBoolean("is_enabled", event.isSelectedByDefault)
                            }.also { b -> dialog.arguments = b }
                                .also {
                                    dialog.setConfirmListener { isAutoRenewal, vpa ->
                                        viewModel.setViewState(
                                            UpiPaymentAction.PayWithUpiVpa(
                                                vpa,
                                                isAutoRenewal,
                                                upiModeOfPayment
                                            )
                                        )
                                    }
                                }
                                .also { tr.add(dialog, "VpaAutoRenewalCheckbox") }
                        }.also { tr.commit() }
                    }
                }

                // Disabling Next keeps the user from submitting again. Only PlaceOrderFailed,
                // OrderPlaced and UpiPaymentFailed enable it again; UpiPaymentAwaited and
                // UpiPaymentSuccess leave it disabled.
                UpiPaymentEvents.ShowProgress -> {
                    binding.btnNext.isEnabled = false
                    binding.progressbar.visibility = View.VISIBLE
                }

                // The isShowing check keeps a dialog that is already open, with its existing
                // message, rather than opening another.
                PlacingOrder -> {
                    if (!checkPaymentStatusProgressDialog.isShowing) {
                        checkPaymentStatusProgressDialog.showMessage("Placing Order...")
                    }
                }

                is PlaceOrderFailed -> {
                    // A failed order closes the dialog, enables Next again, hides the progress bar
                    // and shows the server message as a long toast.
                    if (checkPaymentStatusProgressDialog.isShowing) {
                        checkPaymentStatusProgressDialog.dismiss()
                    }
                    binding.btnNext.isEnabled = true
                    binding.progressbar.visibility = View.GONE
                    Toast.makeText(requireContext(), event.message, Toast.LENGTH_LONG).show()
                    improvedPaymentFunnelTracking.trackOrderPlaced(
                        orderSummaryDetails.paymentSource,
                        orderSummaryDetails.membershipProductCode,
                        upiModeOfPayment.cartDetails.id,
                        upiModeOfPayment.id
                    )
                }

                is OrderPlaced -> {
                    if (checkPaymentStatusProgressDialog.isShowing) {
                        checkPaymentStatusProgressDialog.dismiss()
                    }
                    binding.btnNext.isEnabled = true
                    binding.progressbar.visibility = View.GONE
                    // This tracking call also records the order id carried by the event.
                    improvedPaymentFunnelTracking.trackOrderPlacedWithId(
                        orderSummaryDetails.paymentSource,
                        orderSummaryDetails.membershipProductCode,
                        upiModeOfPayment.cartDetails.id,
                        event.orderId,
                        upiModeOfPayment.id
                    )
                }

                is UpiPaymentAwaited -> {
                    // A pending payment closes the dialog and shows the message, but the button
                    // and progress bar keep whatever state they were in.
                    if (checkPaymentStatusProgressDialog.isShowing) {
                        checkPaymentStatusProgressDialog.dismiss()
                    }
                    Toast.makeText(requireContext(), event.message, Toast.LENGTH_LONG).show()
                    improvedPaymentFunnelTracking.sendOrderPending(
                        orderSummaryDetails.paymentSource,
                        orderSummaryDetails.membershipProductCode,
                        upiModeOfPayment.cartDetails.id,
                        upiModeOfPayment.id,
                        event.orderId
                    )
                }

                is UpiPaymentFailed -> {
                    if (checkPaymentStatusProgressDialog.isShowing) {
                        checkPaymentStatusProgressDialog.dismiss()
                    }
                    binding.btnNext.isEnabled = true
                    binding.progressbar.visibility = View.GONE
                    Toast.makeText(requireContext(), event.message, Toast.LENGTH_LONG).show()
                    improvedPaymentFunnelTracking.sendOrderFailed(
                        orderSummaryDetails.paymentSource,
                        orderSummaryDetails.membershipProductCode,
                        upiModeOfPayment.cartDetails.id,
                        upiModeOfPayment.id
                    )
                }

                is UpiPaymentSuccess -> {
                    if (checkPaymentStatusProgressDialog.isShowing) {
                        checkPaymentStatusProgressDialog.dismiss()
                    }
                    // On success the next screen is built by pp2FlowIntentProvider from the order
                    // id and the order's layerColor, and it is started before the activation is
                    // tracked.
                    requireContext().startActivity(
                        pp2FlowIntentProvider.buildPaymentIntent(
                            requireContext(),
                            event.orderId,
                            orderSummaryDetails.layerColor
                        )
                    )
                    improvedPaymentFunnelTracking.sendOrderActivated(
                        orderSummaryDetails.paymentSource,
                        orderSummaryDetails.membershipProductCode,
                        upiModeOfPayment.cartDetails.id,
                        upiModeOfPayment.id,
                        event.orderId
                    )
                }

                is UpiUnknownError -> {
                    // An unknown error only closes the dialog, and the button and progress state
                    // stay as they were.
                    if (checkPaymentStatusProgressDialog.isShowing) {
                        checkPaymentStatusProgressDialog.dismiss()
                    }
                }

                VerifyingPayment -> {
                    if (!checkPaymentStatusProgressDialog.isShowing) {
                        // The lambda given to showMessage sends UpiFlowReset when the dialog calls
                        // it, so the user can leave a slow verification.
                        checkPaymentStatusProgressDialog.showMessage("Verifying Payment status. This may take a while.") {
                            viewModel.setViewState(UpiPaymentAction.UpiFlowReset)
                        }
                    }
                }

                is UpdateTotalAmount -> {
                    binding.renderTotalAmount(event.formattedAmount)
                }
                else -> {}
            }
            viewModel.onPaymentEventConsumed()
        }
    }
}

private fun PaymentProcessorFragment.setupUI(
    orderSummaryDetails: OrderSummaryDetails,
    upiModeOfPayment: UPIPayment,
    binding: UpiIntentFlowBinding,
    viewModel: IUPIPaymentViewModel,
    upiIntentHeadingChangedExperiment: ExperimentBucket,
) {
    // The downtime warning shows its text when downTimeDetails is present and is hidden when it is
    // null.
    upiModeOfPayment.downTimeDetails?.also { downTimeDetails ->
        binding.mopWarning.text = downTimeDetails.text
        binding.mopWarning.visibility = View.VISIBLE
    } ?: kotlin.run {
        binding.mopWarning.visibility = View.GONE
    }
    // Only afterTextChanged does anything: any edit clears the InvalidVpa error.
    binding.etVpa.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(editable: Editable?) {
            binding.tlVpa.error = null
            binding.tlVpa.isErrorEnabled = false
        }
    })
    // The raw field text, possibly null, goes to the view model, which checks it and either
    // answers with InvalidVpa or goes on with the payment.
    binding.btnNext.setOnClickListener {
        HapticFeedbackCompat.perform(it)
        viewModel.setViewState(
            UpiPaymentAction.ValidateVpaAddressOrStartPayment(
                binding.etVpa.text?.toString(),
                upiModeOfPayment
            )
        )
    }
    // The loading dialog opened here stays up until an event such as InstalledUpiApps dismisses
    // it.
    binding.cvIntentFlowContainer.setOnClickListener {
        viewModel.setViewState(UpiPaymentAction.FetchUpiSupportingApps(upiModeOfPayment))
        if (!checkPaymentStatusProgressDialog.isShowing) {
            checkPaymentStatusProgressDialog.showMessage("Loading installed UPI apps...")
        }
    }
    // Shows the order summary total first; later UpdateTotalAmount events replace it.
    binding.renderTotalAmount(orderSummaryDetails.formattedTotalAmount)
    // Outside bucket B the heading keeps the text set in the layout.
    if (upiIntentHeadingChangedExperiment == ExperimentBucket.B) {
        binding.upiIntentHeadingTextView.text =
            requireContext().getString(StringResources.pay_with_any_upi_app)
    }
}
