/*
 * Builds a RecyclerView adapter over a benefits list. Each row is a plain TextView created in
 * code, and its text is the benefit's tooltip text with the click callback attached.
 */
package app.ui.tooltip2

import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.currency.CurrencyLabelFormatter
import com.zalvara.android.data.network.soa_api.payment.Benefits

/**
 * The plans page's benefit list in the tooltip form: one row a benefit, its text built by
 * [buildBonusTooltip], whose matches icon calls [onTooltipClicked].
 */
class TooltipAdapterBuilder(
    private val currencyFormatter: CurrencyLabelFormatter,
    private val onTooltipClicked: () -> Unit
) {
    fun build(benefits: List<Benefits>, recyclerView: RecyclerView): RecyclerView.Adapter<RecyclerView.ViewHolder> =
        object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // The list is read on each call, and an empty list gives no rows.
            override fun getItemCount() = benefits.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                    // Without a link movement method, clickable spans in the tooltip text would
                    // not respond to taps.
                    movementMethod = LinkMovementMethod.getInstance()
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // The text is rebuilt on every bind, using the recycler view's context rather than
                // the row's.
                val benefit = benefits[position]
                (holder.itemView as TextView).text =
                    benefit.buildBonusTooltip(currencyFormatter, recyclerView.context, onTooltipClicked)
            }
        }
}
