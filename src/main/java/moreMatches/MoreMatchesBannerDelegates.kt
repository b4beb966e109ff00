/*
 * JvmName makes Java callers see this file's functions as static methods of
 * MoreMatchesBannerDelegates. The delegate takes every RvGatingCarouselBannerItem, inflates the
 * upgrade card and fills it with a count phrase. On tap it builds a payment referral from the
 * event context and layout type, then starts the payment flow.
 */
@file:JvmName("MoreMatchesBannerDelegates")

package moreMatches

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.payment.launch.PaymentFlowLauncher
import app.tracking8.EventContext
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.yadavshaadi.android.R
import com.zalvara.android.feature.matches.more.delegates.RvBannerLayoutType
import com.zalvara.android.feature.matches.revamp.data.RvGatingCarouselBannerItem
import com.zalvara.android.utils.PaymentUtils
import displayable.DisplayableItem
import matches.delegates.UpgradeCardViewHolder

/**
 * The banner that stands for the gated profiles of a listing ([RvGatingCarouselBannerItem]: how
 * many more members there are); its button opens the upgrade page for the listing's journey
 * ([eventContext]). [layoutType] is where the banner sits (within a listing).
 */
fun createMoreMatchesDelegate(
    eventContext: EventContext,
    layoutType: RvBannerLayoutType,
    paymentFlowLauncher: PaymentFlowLauncher
): AdapterDelegate<List<DisplayableItem>> = object : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean =
        items[position] is RvGatingCarouselBannerItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        UpgradeCardViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_matches_upgrade_card, parent, false)
        )

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Both casts rely on isForViewType having matched this position to a banner item and on
        // onCreateViewHolder returning an UpgradeCardViewHolder.
        val banner = items[position] as RvGatingCarouselBannerItem
        val row = holder as UpgradeCardViewHolder
        val context = row.itemView.context
        // The count both picks the plural form and fills it, so 1 uses the singular form and 12
        // the plural, each with the number in the text.
        row.text.text = context.resources.getQuantityString(R.plurals.more_matches_gated_count, banner.count, banner.count)
        row.button.setOnClickListener {
            // The referral is built at tap time, with the layout type's enum name lowercased.
            val referral = PaymentUtils.getPaymentReferralModel(eventContext, layoutType.name.lowercase(), "more_matches_banner")
            with(paymentFlowLauncher) { context.launchPaymentFlow(eventContext.paymentSource, referral) }
        }
    }
}
