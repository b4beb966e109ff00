/*
 * Holds the bind logic for the matches guarantee footer. On each bind, it builds the header text
 * with a bold span and sets it. It also wires the tooltip icon so that a tap shows the guarantee
 * popup through showTip.
 */
package app.renvovio

import adapterdsl.AdapterDelegateBinding
import android.text.Spannable
import android.text.SpannableStringBuilder
import androidx.core.content.res.ResourcesCompat
import app.payment.ui.MatchGuaranteeItemBinding
import adapterdsl.onBind
import app.payments.ordersummary.MembershipPageState.MatchesGuarantee
import app.resources.FontResourceIds
import app.resources.StringResources
import app.utils.TypefaceSpan

object FooterDelegate: Function1<AdapterDelegateBinding<MatchesGuarantee, MatchGuaranteeItemBinding>, Unit> {
    override fun invoke(adapterDelegateViewBinding: AdapterDelegateBinding<MatchesGuarantee, MatchGuaranteeItemBinding>) {
        adapterDelegateViewBinding.onBind {
            // setSpan needs the header string to be at least 39 characters long, or it throws
            // IndexOutOfBoundsException.
            val spanString = SpannableStringBuilder(adapterDelegateViewBinding.context.getString(StringResources.pp1_footer_header))
            // Bold typeface over characters 4 to 39 of the header
            spanString.setSpan(TypefaceSpan(ResourcesCompat.getFont(adapterDelegateViewBinding.context, FontResourceIds.roboto_bold)), 4, 39, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            adapterDelegateViewBinding.binding.headingText.setText(spanString)

            adapterDelegateViewBinding.binding.guaranteeTooltipIcon.setOnClickListener {
                // refundTooltip fills the text parameter of showTip, and layerColor fills its
                // title parameter.
                with(adapterDelegateViewBinding.item) {
                    showTip(adapterDelegateViewBinding.binding, refundTooltip, layerColor)
                }
            }
        }
    }
}
