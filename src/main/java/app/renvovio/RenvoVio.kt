/*
 * Builds the guarantee footer's list delegate from the inflater, matcher and bind objects. It also
 * shows the guarantee tooltip anchored to the footer's info icon.
 */
package app.renvovio

import dsl.ListAdapterDelegate
import androidx.core.content.ContextCompat
import app.payment.ui.MatchGuaranteeItemBinding
import app.payments.ordersummary.MembershipPageState as DisplayableItem
import app.resources.ColorResources
import app.resources.LayoutIds
import utils.TooltipBuilder
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

/**
 * Internal entry point used by FooterDelegate, which passes straight through to the private popup
 * builder.
 */
internal fun showTip(binding: MatchGuaranteeItemBinding, text: String, title: String) {
    showTipPopup(binding, text, title)
}

/**
 * Each call returns a new delegate built from the same singleton parts.
 */
fun createDelegate(): AdapterDelegate<List<DisplayableItem>> = ListAdapterDelegate(
    FooterBindingInflater,
    FooterItemMatcher,
    FooterDelegate,
    InflaterFromParent
)

private fun showTipPopup(
    binding: MatchGuaranteeItemBinding,
    text: String,
    title: String
) {
    // Colors and layout are resolved from the footer row's own context, and the tooltip is
    // anchored to its guarantee icon.
    TooltipBuilder(binding.root.context)
        .setLayout(LayoutIds.layout_tip_image_text_payments, text)
        .setArrowPosition(0)
        .setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                ColorResources.colorTextPrimary
            )
        )
        .setAnchor(binding.guaranteeTooltipIcon)
        .setOutsideTouchable(true, binding.root)
        .setShowArrow(false)
        .setTitle(title)
        .setPadding(24, 14)
        .show()
}
