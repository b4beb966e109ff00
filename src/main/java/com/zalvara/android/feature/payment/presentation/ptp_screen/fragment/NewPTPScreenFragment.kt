/*
 * Shows an order that a sales advisor placed for the user, and lets the user pay for it, call the
 * advisor or cancel it. The fragment listens to a view model. onState repaints the whole screen
 * from each PtpUiState, and onEvent reacts to one-off CartState events such as progress, errors
 * and completion. inject() must run in onCreate before any injected field or the view model is
 * touched, and bindEvents runs in onViewCreated once a view lifecycle exists. The launch arguments
 * come from newInstance and are read lazily. A host-supplied close callback, when set, takes the
 * place of finishing the activity at the end of the flow.
 */
package com.zalvara.android.feature.payment.presentation.ptp_screen.fragment

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import app.cart.pricing.CartEmpty
import ptp.CartError
import ptp.PtpDone as CartFailure
import app.cart.pricing.CartLoading
import ptp.PtpLoading as CartProgress
import ptp.PtpPaymentReady as CartRefreshed
import app.cart.pricing.CartState
import app.cart.pricing.CartSummaryRow
import ptp.PtpViewModel as MoreMatchesViewModel
import app.cart.pricing.UIState as PtpUiState

import app.databinding.OrderSummaryBindingBase

import app.di4.InjectorHolder

import app.family.di.OrganicTrackingData
import app.family.di.PaymentFunnelTracker
import app.family.di.PaymentScreen
import app.family.di.PaymentTrackingEvent
import app.family.di.TrackingEventDispatcher

import app.state2.StateListener

import com.zalvara.android.data.network.soa_api.payment.PtpResponseData
import com.zalvara.android.feature.payment.pp2_modes.PaymentModesActivity
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.payments.screens.consumption_screen.ConsumptionBottomSheet
import com.zalvara.payments.tracking.PPEventType
import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase
import com.evvitix.helpers.fragment.BaseFragment

import com.yadavshaadi.android.R

import recycler.RecyclerBuilders

import javax.inject.Inject

import ui.binding.ViewBinder

import spans.span

/**
 * Implements StateListener so that it takes PtpUiState values through onState and CartState events
 * through onEvent.
 */
class NewPTPScreenFragment : BaseFragment<OrderSummaryBindingBase>(), StateListener<PtpUiState, CartState> {

    private val tag = "NewPTPScreenFragment"

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access with the injected factory, so reading it before inject() has
     * run in onCreate would fail on the uninitialized lateinit.
     */
    private val viewModel: MoreMatchesViewModel by viewModels {
        viewModelFactory
    }

    @Inject
    lateinit var paymentFlowTracker: PaymentFunnelTracker

    @Inject
    lateinit var consumptionPaymentFlowUseCase: ConsumptionPaymentFlowUseCase

    @Inject
    lateinit var funnelTracker: TrackingEventDispatcher

    /**
     * Set by the host through setOnClose and cleared in onDestroy, so the fragment stops holding
     * the host's lambda once it is gone.
     */
    private var onClose: (() -> Unit)? = null

    override val TAG: String get() = tag

    private fun inject() = InjectorHolder.getInjector().inject(this)

    private fun bindEvents() {
        // viewLifecycleOwner exists only between onViewCreated and onDestroyView, so this must be
        // called from onViewCreated or later.
        val binder = ViewBinder(this, viewModel)
        binder.bind(viewLifecycleOwner)
    }

    override fun getLayoutId(): Int = R.layout.fragment_new_ptp_screen

    /**
     * Dispatches by event type. CartError, CartLoading and CartEmpty are compared with == because
     * they are single objects, while the other types are matched with is. Only progress, CartError
     * and CartFailure have visible effects.
     */
    override fun onEvent(event: CartState) {
        if (event is CartProgress) {
            showLoading(true)
        } else if (event == CartError) {
            Toast.makeText(requireActivity(), resources.getString(R.string.txt_error_loading_page), Toast.LENGTH_SHORT).show()
        } else if (event is CartFailure) {
            // When onClose is set, invoke returns Unit, so the elvis branch never runs; the
            // activity is finished only when no callback was supplied.
            onClose?.invoke() ?: requireActivity().finish()
            // The retry toast is shown only when the finished event carries no data.
            if (event.data == null) {
                Toast.makeText(requireActivity(), R.string.try_again, Toast.LENGTH_SHORT).show()
            }
        } else if (event is CartRefreshed) {

        } else if (event == CartLoading) {

        } else if (event == CartEmpty) {

        }
    }

    fun setOnClose(action: (() -> Unit)?) {
        onClose = action
    }

    /**
     * The record id is converted to a String before it reaches the view model's cancelOrder.
     */
    private fun sendCancellation(reason : String, responseData: PtpResponseData?){
        viewModel.cancelOrder(reason, responseData?.record_id.toString())
    }

    // Builds "<first name> <initial of second name>" from the advisor's full name
    private fun advisorInitials(advisorName: String?): String {
        // split(" ") breaks on each single space. "First Last Extra" gives "First L", "First
        // Last" with two spaces gives "First " because the second part is empty, and a null name
        // gives "".
        val advisorInitials = advisorName?.trim()?.split(" ")?.let { names ->
            val firstName = names.getOrNull(0).orEmpty()
            val lastName = names.getOrNull(1).orEmpty()
            // Typed Any because one branch yields a Char and the other an empty String; both print
            // the same way in the template.
            val lastInitial: Any = if (lastName.isNotEmpty()) lastName[0] else ""
            "$firstName $lastInitial"
        }.orEmpty()
        return advisorInitials
    }

    private fun showLoading(loading: Boolean) {
        binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /**
     * Runs for each new state. It hides the spinner, rebinds all views and listeners, then reveals
     * the main layout. The load-time end event goes out on every call, while page tracking needs
     * response data and is skipped when it is null.
     */
    override fun onState(state: PtpUiState) {
        showLoading(false)
        val responseData = state.ptpResponseData
        bindState(state)
        binding.mMainLayout.setVisibility(View.VISIBLE)
        // The later link is only ever made visible here and is never hidden again.
        if (showLaterButton) {
            binding.laterTextView.visibility = View.VISIBLE
        }
        funnelTracker.dispatchEvent(
            PaymentTrackingEvent.LoadTimeTrackingEvent(
                PaymentScreen.PTPPageSoa,
                PPEventType.EventEnd,
            )
        )

        when (responseData) {
            null -> {
            }

            else ->
                paymentFlowTracker.trackPpgPage(
                    OrganicTrackingData(
                        paymentSource = paymentSource,
                        priceCurrency = responseData.currency
                    )
                )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject()
        // The EventStart sent here pairs with the EventEnd sent from onState, which brackets the
        // page load time.
        funnelTracker.dispatchEvent(
            PaymentTrackingEvent.LoadTimeTrackingEvent(
                PaymentScreen.PTPPageSoa,
                PPEventType.EventStart,
            )
        )
    }

    override fun onDestroy() {
        onClose = null
        super.onDestroy()
    }

    /**
     * Read on first use. A missing bundle or key gives false.
     */
    private val showLaterButton: Boolean by lazy {
        arguments?.getBoolean("show_later_button") ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindEvents()
    }

    /**
     * Resets every click listener on each call, so each handler captures the responseData of the
     * most recent state.
     */
    private fun bindState(state: PtpUiState) {
        val responseData = state.ptpResponseData

        // Finishes the activity directly and bypasses onClose.
        binding.laterTextView.setOnClickListener {
            activity?.finish()
        }

        // A non-null bottomText shows the savings text together with its background; null hides
        // both.
        state.cartDetails.bottomText?.let {
            binding.tvSave.text = it
            binding.saveBackground.visibility = View.VISIBLE
            binding.tvSave.visibility = View.VISIBLE
        } ?: run {
            binding.tvSave.visibility = View.GONE
            binding.saveBackground.visibility = View.GONE
        }


        binding.orderPlacedTextView.text = getString(R.string.order_placed_by_your_sales_advisor, advisorInitials(responseData?.advisor_name))
        binding.callAdvisorLinearLayout.setOnClickListener {
            // A null advisor_number builds an empty tel URI and still opens the dialer.
            context?.startActivity(
                Intent(
                    Intent.ACTION_DIAL,
                    Uri.fromParts("tel", responseData?.advisor_number.orEmpty(), null)
                ))
        }

        val recyclerView = binding.orderSummaryRecyclerView

        // Rows that are CartSummaryRow use new_ptp_item_entry. Their value is colored green_9 when
        // positive and grey_19 otherwise.
        RecyclerBuilders.withItems(recyclerView, state.cartDetails.rows)
            .map(
                R.layout.new_ptp_item_entry,
                { item , _ ->
                    item is CartSummaryRow

                }
            ) { item ->
                item as CartSummaryRow
                findViewById<TextView>(R.id.itemDescriptionTextView).text = item.title

                findViewById<TextView>(R.id.itemValueTextView).text = span {
                    if (item.positive) foregroundColor(ContextCompat.getColor(context, R.color.green_9)){ text(item.value) }
                    else foregroundColor(ContextCompat.getColor(context, R.color.grey_19)){ text(item.value) }
                }.build()

            }

        binding.finalTallyLayout.findViewById<TextView>(R.id.totalAmountTextView).text = state.cartDetails.totalRow.label
        binding.finalTallyLayout.findViewById<TextView>(R.id.totalAmountValueTextView).text = state.cartDetails.totalRow.amount

        binding.btnProceedToPay.setOnClickListener {
            // The page name held by the use case picks the route. ORDER_SUMMARY opens the
            // consumption bottom sheet with the product code, and any other value starts
            // PaymentModesActivity with the order details as extras.
            if (consumptionPaymentFlowUseCase.consumptionPageName == ConsumptionPaymentFlowUseCase.ConsumptionPageName.ORDER_SUMMARY) {
                val productCode = responseData?.product_code.orEmpty()
                val bottomSheet = ConsumptionBottomSheet.newInstance(source = paymentSource, productCode = productCode)
                parentFragmentManager.beginTransaction().add(bottomSheet, "consumption_bottom_sheet").commit()
            } else { val orderData = responseData
            val order = Intent(activity, PaymentModesActivity::class.java)
            order.putExtra("responseOrderid", orderData?.record_id.toString())
            order.putExtra("productcode", orderData?.product_code)
            order.putExtra("discountcode", orderData?.discount_code)
            order.putExtra("source", paymentSource)
            order.putExtra("is_ptp", true)
            order.putExtra("refundTooltip", getString(R.string.match_guarantee_description2))
            order.putExtra("currency", orderData?.currency)
            // Puts the formatted currency in front of the amount's text, while
            // unformatted_total_amount passes the raw value by itself.
            order.putExtra("totalAmount", ZalvaraUtils.getFormattedCurrency(orderData?.currency) + orderData?.total_amount.toString())
            order.putExtra("unformatted_total_amount", orderData?.total_amount)
            startActivity(order) }
        }





        // Each tap inflates a new dialog, so no selection or error message carries over from an
        // earlier opening.
        binding.cancelOrderTextView.setOnClickListener {
            val builder = AlertDialog.Builder(context , R.style.NewPTPDialogShadowStyle)
            val dialogLayout = requireActivity().layoutInflater
                .inflate(R.layout.new_ptp_cancel_order_dialog , null)




            builder.setView(dialogLayout)
            val alertDialog : AlertDialog = builder.create()
         val noIstayButton = dialogLayout.findViewById<Button>(R.id.noIStayButton)
            val yesCancelBtn = dialogLayout.findViewById<Button>(R.id.yesCancelButton)
            val cancelFormLayout = dialogLayout.findViewById<RadioGroup>(R.id.newPTPPageRadioGroup)
            val cancelFormError   = dialogLayout.findViewById<TextView>(R.id.errorTextView)

            yesCancelBtn.setOnClickListener {
                val selectedRadioBtnId = cancelFormLayout.checkedRadioButtonId;
                // checkedRadioButtonId is -1 when nothing is chosen. In that case the error text
                // appears and the dialog stays open.
                if(selectedRadioBtnId != -1){
                    val selectedRadioBtnView = dialogLayout.findViewById<View>(selectedRadioBtnId)
                    // The visible label of the chosen button is sent as the cancellation reason.
                    val radioBtnSelectedReason = (selectedRadioBtnView as RadioButton).text.toString()
                    sendCancellation(radioBtnSelectedReason , responseData)
                    alertDialog.dismiss()
                }else{
                    cancelFormError.visibility = View.VISIBLE
                }
            }
            // Switches the chosen option to the medium sans-serif face and resets the others.
            // Every child must be a RadioButton or the cast throws. Any selection also recolors
            // the confirm button and hides the error.
            cancelFormLayout.setOnCheckedChangeListener { _, checkedId ->
                for(i in 0 until cancelFormLayout.childCount){
                    val radioButton = cancelFormLayout.getChildAt(i) as RadioButton
                    if(radioButton.id == checkedId){
                        radioButton.typeface = Typeface.create("sans-serif-medium" , 0)
                    }else{
                        radioButton.typeface = Typeface.create("sans-serif" , 0)
                    }
                }
                yesCancelBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_3))
                cancelFormError.visibility = View.GONE
            }




            noIstayButton.setOnClickListener {
                alertDialog.dismiss()
            }

            // A transparent window background lets only the inflated layout's own shape show.
            alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.show()


        }

     }

    companion object {

        /**
         * Sets the only arguments that paymentSource and showLaterButton read. Without them, those
         * fall back to "" and false.
         */
        fun newInstance(source: String, showLaterButton: Boolean): NewPTPScreenFragment {
            return NewPTPScreenFragment().apply {
                arguments = bundleOf(
                    "source" to source,
                    "show_later_button" to showLaterButton,
                )
            }
        }
    }

    /**
     * Read on first use, and a missing source argument becomes "".
     */
    private val paymentSource: String by lazy {
        arguments?.getString("source") ?: ""
    }
}
