/*
 * An adapter delegate that takes every Header row and binds it through the v1 header binding. Each
 * bind sets the heading text, then either wires the upgrade click or strips it. The click goes
 * through openUpgrade from the card delegate's file with "matches_header" as the button, so the
 * referral tells header taps from card taps.
 */
package matches.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MatchesHeaderV1Binding
import app.payment.launch.PaymentFlowLauncher
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.matches.revamp.data.Header
import displayable.DisplayableItem

/**
 * A section heading of a listing (a [Header]). A clickable heading (the premium section's) opens
 * the upgrade page for the listing's payment source, referred from its event source and location.
 */
class MatchesHeaderDelegate(
    private val context: Context,
    private val paymentSource: String?,
    private val eventSource: String?,
    private val eventLocation: String?,
    private val paymentFlowLauncher: PaymentFlowLauncher
) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean = items[position] is Header

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        HeaderViewHolder(MatchesHeaderV1Binding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // These casts hold because isForViewType accepted only a Header and onCreateViewHolder
        // builds only HeaderViewHolder.
        val header = items[position] as Header
        val row = holder as HeaderViewHolder
        row.binding.textViewSubTitle.text = header.heading
        if (header.clickable) {
            row.itemView.setOnClickListener {
                openUpgrade(context, paymentFlowLauncher, paymentSource, eventSource, eventLocation, "matches_header")
            }
        } else {
            // Holders are recycled, so a row that once showed a clickable heading would keep its
            // listener. Clearing the listener leaves the row clickable, so isClickable is also
            // reset to keep a plain heading from opening the upgrade page.
            row.itemView.setOnClickListener(null)
            row.itemView.isClickable = false
        }
    }

    private class HeaderViewHolder(val binding: MatchesHeaderV1Binding) : RecyclerView.ViewHolder(binding.root)
}
