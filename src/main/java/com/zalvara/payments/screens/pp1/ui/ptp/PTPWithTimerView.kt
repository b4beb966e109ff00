/*
 * Shows an advisor-placed order the user can pay for, cancel or postpone. A countdown runs toward
 * the page's expiry while the view is attached to a window. Everything is built in init from the
 * PTPPage passed in, and there is no later rebinding. The view sends its outcomes back to the
 * caller through viewModel and the onLaterClicked lambda. Cancelling first opens a confirmation
 * dialog; only its cancel button records an event, through trackEvent.
 */
package com.zalvara.payments.screens.pp1.ui.ptp

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import app.emailupdate.callback.EmailUpdateCallback
import app.offer.timer.OfferCountdown
import app.payment.ui.PtpWithTimerBinding
import app.payments.ordersummary.PaymentPageState
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import app.utils.DateFormatter
import com.zalvara.payments.screens.pp1.ui.utils.OfferType
import recycler.RecyclerBuilders
import cart.CartItem
import cart.CartLineItem
import cart.PtpCartDetails

@SuppressLint("ViewConstructor")
class PTPWithTimerView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
    private val ptpPage: PaymentPageState.PTPPage,
    private val onLaterClicked: () -> Unit,
    private val viewModel: EmailUpdateCallback
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this with attachToParent true adds the inflated layout as this FrameLayout's child
     * during construction, so init can fill its views right away.
     */
    private val binding = PtpWithTimerBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Stays null until the first onAttachedToWindow. It is replaced on each attach and cancelled
     * on each detach.
     */
    private var offerCountDownTimer: OfferCountdown? = null

    init {
        binding.rootLayout.isVisible = true
        binding.orderPlacedTextView.text =
            context.getString(
                StringResources.sales_advisor_placed_an_order_for_you,
                formatAdvisorName(ptpPage.advisorName)
            )
        binding.callAdvisorImageView.setOnClickListener {
            dialAdvisor(context)
        }
        setupOrderSummaryRecyclerview(binding)
        // cartDetails is declared further down but is a getter with no backing field, so reading
        // it here already returns ptpPage.ptpCartDetails.
        binding.totalAmountTextView.text = cartDetails.total.label
        binding.totalAmountValueTextView.text = cartDetails.total.value
        binding.btnProceedToPay.setOnClickListener {
            onPayClicked()
        }
        binding.cancelOrderTextView.setOnClickListener {
            onCancelClicked()
        }
        // The click listener is set even when hidden; only showLaterButton decides whether the
        // user can reach it.
        binding.closeImageView.isVisible = ptpPage.showLaterButton
        binding.closeImageView.setOnClickListener {
            onLaterClicked()
        }
    }

    // First name followed by the initial of the second name, e.g. "John D"
    private fun formatAdvisorName(advisorName: String?) =
        advisorName?.let {
            val parts = advisorName.trim().split(" ")
            val firstName = parts.firstOrNull().orEmpty()
            val lastNameInitial = parts.getOrElse(1, defaultValue = { "" }).firstOrNull()
                ?.toString().orEmpty()
            "$firstName $lastNameInitial"
        }.orEmpty()

    private fun dialAdvisor(context: Context) {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", ptpPage.advisorPhoneNo, null)))
    }

    private fun onPayClicked() {
        viewModel.onCancel()
    }

    private fun onCancelClicked() {
        showCancelDialog()
    }

    private fun onLaterClicked() {
        onLaterClicked.invoke()
    }

    private fun showCancelDialog() {
        // A new Dialog is built on every cancel tap, and its listeners close over that instance.
        val dialog = Dialog(context).apply {
            setContentView(LayoutIds.layout_ptp_with_timer_cancel_dialog)
            // This runs after setContentView so the window created for the content spans the full
            // width while its height follows the content.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setCancelable(true)
        }
        val cancelOrderButton = dialog.findViewById<Button>(ViewIds.yesCancelOrderButton)
        val continueToPayTextView = dialog.findViewById<Button>(ViewIds.continueToPayButton)
        val skipTextView: TextView = dialog.findViewById(ViewIds.skipTextView)

        cancelOrderButton.setOnClickListener {
            onConfirmCancel(dialog)
        }
        continueToPayTextView.setOnClickListener {
            onContinueToPay(dialog)
        }
        skipTextView.setOnClickListener {
            onSkipClicked(dialog)
        }
        // Replacing the window's default background with a transparent one leaves only the dialog
        // layout's own drawing visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    private fun onConfirmCancel(dialog: Dialog) {
        // Of the dialog's three buttons, only this one reports an event; the skip button just
        // closes the dialog.
        trackEvent(
            "PTP Cancelled by user", ptpPage.recordId
        )
        dialog.dismiss()
    }

    private fun onSkipClicked(dialog: Dialog) {
        dialog.dismiss()
    }

    private fun onContinueToPay(dialog: Dialog) {
        viewModel.onCancel()
        dialog.dismiss()
    }

    private fun trackEvent(eventName: String, eventProperties: String) {
        viewModel.onSubmit(eventName, eventProperties)
    }

    val cartDetails: PtpCartDetails
        get() = ptpPage.ptpCartDetails

    private fun setupOrderSummaryRecyclerview(binding: PtpWithTimerBinding) {
        // Items are sent to a layout by two mutually exclusive predicates on the discount flag.
        // Items that are not CartLineItem match neither predicate.
        RecyclerBuilders.build(binding.orderSummaryRecyclerView, cartDetails.items)
            .entry(LayoutIds.layout_ptp_with_timer_entry, IsEntryItemPredicate::matches, EntryItemBinder::bindItem)
            .entry(LayoutIds.layout_ptp_with_timer_discount_entry, IsDiscountItemPredicate::matches, DiscountItemBinder::bindItem)
    }

    /**
     * Only the first two characters of each string are used, and any missing position shows "0".
     * For example, minutes "5" gives "5","0", "" gives "0","0" and "123" gives "1","2".
     */
    private fun setTimerDigits(binding: PtpWithTimerBinding, hours: String, minutes: String, seconds: String) {
        binding.hoursTimeDigit1.text = hours.getOrNull(0)?.toString() ?: "0"
        binding.hoursTimeDigit2.text = hours.getOrNull(1)?.toString() ?: "0"
        binding.minutesTimeDigit1.text = minutes.getOrNull(0)?.toString() ?: "0"
        binding.minutesTimeDigit2.text = minutes.getOrNull(1)?.toString() ?: "0"
        binding.secondsTimeDigit1.text = seconds.getOrNull(0)?.toString() ?: "0"
        binding.secondsTimeDigit2.text = seconds.getOrNull(1)?.toString() ?: "0"
    }

    private object IsEntryItemPredicate {
        fun matches(item: CartItem, position: Int) = item is CartLineItem && !item.discount
    }

    private object EntryItemBinder {
        fun bindItem(view: View, item: CartItem) {
            // This cast holds only because the matching predicate already checked the type.
            // Pairing this binder with another predicate could throw ClassCastException.
            item as CartLineItem
            view.findViewById<TextView>(ViewIds.itemDescriptionTextView).text = item.description
            view.findViewById<TextView>(ViewIds.itemValueTextView).text = item.value
        }
    }

    private object IsDiscountItemPredicate {
        fun matches(item: CartItem, position: Int) = item is CartLineItem && item.discount
    }

    private object DiscountItemBinder {
        fun bindItem(view: View, item: CartItem) {
            item as CartLineItem
            val descriptionTextView = view.findViewById<TextView>(ViewIds.itemDescriptionTextView)
            val discountBackgroundGroup = view.findViewById<Group>(ViewIds.discountBackgroundGroup)
            val discountTextView = view.findViewById<TextView>(ViewIds.discountDescriptionTextView)
            // Both branches set both visibilities because RecyclerView reuses item views, so a
            // view must not keep the state left by the other branch.
            if (item.highlighted) {
                discountBackgroundGroup.isVisible = true
                descriptionTextView.isVisible = false
                discountTextView.text = item.description
            } else {
                discountBackgroundGroup.isVisible = false
                descriptionTextView.isVisible = true
                descriptionTextView.text = item.description
            }
            view.findViewById<TextView>(ViewIds.discountAmountTextView).text = item.value
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The current time is divided into seconds before being compared with expiryTimestamp.
        val validTill = DateFormatter.daysBetween(System.currentTimeMillis() / 1000, ptpPage.expiryTimestamp)
        // A fresh countdown is created on every attach. The first callback zeroes all six digits;
        // the second spreads the triple's parts over hours, minutes and seconds.
        offerCountDownTimer = OfferCountdown(
            OfferType.OfferValidTimer(validTill),
            {
                setTimerDigits(binding, "00", "00", "00")
            },
            {
                setTimerDigits(binding, it.first, it.second, it.third)
            }
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling here stops the timer's callbacks from writing into the digit views after the
        // view has left the window.
        offerCountDownTimer?.cancelTimer()
    }
}
