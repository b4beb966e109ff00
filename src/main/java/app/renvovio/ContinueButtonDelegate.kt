/*
 * Adapter delegate that renders the continue-button row of the membership page list. It claims
 * only ContinueButtonDelegateData items, and clicking the button calls the callback with false. It
 * also keeps the last inflated binding, so callers can show or hide the button afterwards.
 */
package app.renvovio

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.payment.ui.ContinueButtonDelegateBinding
import app.payments.ordersummary.MembershipPageState as DisplayableItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

class ContinueButtonDelegate(private val showOrderSummaryBottomSheet: (Boolean) -> Unit) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Overwritten on each onCreateViewHolder, so it points only at the most recently created row,
     * and it is null until the first one.
     */
    private var binding: ContinueButtonDelegateBinding? = null

    fun setContinueVisible(visible: Boolean) {
        // Does nothing while binding is null. GONE removes the button from the layout rather than
        // only hiding it.
        binding?.continueButton?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        binding = ContinueButtonDelegateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContinueButtonViewHolder(binding!!)
    }

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is DisplayableItem.ContinueButtonDelegateData
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // The cast holds because isForViewType admitted only ContinueButtonDelegateData at this
        // position. Payloads are ignored.
        val item = items[position] as DisplayableItem.ContinueButtonDelegateData

        (holder as ContinueButtonViewHolder).bind(item)
    }

    inner class ContinueButtonViewHolder(private val binding: ContinueButtonDelegateBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DisplayableItem.ContinueButtonDelegateData) {
            // Set again on each bind, replacing the previous listener. The item itself is not
            // read.
            binding.continueButton.setOnClickListener { onContinueClicked(it) }
        }

        private fun onContinueClicked(view: View) {
            showOrderSummaryBottomSheet(false)
        }
    }
}
