/*
 * Builds a Spannable with the spannable DSL: the formatted description, a bonus icon, then a
 * matches icon that calls onTooltipClicked when tapped.
 */
package app.ui.tooltip2

import android.content.Context
import android.text.Spannable
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.currency.CurrencyLabelFormatter
import com.zalvara.android.data.network.soa_api.payment.Benefits
import com.yadavshaadi.android.R
import unnamed.spannable

fun Benefits.buildBonusTooltip(
    currencyFormatter: CurrencyLabelFormatter,
    context: Context,
    onTooltipClicked: () -> Unit
): Spannable = spannable {
    text(
        currencyFormatter.format(
            description
        )
    )
    text(" ")
    // getDrawable can return null, in which case the icon and the space it wraps are left out.
    val bonusIcon = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_bonus_new, null)
    if (bonusIcon != null) {
        // The image span is drawn over the single space written inside it, passing -2 as its
        // second argument.
        centeredImageSpan(bonusIcon, -2) {
            text(" ")
        }
    }
    text("  ")
    val matchesIcon = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_matches_tooltip_icon, null)
    if (matchesIcon != null) {
        // The link styling drops the underline and uses blue_4. Only the matches icon sits inside
        // the clickable span.
        clickable(
            onclick = { onTooltipClicked.invoke() },
            linkify = {
                it.isUnderlineText = false
                it.color = ContextCompat.getColor(context, R.color.blue_4)
            }
        ) {
            centeredImageSpan(matchesIcon, -2) {
                text(" ")
            }
        }
    }
}.build()
