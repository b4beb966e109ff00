/*
 * Builds the collapsible section for one mode of payment inside the payment processor fragment.
 * createModeOfPaymentLayout inflates a heading into the fragment's mop container, wraps a hidden
 * divider and the content layout in an ExpandableLayout, and ties expand-state updates to divider
 * visibility and arrow icons. bindHeadingClick toggles the section from its heading and reports
 * the section id before each expand. applyCategoryIcon supplies that id and the category icon and
 * is rerun with the open or closed arrow whenever the layout settles.
 */
package app.payment

import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.view.MarginLayoutParamsCompat
import app.extensions.pxToScaledPx
import app.payment.ui.MopHeadingBinding
import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.ViewIds
import app.utils.BaselineShiftSpan
import com.zalvara.payments.data.api.model.ModeOfPayment
import com.zalvara.payments.data.api.model.api_response.Category
import com.zalvara.payments.screens.pp2.PaymentProcessorFragment
import com.zalvara.payments.widgets.ExpandableLayout

/**
 * Sets this layout's id and the title's left category icon and right arrow from mop.category, with
 * top and bottom left empty. A category outside the seven listed changes neither id nor icons;
 * repeated calls overwrite all four drawables.
 */
private fun ExpandableLayout.applyCategoryIcon(
    mop: ModeOfPayment,
    headingBinding: MopHeadingBinding,
    openRes: Int
) {
    when (mop.category) {
        Category.CREDIT_CARD -> {
            id = ViewIds.credit_card_mop
            headingBinding.titleTextView.setCompoundDrawablesWithIntrinsicBounds(
                DrawableIds.creditcard_svg,
                0,
                openRes,
                0
            )
        }
        Category.DEBIT_CARD -> {
            id = ViewIds.debit_card_mop
            headingBinding.titleTextView.setCompoundDrawablesWithIntrinsicBounds(
                DrawableIds.debit_card_svg,
                0,
                openRes,
                0
            )
        }
        Category.EMI -> {
            id = ViewIds.emi_mop
            headingBinding.titleTextView.setCompoundDrawablesWithIntrinsicBounds(
                DrawableIds.emi_svg,
                0,
                openRes,
                0
            )
        }
        Category.NET_BANKING -> {
            id = ViewIds.netbanking_mop
            headingBinding.titleTextView.setCompoundDrawablesWithIntrinsicBounds(
                DrawableIds.netbanking_svg,
                0,
                openRes,
                0
            )
        }
        Category.UPI -> {
            id = ViewIds.upi_mop
            headingBinding.titleTextView.setCompoundDrawablesWithIntrinsicBounds(
                DrawableIds.upi_svg,
                0,
                openRes,
                0
            )
        }
        Category.PAYTM -> {
            id = ViewIds.paytm_mop
            headingBinding.titleTextView.setCompoundDrawablesWithIntrinsicBounds(
                DrawableIds.paytm_svg,
                0,
                openRes,
                0
            )
        }
        Category.PAYPAL -> {
            id = ViewIds.paypal_mop
            headingBinding.titleTextView.setCompoundDrawablesWithIntrinsicBounds(
                DrawableIds.paypal_svg,
                0,
                openRes,
                0
            )
        }
        else -> Unit
    }
}

/**
 * Clicking an expanded section only collapses it; clicking a collapsed one calls onHeadingClick
 * with the layout's id and then starts expand(), so the callback runs before expansion begins.
 */
fun bindHeadingClick(
    headingBinding: MopHeadingBinding,
    expandableLayout: ExpandableLayout,
    onHeadingClick: (id: Int) -> Unit
) {
    headingBinding.root.setOnClickListener {
        if (expandableLayout.isExpanded) {
            expandableLayout.collapse()
        } else {
            onHeadingClick(expandableLayout.id)
            expandableLayout.expand()
        }
    }
}

fun PaymentProcessorFragment.createModeOfPaymentLayout(
    @LayoutRes contentLayoutRes: Int,
    modeOfPayment: ModeOfPayment,
    onHeadingClick: (id: Int) -> Unit,
    useUpiLabel: Boolean = false,
    useExpandableLayout: (expandableLayout: ExpandableLayout, headingBinding: MopHeadingBinding, contentView: View) -> Unit
): ExpandableLayout {
    //inflate heading
    val heading: MopHeadingBinding =
        MopHeadingBinding.inflate(
            LayoutInflater.from(context),
            bindingView.mopContainer, true
        )

    // The heading above is already attached to the mop container, but this layout is not added to
    // any parent here; it goes to useExpandableLayout and is returned.
    val expandableLayout = ExpandableLayout(requireContext())

    with(expandableLayout) {
        orientation = ExpandableLayout.Orientation.VERTICAL
        duration = 100
    }

    // Inflating against expandableLayout without attaching gives the content layout params from
    // that parent; it is added below, after the divider.
    val contentView = LayoutInflater.from(requireContext())
        .inflate(contentLayoutRes, expandableLayout, false)

    //divider below mop
    val divider = View(context).apply {
        // The height is 5 passed through pxToScaledPx, and the margins are copied from the
        // heading's bottom divider so both lines share the same inset; missing margin params give
        // 0.
        layoutParams = FrameLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            5.pxToScaledPx(),
            Gravity.BOTTOM
        ).apply {
            marginStart = (heading.dividerBottom.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin
                ?: 0
            marginEnd =
                (heading.dividerBottom.layoutParams as? ViewGroup.MarginLayoutParams)?.let { lp ->
                    MarginLayoutParamsCompat.getMarginEnd(lp)
                } ?: 0
        }
        val color = ContextCompat.getColor(context, ColorResources.dividerColor)
        background = ColorDrawable(color)
        // Starts hidden; the fixed id lets the expand listener find it and toggle it.
        visibility = View.GONE
        id = ViewIds.mop_content_divider
    }

    expandableLayout.addView(divider)
    expandableLayout.addView(contentView)
    // The caller's hook runs before the listener, click handler, title and icon are set, so any
    // title text it sets is replaced further down.
    useExpandableLayout(expandableLayout, heading, contentView)

    //handle expand/collapse of each mop
    expandableLayout.setOnExpandUpdateListener { percentage: Float, state: ExpandableLayout.State ->
        heading.dividerBottom.visibility =
            if (state == ExpandableLayout.State.COLLAPSING || state == ExpandableLayout.State.COLLAPSED)
                View.VISIBLE else View.GONE

        // The heading's divider shows only while collapsing or collapsed, and the content divider
        // from expanding until collapsing, so the two lines trade places; arrows change only in
        // the settled EXPANDED and COLLAPSED states.
        when (state) {
            ExpandableLayout.State.EXPANDED -> {
                expandableLayout.applyCategoryIcon(modeOfPayment, heading, DrawableIds.mop_opened_arrow)
            }
            ExpandableLayout.State.COLLAPSED -> {
                expandableLayout.applyCategoryIcon(modeOfPayment, heading, DrawableIds.mop_closed_arrow)
            }
            ExpandableLayout.State.EXPANDING -> {
                expandableLayout.findViewById<View>(ViewIds.mop_content_divider).visibility = View.VISIBLE
            }
            ExpandableLayout.State.COLLAPSING -> {
                expandableLayout.findViewById<View>(ViewIds.mop_content_divider).visibility = View.GONE
            }
            else -> {
            }
        }
    }

    bindHeadingClick(heading, expandableLayout, onHeadingClick)

    with(heading) {
        titleTextView.text = if (useUpiLabel) {
            createUpiLabel()
        } else {
            modeOfPayment.category.value
        }
        // Sets the id and the closed arrow before any expand update arrives, so bindHeadingClick
        // reports a category id from the first click.
        expandableLayout.applyCategoryIcon(modeOfPayment, heading, DrawableIds.mop_closed_arrow)
    }

    return expandableLayout
}

/**
 * Everything after the first three characters is drawn at 80% size and passed to
 * BaselineShiftSpan(0.15); for this 19-character label both spans cover indices 3 to 19, exclusive
 * at both ends.
 */
private fun createUpiLabel(): SpannableStringBuilder {
    val label = "UPI  (Gpay/PhonePe)"
    return SpannableStringBuilder(label).apply {
        setSpan(RelativeSizeSpan(0.8f), 3, label.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(BaselineShiftSpan(0.15), 3, label.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
