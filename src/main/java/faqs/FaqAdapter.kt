/*
 * Shows FAQ rows that expand and collapse on tap. The adapter keeps a mutable copy of the items,
 * and each item's isSelected flag drives how its row looks. A tap toggles that flag, and opening a
 * row also closes the row recorded in previousSelection. Each change starts a ChangeBounds
 * transition on the attached RecyclerView before notifying, so the rebind animates.
 */
package faqs

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager
import app.listeners.ScrollListener
import app.payments.ordersummary.MembershipPageState
import resources.R
import app.payment.ui.PaymentFaqRowBinding

class FaqAdapter(faqDataModelList: List<MembershipPageState.FaqDetails.Faq>, private val pagerInterface: ScrollListener) : RecyclerView.Adapter<FaqAdapter.FaqViewHolder>() {

    /**
     * Position of the opened row, or -1 when none is open; only clickTask changes it.
     */
    var previousSelection: Int = -1
        private set
    private var currentSelection: Int = -1
    /**
     * Set on attach; while it is null, taps change no items.
     */
    private var recyclerView: RecyclerView? = null
    private var hasUserInteracted = false

    inner class FaqViewHolder(val binding: PaymentFaqRowBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(fqa: MembershipPageState.FaqDetails.Faq, position: Int) {

            binding.headerText.text = fqa.header
            binding.descriptionText.text = fqa.desc

            binding.collapseButton.isVisible = fqa.isSelected
            binding.arrowIcon.isVisible = !fqa.isSelected
            binding.divider.visibility = when {
                fqa.isSelected -> View.INVISIBLE
                position == faqItems.size - 1 -> View.INVISIBLE
                // Hides the divider of the row just above the opened row, so with
                // previousSelection 3, row 2 hides its divider. Row 0 has no row above it, hence
                // the > 0 check.
                previousSelection > 0 && position == previousSelection - 1 -> View.INVISIBLE
                else -> View.VISIBLE
            }
            binding.descriptionText.isVisible = fqa.isSelected

            // Position 0 is checked first, so a one-item list gets the top shape; the shape shows
            // only while the row is open.
            val drawable: Drawable? = if (position == 0)
                ContextCompat.getDrawable(binding.root.context, R.drawable.faq_rv_back_top)
            else if (position == faqItems.size - 1)
                ContextCompat.getDrawable(binding.root.context, R.drawable.faq_rv_back_bottom)
            else
                ContextCompat.getDrawable(binding.root.context, R.drawable.faq_rv_back_middle)

            binding.layout.background = if (!fqa.isSelected)
                null
            else
                drawable
        }

    }

    val faqItems = faqDataModelList.toMutableList()

    override fun getItemCount(): Int {
        return faqItems.size
    }

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        holder.bind(faqItems[position], position)

        // Each listener keeps the position from bind time; the rebind in clickTask refreshes it.
        holder.binding.collapseButton.setOnClickListener {
            clickTask(position)
        }
        holder.binding.arrowIcon.setOnClickListener {
            clickTask(position)
        }
        holder.binding.layout.setOnClickListener {
            clickTask(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        return FaqViewHolder(PaymentFaqRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    private fun clickTask(position: Int) {
        // reset runs on the first tap and on every tap while scrolledPercentage is under 0.7.
        if (!hasUserInteracted || pagerInterface.scrolledPercentage < 0.7) {
            pagerInterface.reset()
            hasUserInteracted = true
        }

        recyclerView?.let { recyclerView ->
            val transition: Transition
            // Closing clears the flag and previousSelection, then animates for 200 ms; the
            // transition begins before notifying so the coming layout change is animated.
            if (faqItems[position].isSelected) {
                faqItems[position] = faqItems[position].copy(isSelected = false)
                currentSelection = position
                previousSelection = -1
                transition = ChangeBounds()
                transition.setDuration(200)
                TransitionManager.beginDelayedTransition(recyclerView, transition)
                notifyItemChanged(position)
            } else {
                // Opening closes the previously opened row and records this one. For example, with
                // row 1 open, tapping row 4 closes row 1 and sets previousSelection to 4.
                faqItems[position] = faqItems[position].copy(isSelected = true)
                if (previousSelection >= 0) {
                    faqItems[previousSelection] = faqItems[previousSelection].copy(isSelected = false)
                }
                previousSelection = position
                transition = ChangeBounds()
                transition.setDuration(400)
                TransitionManager.beginDelayedTransition(recyclerView, transition)
            }
            // Rebinds every row so dividers and captured positions match the new state.
            notifyDataSetChanged()
        }
    }
}
