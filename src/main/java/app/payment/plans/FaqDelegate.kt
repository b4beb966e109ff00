/*
 * Renders the FAQ row of a list built from adapter delegates. isForViewType claims FaqState items,
 * and onCreateViewHolder builds a bare vertical RecyclerView as the row itself. onBindViewHolder
 * then fills that inner list with a new FaqAdapter over the item's FAQ entries.
 */
package app.payment.plans

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.payment.model.FaqState
import app.payment.pager.UpgradePlansPagerInterface
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import displayable.DisplayableItem

/**
 * The plans page's FAQ row (FaqState): the questions in a list of their own (FaqAdapter), which
 * tells the page when the member opens one.
 */
class FaqDelegate(
    private val context: Context,
    private val pagerInterface: UpgradePlansPagerInterface
) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * The cast in onBindViewHolder relies on this check, since only FaqState positions are routed
     * to this delegate.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int) = items[position] is FaqState

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(RecyclerView(parent.context).apply {
            // The row takes the full width, and its height follows its content, so the inner list
            // grows to show every question instead of scrolling in a fixed box.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutManager = LinearLayoutManager(parent.context)
            // Scrolling stays with the outer page list, so the inner list does not take nested
            // scroll gestures.
            isNestedScrollingEnabled = false
        }) {}

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // A new adapter is set on every bind, so a recycled row never keeps the previous item's
        // questions. The context must be an Activity, or the cast below throws.
        val faqs = (items[position] as FaqState).listFaqDataModel
        (holder.itemView as RecyclerView).adapter = FaqAdapter(faqs, context as Activity, pagerInterface)
    }
}
