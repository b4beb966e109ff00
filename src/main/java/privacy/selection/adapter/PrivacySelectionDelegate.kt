/*
 * Declares the row delegate for privacy selections and builds the status text that carries a
 * tooltip icon. The delegate inflates through ItemBindingInflater and InflaterFactory, accepts
 * only PrivacySelection items, and hands each bind to PrivacyItemBinder. The binder calls
 * createPhoneStatusText when the item has a tooltip. That text ends in a placeholder covered by an
 * image span and a clickable span. Tapping the placeholder moves the given anchor view under the
 * icon and shows the tooltip there.
 */
package privacy.selection.adapter

import app.databinding.PrivacySelectionItemBinding
import com.zalvara.android.utils.tooltip.ToolTip
import android.content.Context
import android.text.Spannable
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.kmm.members.number_verification.presentation.viewmodel.model.PrivacySelection
import com.yadavshaadi.android.R

fun createPrivacySelectionDelegate(
    onClick: (PrivacySelection) -> Unit,
) = adapterDelegateViewBinding<PrivacySelection, PrivacySelection, PrivacySelectionItemBinding>(
    viewBinding = ItemBindingInflater,
    on = { any, _, _ ->  any is PrivacySelection },
    layoutInflater = InflaterFactory
) { bind(PrivacyItemBinder(this, onClick)) }

fun createPhoneStatusText(selection: PrivacySelection, view: View, context: Context): Spannable {
    return buildPhoneStatusSpannable(selection, view, context)
}

private fun buildPhoneStatusSpannable(selection: PrivacySelection, view: View, context: Context): Spannable {
    // The placeholder is drawn as a tooltip icon that shows the tooltip when tapped
    val toolTipHolderText = "\$ToolTipHolder\$"
    val mainText = selection.phoneStatus + " " + toolTipHolderText
    // Example: phoneStatus "Visible" gives "Visible $ToolTipHolder$", so the index is 8 and both
    // spans cover 8 to 23.
    val toolTipHolderIndex = mainText.indexOf(toolTipHolderText)
    val spannable = Spannable.Factory.getInstance().newSpannable(mainText)

    val pressedTooltip = ImageSpan(context, R.drawable.pressed_tooltip)
    // The image span and the clickable span share one range, so the drawn icon is exactly the tap
    // target.
    spannable.setSpan(
        pressedTooltip,
        toolTipHolderIndex,
        toolTipHolderIndex + toolTipHolderText.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            val edittext = widget as TextView
            // The offset is measured from the TextView's left edge, so adding the TextView's x
            // gives the icon's position in the parent.
            val point: Float = getPrimaryHorizontalOffset(edittext, toolTipHolderIndex)
            // Move the anchor view under the icon so the tooltip points at it
            view.setX(edittext.getX() + point)
            ToolTip(context)
                .setLayoutResourceId(R.layout.layout_tooltip_send_interest, selection.toolTip, ContextCompat.getColor(context, `in`.juspay.hypersdk.R.color.white))
                .setGravity(1)
                .setBackgroundColor(ContextCompat.getColor(context, R.color.colorTextPrimary))
                .setLocationByAttachedView(view)
                .setTouchOutsideDismiss(true, view)
                .setMatchParent(false)
                .show()
        }
    }
    spannable.setSpan(
        clickableSpan,
        toolTipHolderIndex,
        toolTipHolderIndex + toolTipHolderText.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannable
}

fun getPrimaryHorizontalOffset(editText: TextView, offSetTextPos: Int): Float {
    // layout is null until the TextView has been laid out. That and any other exception yield -1
    // instead of crashing the click.
    val point: Float = try {
        editText.layout.getPrimaryHorizontal(offSetTextPos)
    } catch (e: Exception) {
        e.printStackTrace()
        -1f
    }
    return point
}
