/*
 * Renders a payment-completion screen from a PTPPage state for an order placed by a sales advisor,
 * binding every view once in init. Page data drives the heading and savings badge, the advisor
 * line, the item list, the total and whether the later link shows. Clicks go out through the two
 * constructor callbacks: the later link calls onLaterClicked, and a confirmed cancel reason
 * reaches viewModel.onSubmit. The cancel dialog is rebuilt on each tap, and its views are passed
 * between its handlers as arguments rather than kept in fields.
 */
package com.zalvara.payments.screens.pp1.ui.ptp

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.emailupdate.callback.EmailUpdateCallback
import app.payment.ui.PaymentItemBinding
import app.payment.ui.ProceedToPayBinding
import app.payments.items.EntryItem
import app.payments.ordersummary.PaymentPageState
import recycler.RecyclerBuilders
import app.resources.ColorResources
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.StyleResources
import app.resources.ViewIds
import spans.span

/**
 * Built only in code: page state, later callback and view model are required constructor
 * arguments, so XML inflation cannot create it.
 */
@SuppressLint("ViewConstructor")
class PTPView constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
    private val ptpPage: PaymentPageState.PTPPage,
    private val onLaterClicked: () -> Unit,
    private val viewModel: EmailUpdateCallback
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Getter re-reads ptpPage on each access rather than caching the cart details.
     */
    val cartDetails get() = ptpPage.ptpCartDetails

    init {
        val binding: ProceedToPayBinding = ProceedToPayBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        // A non-null saveText selects the discount heading and shows the savings badge; null hides
        // both views with GONE so they take no space.
        if (cartDetails.saveText != null) {
            binding.tvSave.text = cartDetails.saveText
            binding.saveBackground.visibility = View.VISIBLE
            binding.headingTextView.text =
                context.getString(StringResources.complete_your_order_now_with_this_special_discount_just_for_you)
            binding.tvSave.visibility = View.VISIBLE
        } else {
            binding.headingTextView.text =
                context.getString(StringResources.complete_your_order)
            binding.tvSave.visibility = View.GONE
            binding.saveBackground.visibility = View.GONE
        }
        // The placeholder is filled with advisorInitials, so a null advisor name yields an empty
        // string.
        binding.orderPlacedTextView.text = context.getString(
            StringResources.order_placed_by_your_sales_advisor,
            advisorInitials(ptpPage.advisorName)
        )
        binding.callAdvisorLayout.setOnClickListener {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", ptpPage.advisorPhoneNo, null))
            context.startActivity(intent)
        }
        // Only EntryItem rows match this layout, and the binder casts each item on that basis;
        // highlighted values are drawn green, others grey.
        RecyclerBuilders.build(binding.orderSummaryRecyclerView, cartDetails.items)
            .entry(LayoutIds.new_ptp_item_entry_copy,
                { item, position ->
                    item is EntryItem
                }, { view, item ->
                    item as EntryItem
                    val itemBinding = PaymentItemBinding.bind(view)
                    itemBinding.itemDescriptionTextView.text = item.description
                    itemBinding.itemValueTextView.text = span {
                        if (item.highlighted) {
                            foregroundColor(
                                ContextCompat.getColor(context, ColorResources.green_9)
                            ) { append(item.value) }
                        } else {
                            foregroundColor(
                                ContextCompat.getColor(context, ColorResources.grey_19)
                            ) { append(item.value) }
                        }
                    }.build()
                })
        binding.finalTallyLayout.totalAmountTextView.text = cartDetails.tally.description
        binding.finalTallyLayout.totalAmountValueTextView.text = cartDetails.tally.value
        binding.btnProceedToPay.setOnClickListener {
            onContinueClicked()
        }
        setUpCancelOrderDialog(binding)
        // The later link is shown or removed purely from the page flag; its click listener is
        // attached either way.
        binding.laterTextView.visibility = if (ptpPage.showLaterButton) View.VISIBLE else View.GONE
        binding.laterTextView.setOnClickListener {
            onLaterButtonClicked()
        }

    }

    // Formats the advisor's name as the first name followed by the last name's initial.
    private fun advisorInitials(name: String?): String {
        // For example "Sam Lee" gives "Sam L", while "Sam" gives "Sam " with a trailing space,
        // because the separator is always inserted.
        var result = ""
        if (name != null) {
            // Splitting on a single space means a double space leaves an empty second element, so
            // no initial is produced.
            val nameList = name.trim().split(" ")
            val firstName = if (nameList.isNotEmpty()) nameList[0] else ""
            val lastName = if (nameList.size > 1) nameList[1] else ""
            val lastInitial = if (lastName.isNotEmpty()) lastName[0] else ""
            result = "$firstName $lastInitial"
        }
        return result
    }

    private fun onContinueClicked() {
        viewModel.onCancel()
    }

    private fun onLaterButtonClicked() {
        onLaterClicked()
    }

    private fun setUpCancelOrderDialog(binding: ProceedToPayBinding) {
        binding.cancelOrderTextView.setOnClickListener {
            showCancelOrderDialog()
        }
    }

    private fun showCancelOrderDialog() {
        // A new builder, view and dialog are created on every cancel tap, so no selection carries
        // over from an earlier opening.
        val alertDialogBuilder =
            AlertDialog.Builder(this.context, StyleResources.NewPTPDialogShadowStyle)
        val customDialogView =
            LayoutInflater.from(this.context)
                .inflate(LayoutIds.new_ptp_cancel_order_dialog_copy, null)
        alertDialogBuilder.setView(customDialogView)
        val alertDialog = alertDialogBuilder.create()
        val yesCancelButton = customDialogView.findViewById<Button>(ViewIds.yesCancelButton)
        val radioGroup =
            customDialogView.findViewById<RadioGroup>(ViewIds.newPTPPageRadioGroup)
        val noIStayButton = customDialogView.findViewById<Button>(ViewIds.noIStayButton)
        val errorTextView = customDialogView.findViewById<TextView>(ViewIds.errorTextView)

        yesCancelButton.setOnClickListener {
            onCancelConfirmClicked(
                radioGroup,
                customDialogView,
                alertDialog,
                errorTextView
            )
        }
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            onCancelReasonChecked(
                radioGroup,
                yesCancelButton,
                errorTextView,
                checkedId
            )
        }
        noIStayButton.setOnClickListener { dismissDialog(alertDialog) }
        // The window background is cleared so that only the custom layout's own background shows
        // around the dialog.
        alertDialog.window
            ?.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
        alertDialog.show()
    }

    private fun onCancelConfirmClicked(
        radioGroup: RadioGroup,
        customDialogView: View,
        alertDialog: AlertDialog,
        errorTextView: TextView
    ) {
        val selectedId =
            radioGroup.checkedRadioButtonId
        // -1 is RadioGroup's value for no selection; in that case the error text shows and the
        // dialog stays open.
        if (selectedId != -1) {
            val selectedRadioButton =
                customDialogView.findViewById<View>(selectedId) as RadioButton
            // The chosen button's visible label is sent as the reason, together with the page's
            // recordId as the transaction id.
            trackEvent(selectedRadioButton.text.toString(), ptpPage.recordId)
            alertDialog.dismiss()
        } else {
            errorTextView.visibility = View.VISIBLE
        }
    }

    private fun onCancelReasonChecked(
        radioGroup: RadioGroup,
        yesCancelButton: Button,
        errorTextView: TextView,
        checkedId: Int
    ) {
        // Each child of the group is cast to RadioButton, so the group must hold nothing else. The
        // checked one gets the medium weight and the rest revert to regular.
        for (i in 0 until radioGroup.childCount) {
            val radioButton = radioGroup.getChildAt(i) as RadioButton
            if (radioButton.id == checkedId) {
                radioButton.typeface =
                    Typeface.create("sans-serif-medium", Typeface.NORMAL)
            } else {
                radioButton.typeface = Typeface.create("sans-serif", Typeface.NORMAL)
            }
        }
        // After any choice, the confirm button is recoloured and any earlier error is hidden.
        yesCancelButton.setTextColor(
            ContextCompat.getColor(this.context, ColorResources.grey_3)
        )
        errorTextView.visibility = View.GONE
    }

    private fun dismissDialog(alertDialog: AlertDialog) {
        alertDialog.dismiss()
    }

    /**
     * Forwards the reason and id to viewModel.onSubmit.
     */
    private fun trackEvent(value: String, transactionId: String) {
        viewModel.onSubmit(value, transactionId)
    }
}
