/*
 * Shows a plan picker row for SelectMembershipProduct items: the holder writes a starting-price
 * heading and fills a nested two-column grid with one card per product, styling the card at
 * selectedIndex as chosen. The selection lives in the delegate, so it survives rebinding; a tap
 * updates it and redraws the grid. The continue button works in two steps: the first tap reveals
 * the hidden grid, and later taps report the selected product.
 */
package app.renvovio

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.payment.R
import app.payment.ui.PlanItemBinding
import app.payment.ui.SelectPlanItemBinding
import recycler.ItemsBuilder as ItemAdapterBuilder
import recycler.RecyclerBuilders
import spans.span
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.payments.data.api.model.ProductItem
import app.payments.ordersummary.MembershipPageState as DisplayableItem

class PlanSelectDelegate(private val onPlanSelected: (ProductItem) -> Unit) : AdapterDelegate<List<DisplayableItem>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = SelectPlanItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlanViewHolder(binding, onPlanSelected)
    }
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is DisplayableItem.SelectMembershipProduct
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as PlanViewHolder).bindItem(items[position] as DisplayableItem.SelectMembershipProduct)
    }

    /**
     * This value is shared by every PlanViewHolder of this delegate because the holder is an inner
     * class. It is a position in data.list, and the first product is selected by default.
     */
    var selectedIndex: Int = 0
    /**
     * Holds the product tapped last, so the choice can be found again by equality when a rebind
     * brings a reordered list; it is null until the first tap.
     */
    private var selectedProduct: ProductItem? = null
    inner class PlanViewHolder(private val binding: SelectPlanItemBinding, private val onPlanSelected: (ProductItem) -> Unit): RecyclerView.ViewHolder(binding.root){

        val context: Context get() = itemView.context
        @SuppressLint("NotifyDataSetChanged")
        fun bindItem(data: DisplayableItem.SelectMembershipProduct) {
            // indexOf gives -1, not null, for a product missing from the new list, so the elvis
            // fallback does not apply and the range check resets it instead; for example, -1, or
            // index 3 against two products, both become 0, and an empty list also gives 0.
            val chosen = selectedProduct?.let { data.list.indexOf(it) } ?: selectedIndex
            selectedIndex = if (chosen in data.list.indices) chosen else 0
            binding.tvSubHeading.text = span {
                append("Experience Personalised Matchmaking\n starting at ")
                bold {
                    append(data.startingPrice)
                }
            }.build()
            // A new builder is made on every bind, and its click lambda captures this bind's data.
            val builder = RecyclerBuilders.build(binding.rvPlans, data.list)
            builder.bindPlanList({
                // For equal products, indexOf returns the first match, so a tap on a later
                // duplicate selects the earlier index.
                selectedIndex = data.list.indexOf(it)
                selectedProduct = it
                // Redrawing the whole grid reruns the styling block for every card, which
                // highlights the new choice and unstyles the old one.
                builder.notifyDataSetChanged()
            }, data)
        }

        private fun ItemAdapterBuilder<ProductItem>.bindPlanList(
            onItemClicked: (ProductItem) -> Unit,
            data: DisplayableItem.SelectMembershipProduct
        ) {
            // The always-true predicate sends every product to this row layout; inside the block
            // the receiver is the row view, which is bound to PlanItemBinding.
            map(R.layout.item_product_select_plan_row, { _,_ -> true }) { item ->
                val planBinding = PlanItemBinding.bind(this)
                with(planBinding){
                    tvPlanDuration.text = item.productSubText
                    tvPlanAmount.text = item.formattedSalePrice
                    tvPerMonthAmount.text = item.formattedPricePerMonth
                    root.setOnClickListener {
                        onItemClicked(item)
                    }
                    // Shadow Properties
                    if(selectedIndex==data.list.indexOf(item)){
                        clSelectPlan.alpha = 1.0f
                        cardView.apply {
                            elevation = 10f
                            translationZ = 10f
                        }
                        clSelectPlan.background = getDrawable(
                            this@map.context,
                            R.drawable.select_bg_with_gradient_border
                        )
                        tvPlanDuration.setTextColor(getColor(this@map.context, R.color.select_benefits))
                        tvPlanAmount.setTextColor(getColor(this@map.context, R.color.select_benefits))
                    }
                    else{
                        cardView.apply {
                            elevation = 0f
                            translationZ = 0f
                        }
                        clSelectPlan.background = getDrawable(
                            this@map.context,
                            R.drawable.select_bg_with_gradient_alpha
                        )
                        tvPlanDuration.setTextColor(getColor(this@map.context, R.color.grey_38))
                        tvPlanAmount.setTextColor(getColor(this@map.context, R.color.grey_38))
                    }
                }
            }.into(GridLayoutManager(context, 2))
            // The listener is set again on each bind; a tap while the grid is GONE only reveals it
            // and relabels the button, and only a tap with the grid shown calls onPlanSelected
            // with the product at selectedIndex.
            binding.btnContinue.setOnClickListener {
                if(binding.rvPlans.visibility==View.GONE){
                    binding.ivArrow.visibility=View.GONE
                    binding.tvButton.text = this@PlanViewHolder.context.getString(R.string.continue_text)
                    binding.tvButton.setCompoundDrawables(null,null,null,null)
                    binding.rvPlans.visibility=View.VISIBLE
                }
                else
                    onPlanSelected(data.list[selectedIndex])
            }
        }
    }
}
