/*
 * Shows an order that a sales advisor placed for the user, with a countdown to its expiry, an
 * itemised summary and total, and actions to pay, call the advisor, cancel or close. Dependencies
 * are injected in onCreate, then onViewCreated starts a StateObserver that sends full page states
 * to onState and one-off CartState events to onEvent. onState rebuilds the whole page and restarts
 * the timer each time it runs. onEvent opens the payment modes screen, shows bottom sheets or
 * toasts, or finishes the page. Both pay buttons check the page name on the shared consumption use
 * case to choose between showing the consumption sheet and asking the view model to proceed.
 */
package com.zalvara.android.feature.payment.presentation.ptp_screen.fragment

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.zalvara.android.data.network.soa_api.payment.PtpResponseData
import com.zalvara.android.feature.payment.pp2_modes.PaymentModesActivity
import com.zalvara.android.utils.DateUtil
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.payments.screens.consumption_screen.ConsumptionBottomSheet
import com.zalvara.payments.screens.pp1.ui.ptp.PtpRedirectionBottomSheet
import com.zalvara.payments.screens.pp1.ui.utils.OfferType
import com.zalvara.payments.tracking.PPEventType
import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase
import com.evvitix.helpers.fragment.BaseFragment
import com.yadavshaadi.android.R
import app.payment.ui.PtpWithTimerBinding
import app.di4.InjectorHolder
import javax.inject.Inject
import observer.StateObserver
import app.cart.pricing.CartEmpty
import ptp.CartError
import app.cart.pricing.CartLoading
import app.cart.pricing.CartState
import app.cart.pricing.CartSummaryRow
import ptp.PtpDone
import ptp.PtpLoading
import ptp.PtpPaymentReady
import app.cart.pricing.UIState as PtpUiState
import ptp.PtpViewModel
import recycler.RecyclerBuilders
import app.state2.StateListener
import app.offer.timer.OfferCountdown
import app.family.di.OrganicTrackingData
import app.family.di.PaymentFunnelTracker
import app.family.di.PaymentScreen
import app.family.di.PaymentTrackingEvent
import app.family.di.TrackingEventDispatcher

class PTPWithTimerFragment : BaseFragment<PtpWithTimerBinding>(), StateListener<PtpUiState, CartState> {

    companion object {
        /**
         * The two argument keys written here must match the keys that paymentSource and
         * showLaterButton read back.
         */
        fun newInstance(source: String?, showLaterButton: Boolean): PTPWithTimerFragment {
            return PTPWithTimerFragment().apply {
                arguments = bundleOf(
                    "source" to source,
                    "show_later_button" to showLaterButton,
                )
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var consumptionPaymentFlowUseCase: ConsumptionPaymentFlowUseCase

    @Inject
    lateinit var funnelTracker: TrackingEventDispatcher

    @Inject
    lateinit var paymentFlowTracker: PaymentFunnelTracker

    /**
     * Read once, on first access. A missing argument or a null source becomes an empty string, and
     * that value goes to the consumption sheet, the payment modes extras and tracking.
     */
    private val paymentSource: String by lazy {
        arguments?.getString("source").orEmpty()
    }
    /**
     * Bundle.getBoolean already returns false for an absent key, so the Elvis default only covers
     * a null arguments bundle.
     */
    private val showLaterButton: Boolean by lazy {
        arguments?.getBoolean("show_later_button") ?: false
    }
    /**
     * Callback run when the order is done. When it is null, onEvent finishes the host activity
     * instead.
     */
    private var onPageResult: (() -> Unit)? = null
    /**
     * Held so that each rebind and onDestroyView can cancel the running countdown before a new one
     * replaces it.
     */
    private var offerCountDownTimer: OfferCountdown? = null

    /**
     * Built lazily by the injected factory, so injectDependencies must run before the first
     * access.
     */
    private val viewModel: PtpViewModel by viewModels { viewModelFactory }

    private val tagName = "PTPWithTimerFragment"

    // Shows the first name and the initial of the second name, e.g. "Jane D"
    private fun formatAdvisorName(advisorName: String?): String {
        // Returns an empty string for a null name. The name is split on single spaces after
        // trimming, so "Jane" gives "Jane " with a trailing space, and "Jane  Doe" (two spaces)
        // yields an empty second part and also gives "Jane ".
        val advisorParts = advisorName?.trim()?.split(" ") ?: return ""
        return "${advisorParts.firstOrNull().orEmpty()} ${advisorParts.getOrNull(1)?.firstOrNull()?.toString().orEmpty()}"
    }

    /**
     * The progress bar and the translucent overlay are always shown or hidden together.
     */
    private fun showLoading(shouldShow: Boolean) {
        binding.progressBar.visibility = if (shouldShow) View.VISIBLE else View.GONE
        binding.translucentView.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    private fun injectDependencies() {
        InjectorHolder.injector.inject(this)
    }

    /**
     * A null product code is passed to the sheet as an empty string. The sheet is added by tag
     * through the parent fragment manager.
     */
    private fun showConsumptionSheet(productCode: String?) {
        val consumptionBottomSheet = ConsumptionBottomSheet.newInstance(
            source = paymentSource,
            productCode = productCode.orEmpty(),
        )
        parentFragmentManager
            .beginTransaction()
            .add(consumptionBottomSheet, "consumption_bottom_sheet")
            .commit()
    }

    private fun openPaymentModes(data: PtpResponseData?) {
        val intent = Intent(activity, PaymentModesActivity::class.java)
        // Kotlin's toString on a nullable value gives the text "null" when data or record_id is
        // null, so this extra is always present.
        intent.putExtra("responseOrderid", data?.record_id.toString())
        intent.putExtra("productcode", data?.product_code)
        intent.putExtra("discountcode", data?.discount_code)
        intent.putExtra("source", paymentSource)
        intent.putExtra("is_ptp", true)
        intent.putExtra("refundTooltip", getString(R.string.match_guarantee_description2))
        intent.putExtra("currency", data?.currency)
        // Joins the prefix from getFormattedCurrency with the raw amount, while
        // unformatted_total_amount carries the amount on its own.
        intent.putExtra("totalAmount", "${ZalvaraUtils.getFormattedCurrency(data?.currency)}${data?.total_amount}")
        intent.putExtra("unformatted_total_amount", data?.total_amount)
        startActivity(intent)
    }

    private fun observeViewModel() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed. It is called
        // from onViewCreated, after the binding exists.
        StateObserver(this, viewModel).observe(viewLifecycleOwner)
    }

    private fun bindPage(state: PtpUiState) {
        val ptpResponseData = state.ptpResponseData
        // The current time is passed in epoch seconds, together with the expiry value and a
        // pattern for DateUtil. A missing expiryTimestamp is passed as 0.
        val timeDifferenceInSeconds = DateUtil.getTimeDiffForEpochTimestamp(
            System.currentTimeMillis() / 1000,
            ptpResponseData?.expiryTimestamp ?: 0L,
            "yyyyMMddHHmmss",
        )
        // bindPage runs on every state. Without this cancel, several countdowns would write to the
        // same digit views.
        offerCountDownTimer?.cancelTimer()
        // onReset falls back to the "00" defaults. onUpdate passes the triple's first, second and
        // third strings in that order.
        offerCountDownTimer = OfferCountdown(
            OfferType.OfferValidTimer(timeDifferenceInSeconds),
            onReset = { updateTimerDigits() },
            onUpdate = { updateTimerDigits(it.first, it.second, it.third) },
        )

        // Listeners are set again on each bind so their lambdas capture the latest
        // ptpResponseData.
        binding.closeImageView.setOnClickListener {
            activity?.finish()
        }
        binding.orderPlacedTextView.text = getString(
            R.string.sales_advisor_placed_an_order_for_you,
            formatAdvisorName(ptpResponseData?.advisor_name),
        )
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
        // A null number becomes an empty tel URI.
        binding.callAdvisorImageView.setOnClickListener {
            context?.startActivity(
                Intent(
                    "android.intent.action.DIAL",
                    Uri.fromParts("tel", ptpResponseData?.advisor_number.orEmpty(), null),
                ),
            )
        }
        setupOrderSummary(state)
        // The total comes from the cart details in the state, not from ptpResponseData.
        binding.totalAmountTextView.text = state.cartDetails.totalRow.label
        binding.totalAmountValueTextView.text = state.cartDetails.totalRow.amount
        binding.btnProceedToPay.setOnClickListener {
            // The use case's page name decides the route. ORDER_SUMMARY shows the consumption
            // sheet, and any other value asks the view model to proceed, whose result comes back
            // as an event.
            if (consumptionPaymentFlowUseCase.consumptionPageName == ConsumptionPaymentFlowUseCase.ConsumptionPageName.ORDER_SUMMARY) {
                showConsumptionSheet(ptpResponseData?.product_code)
            } else {
                viewModel.proceedToPay()
            }
        }

        binding.cancelOrderTextView.setOnClickListener {
            showCancelDialog(ptpResponseData)
        }
    }

    private fun setupOrderSummary(state: PtpUiState) {
        // Each row's positive flag picks its layout: non-positive rows use the plain entry and
        // positive rows use the discount entry. An item that is not a CartSummaryRow matches
        // neither predicate.
        RecyclerBuilders.build(binding.orderSummaryRecyclerView, state.cartDetails.rows)
            .entry(
                R.layout.layout_ptp_with_timer_entry,
                predicate = { item, _ -> item is CartSummaryRow && !item.positive },
                binder = { view, item ->
                    val summaryRow = item as CartSummaryRow
                    view.findViewById<TextView>(R.id.itemDescriptionTextView).text = summaryRow.title
                    view.findViewById<TextView>(R.id.itemValueTextView).text = summaryRow.value
                },
            )
            .entry(
                R.layout.layout_ptp_with_timer_discount_entry,
                predicate = { item, _ -> item is CartSummaryRow && item.positive },
                binder = { view, item ->
                    val summaryRow = item as CartSummaryRow
                    val descriptionTextView = view.findViewById<TextView>(R.id.itemDescriptionTextView)
                    val discountGroup = view.findViewById<Group>(R.id.discountBackgroundGroup)
                    val discountDescriptionTextView = view.findViewById<TextView>(R.id.discountDescriptionTextView)
                    if (summaryRow.bold) {
                        // A bold positive row shows its title inside the discount group and hides
                        // the plain description. A non-bold row does the reverse. The amount is
                        // set in both cases.
                        discountGroup.visibility = View.VISIBLE
                        descriptionTextView.visibility = View.GONE
                        discountDescriptionTextView.text = summaryRow.title
                    } else {
                        discountGroup.visibility = View.GONE
                        descriptionTextView.visibility = View.VISIBLE
                        descriptionTextView.text = summaryRow.title
                    }
                    view.findViewById<TextView>(R.id.discountAmountTextView).text = summaryRow.value
                },
            )
    }

    private fun showCancelDialog(ptpResponseData: PtpResponseData?) {
        // A new dialog is built on every tap. It spans the full width and wraps its height.
        val cancelDialog = Dialog(requireContext())
        cancelDialog.setContentView(R.layout.layout_ptp_with_timer_cancel_dialog)
        cancelDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        cancelDialog.setCancelable(true)

        val btnCancelOrder = cancelDialog.findViewById<Button>(R.id.yesCancelOrderButton)
        val txtContinueToPay = cancelDialog.findViewById<Button>(R.id.continueToPayButton)
        val txtSkip = cancelDialog.findViewById<TextView>(R.id.skipTextView)

        btnCancelOrder.setOnClickListener {
            // The cancel reason is fixed text. The record id follows the same nullable toString
            // rule as in openPaymentModes.
            cancelPtp("PTP Cancelled by user", ptpResponseData)
            cancelDialog.dismiss()
        }

        txtContinueToPay.setOnClickListener {
            // Uses the same routing as the pay button, then closes the dialog whichever path was
            // taken.
            if (consumptionPaymentFlowUseCase.consumptionPageName == ConsumptionPaymentFlowUseCase.ConsumptionPageName.ORDER_SUMMARY) {
                showConsumptionSheet(ptpResponseData?.product_code)
            } else {
                viewModel.proceedToPay()
            }
            cancelDialog.dismiss()
        }

        txtSkip.setOnClickListener {
            cancelDialog.dismiss()
        }

        // A transparent window background lets the layout's own background show through.
        cancelDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        cancelDialog.show()
    }

    private fun cancelPtp(reason: String, ptpResponseData: PtpResponseData?) {
        // The outcome of the cancel arrives later through onEvent.
        viewModel.cancelOrder(
            cancelReason = reason,
            recordId = ptpResponseData?.record_id.toString(),
        )
    }

    private fun showPtpRedirection() {
        // Shown when onEvent receives CartEmpty.
        val ptpRedirectionBottomSheet = PtpRedirectionBottomSheet.newInstance()
        parentFragmentManager
            .beginTransaction()
            .add(ptpRedirectionBottomSheet, "ptp_redirection_bottom_sheet")
            .commit()
    }

    /**
     * Each argument is read as two characters, and a missing character shows as "0", so "5" shows
     * 5 then 0. The second argument fills the minute digits and the third fills the second digits.
     */
    private fun updateTimerDigits(hourMins: String = "00", secondsMins: String = "00", minsMins: String = "00") {
        binding.hoursTimeDigit1.text = hourMins.getOrNull(0)?.toString() ?: "0"
        binding.hoursTimeDigit2.text = hourMins.getOrNull(1)?.toString() ?: "0"
        binding.minutesTimeDigit1.text = secondsMins.getOrNull(0)?.toString() ?: "0"
        binding.minutesTimeDigit2.text = secondsMins.getOrNull(1)?.toString() ?: "0"
        binding.secondsTimeDigit1.text = minsMins.getOrNull(0)?.toString() ?: "0"
        binding.secondsTimeDigit2.text = minsMins.getOrNull(1)?.toString() ?: "0"
    }

    /**
     * Lets the host replace the default finish-on-done behaviour.
     */
    fun setOnPageResult(onPageResult: (() -> Unit)?) {
        this.onPageResult = onPageResult
    }

    override val TAG: String get() = tagName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before funnelTracker is used on the next line, because the lateinit property
        // would throw if it were read before injection. The start event sent here pairs with the
        // end event sent in onState.
        injectDependencies()
        funnelTracker.dispatchEvent(
            PaymentTrackingEvent.LoadTimeTrackingEvent(
                screen = PaymentScreen.PTPPageSoa,
                eventType = PPEventType.EventStart,
            ),
        )
    }

    override fun onDestroy() {
        // Dropped so the fragment stops holding the host's callback once it is destroyed.
        onPageResult = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The timer's callbacks write to the binding, so they must stop when the view goes.
        offerCountDownTimer?.cancelTimer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    override fun getLayoutId(): Int = R.layout.layout_ptp_with_timer

    override fun onState(state: PtpUiState) {
        // Runs for every state, so the end load-time event and the page tracking call can fire
        // more than once. Page tracking only fires when response data is present.
        showLoading(false)
        bindPage(state)
        binding.rootLayout.visibility = View.VISIBLE
        // The close button is shown only when the caller asked for the later button.
        binding.closeImageView.visibility = if (showLaterButton) View.VISIBLE else View.GONE
        funnelTracker.dispatchEvent(
            PaymentTrackingEvent.LoadTimeTrackingEvent(
                screen = PaymentScreen.PTPPageSoa,
                eventType = PPEventType.EventEnd,
            ),
        )
        state.ptpResponseData?.let {
            paymentFlowTracker.trackPpgPage(
                OrganicTrackingData(
                    paymentSource = paymentSource,
                    priceCurrency = it.currency,
                ),
            )
        }
    }

    override fun onEvent(event: CartState) {
        when (event) {
            CartError -> Toast.makeText(requireActivity(), resources.getString(R.string.txt_error_loading_page), Toast.LENGTH_SHORT).show()
            PtpLoading -> showLoading(true)
            is PtpDone -> {
                // Runs the host callback if one is set and otherwise finishes the activity. In
                // either case, a null data also shows a try-again toast.
                onPageResult?.invoke() ?: requireActivity().finish()
                if (event.data == null) {
                    Toast.makeText(requireActivity(), R.string.try_again, Toast.LENGTH_SHORT).show()
                }
            }
            is PtpPaymentReady -> openPaymentModes(event.data)
            // An empty cart hands over to the redirection bottom sheet instead of staying on this
            // page.
            CartEmpty -> showPtpRedirection()
            CartLoading -> Toast.makeText(requireActivity(), "Submit Cart Failed. Please try again.", Toast.LENGTH_SHORT).show()
            else -> Unit
        }
    }
}
