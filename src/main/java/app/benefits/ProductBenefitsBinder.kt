/*
 * Builds a RecyclerView adapter over product benefits in which each item's feature indicator picks
 * one of two layouts, and a binder then styles that layout from the item's isApplicable flag. On
 * the featured layout, when isApplicable is false, the description also gets a bonus icon and a
 * tappable tooltip icon, which calls the callback passed down from createBenefitsAdapter.
 */
package app.benefits

import recycler.ItemsBuilder as ItemAdapterBuilder
import recycler.RecyclerBuilders
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.Selection
import android.text.Spannable
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.payment.ui.BenefitItemBinding
import app.payment.ui.FeaturedBenefitsBinding
import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.LayoutIds
import com.zalvara.payments.data.api.model.ProductBenefits
import spans.span

/**
 * Benefits with the "zalvara_live" feature indicator use the featured layout,
 * benefits without a feature indicator use the plain layout.
 */
fun RecyclerView.createBenefitsAdapter(
    benefitList: List<ProductBenefits>,
    onTooltipClicked: () -> Unit
): ItemAdapterBuilder<ProductBenefits> {
    // The two predicates cannot both hold, so each item gets at most one layout. An indicator
    // other than "zalvara_live" or null matches neither.
    return RecyclerBuilders.build(this, benefitList)
        .map(
            LayoutIds.item_payment_featured_benefits,
            { item, _ -> item.featureIndicator == "zalvara_live" }
        ) { item ->
            val binding = FeaturedBenefitsBinding.bind(this)
            // The binding is made from the item view that the builder passes as this, and every
            // featured item shares the same onTooltipClicked.
            applyFeaturedBenefitStyle(binding, item, onTooltipClicked)
        }
        .map(
            LayoutIds.item_payment_benefits,
            { item, _ -> item.featureIndicator == null }
        ) { item ->
            applyBenefitStyle(BenefitItemBinding.bind(this), item)
        }
}

/** Builds the description followed by the bonus icon and a clickable tooltip icon. */
private fun buildTooltipText(
    benefits: ProductBenefits,
    context: Context,
    onTooltipClicked: () -> Unit,
): Spannable = span {
    // The text is laid out as the description, a space, the bonus icon over a one-space
    // placeholder, two spaces, and then the tooltip icon over its own placeholder.
    append(benefits.description)
    append(" ")
    ResourcesCompat.getDrawable(context.resources, DrawableIds.ic_bonus_new, null)?.let { icon ->
        centeredImageSpan(icon, -2) { append(" ") }
    }
    append("  ")
    // Wrapping the image span in clickable makes only the tooltip icon tappable. If its drawable
    // cannot be loaded, ?.let skips the span and no tap target is added.
    ResourcesCompat.getDrawable(context.resources, DrawableIds.ic_matches_tooltip_icon, null)?.let { arrow ->
        clickable(
            onclick = { onTooltipClicked() },
            linkify = {
                it.isUnderlineText = false
                it.color           = ContextCompat.getColor(context, ColorResources.blue_4)
            },
        ) {
            centeredImageSpan(arrow, -2) { append(" ") }
        }
    }
}.build()

/**
 * Both branches set the text color, the strike-through and the icon visibility, so the result does
 * not depend on how the view was styled before.
 */
private fun applyBenefitStyle(binding: BenefitItemBinding, benifits: ProductBenefits) {
    binding.run {
        descriptionText.text = benifits.description
        if (benifits.isApplicable.not()) {
            descriptionText.setTextColor(
                ContextCompat.getColor(
                    root.context,
                    ColorResources.colorTextPrimary
                )
            )
            // Masking with the inverted flag clears only the strike-through bit and keeps every
            // other paint flag as it was.
            descriptionText.paintFlags =
                descriptionText.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            benefitIcon.visibility = View.VISIBLE
        } else {
            descriptionText.setTextColor(
                ContextCompat.getColor(
                    root.context,
                    ColorResources.grey_6
                )
            )
            // Setting the bit with or changes nothing when it is already set, so binding the same
            // item twice gives the same flags.
            descriptionText.paintFlags =
                descriptionText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // INVISIBLE rather than GONE keeps the icon's space, so the text stays in the same
            // position in both states.
            benefitIcon.visibility = View.INVISIBLE
        }
    }
}

private fun applyFeaturedBenefitStyle(
    binding: FeaturedBenefitsBinding,
    benifits: ProductBenefits,
    onTooltipClicked: () -> Unit,
) {
    binding.run {
        if (benifits.isApplicable.not()) {
            title.setTextColor(
                ContextCompat.getColor(
                    root.context,
                    ColorResources.colorTextPrimary
                )
            )
            title.paintFlags = title.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            icon.visibility = View.VISIBLE
            // Only this branch uses the span text. The other branch shows the bare description, so
            // no tooltip is offered there.
            title.text = buildTooltipText(
                benefits    = benifits,
                context     = root.context,
                onTooltipClicked = onTooltipClicked,
            )
            // A LinkMovementMethod is needed for the clickable span to receive touches. This
            // subclass clears the selection and sets a fully transparent highlight on each touch
            // before delegating, so a tap leaves no visible highlight on the title.
            title.movementMethod = object : android.text.method.LinkMovementMethod() {
                override fun onTouchEvent(
                    widget: TextView,
                    buffer: Spannable,
                    event: MotionEvent,
                ): Boolean {
                    Selection.removeSelection(buffer)
                    widget.setHighlightColor(Color.argb(0, 0, 0, 0))
                    return super.onTouchEvent(widget, buffer, event)
                }
            }
        } else {
            title.text = benifits.description
            title.setTextColor(
                ContextCompat.getColor(
                    root.context,
                    ColorResources.grey_6
                )
            )
            title.paintFlags = title.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            icon.visibility  = View.INVISIBLE
        }
    }
}
