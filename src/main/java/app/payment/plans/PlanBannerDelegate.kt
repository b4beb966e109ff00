package app.payment.plans

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.payment.model.RefundState
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import displayable.DisplayableItem

/**
 * The plans page's refund banner (RefundState): the refund policy's text in the page's layer
 * colour (the text's own colour when the layer colour is missing or not a colour).
 */
class PlanBannerDelegate(private val context: Context) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int) = items[position] is RefundState

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(context)) {}

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val refund = items[position] as RefundState
        (holder.itemView as TextView).apply {
            text = refund.refundToolTip.orEmpty()
            runCatching { Color.parseColor(refund.layer_color) }.getOrNull()?.let { setTextColor(it) }
        }
    }
}
