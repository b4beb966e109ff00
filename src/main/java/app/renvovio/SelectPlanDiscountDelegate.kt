/*
 * Renders a membership page row that offers discounted plans as a two-column grid of plan cards,
 * and handles only items of type SelectMembershipDiscountProduct. onCreateViewHolder inflates the
 * row and keeps its binding in a field, which showConsultationThankYou later toggles. bind sets up
 * the continue and consultation actions and then rebuilds the nested grid of cards. The
 * selectedIndex field is shared by the row's buttons and the card renderer: a card tap records
 * that card's index and redraws the grid, and the buttons read the same index at tap time to pick
 * the product they send.
 */
package app.renvovio

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.payment.R
import app.payment.ui.ItemProductSelectPlanDiscountBinding
import app.payment.ui.PlanCardBinding
import recycler.ItemsBuilder as ItemAdapterBuilder
import recycler.withItems as multilayoutRecyclerBuilder
import spans.span
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.payments.data.api.model.ProductItem
import app.payments.ordersummary.MembershipPageState as DisplayableItem

class SelectPlanDiscountDelegate(
    private val onPlanSelected: (ProductItem) -> Unit,
    private val requestConsultation: (productCode: String, planSelectedBy: String) -> Unit,
) : AdapterDelegate<List<DisplayableItem>>() {
    /**
     * Only the most recently inflated row binding is kept here. Calling showConsultationThankYou
     * before any onCreateViewHolder throws UninitializedPropertyAccessException, because the
     * lateinit field is still unset.
     */
    private lateinit var itemProductSelectPlanDiscountBinding: ItemProductSelectPlanDiscountBinding

    /**
     * Index into item.list of the highlighted plan, starting at the second entry. It lives on the
     * delegate rather than the holder, so every row this delegate binds shares it. With a list of
     * fewer than two plans, getOrNull returns null and the buttons do nothing until a card is
     * tapped.
     */
    var selectedIndex = 1

    /**
     * When show is true, swaps the help prompt for the thank-you message on the latest row; false
     * restores the help prompt.
     */
    fun showConsultationThankYou(show: Boolean) {
        itemProductSelectPlanDiscountBinding.needMoreHelpGroup.visibility = if (show) View.GONE else View.VISIBLE
        itemProductSelectPlanDiscountBinding.consultationThankYouGroup.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        itemProductSelectPlanDiscountBinding = ItemProductSelectPlanDiscountBinding.inflate(layoutInflater, parent, false)
        return DiscountViewHolder(itemProductSelectPlanDiscountBinding, onPlanSelected, requestConsultation)
    }

    /**
     * Claims a position only for SelectMembershipDiscountProduct, and onBindViewHolder relies on
     * this for its unchecked cast.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is DisplayableItem.SelectMembershipDiscountProduct
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any?>,
    ) {
        val item = items[position] as DisplayableItem.SelectMembershipDiscountProduct
        (holder as DiscountViewHolder).bind(item)
    }

    /**
     * Declared inner so that bind and bindPlanList can read and write the delegate's
     * selectedIndex.
     */
    inner class DiscountViewHolder(
        private val binding: ItemProductSelectPlanDiscountBinding,

        private val onPlanSelected: (ProductItem) -> Unit,
        private val requestConsultation: (productCode: String, planSelectedBy: String) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Read from itemView on each access and used as the context for the grid's
         * GridLayoutManager.
         */
        val itemContext: Context get() = this.itemView.context

        @SuppressLint("NotifyDataSetChanged")
        fun bind(item: DisplayableItem.SelectMembershipDiscountProduct) {
            with(binding) {
                // The discount banner depends only on the second plan (index 1), whichever plan is
                // selected. An empty list or a list with one entry hides the banner.
                if (item.list.getOrNull(1)?.allowDiscount == true) {
                    discountGroup.visibility = View.VISIBLE
                    discountTextView.text = item.list.getOrNull(1)?.discountText
                } else {
                    discountGroup.visibility = View.GONE
                }

                // All three listeners look up selectedIndex when tapped, not when bound, so they
                // act on the latest card the user picked.
                continueButton.setOnClickListener {
                    val product: ProductItem? = item.list.getOrNull(selectedIndex)
                    product?.let {
                        // Sends a copy with highlightingTag cleared and leaves the entry in
                        // item.list unchanged.
                        onPlanSelected(it.copy(highlightingTag = ""))
                    }
                }

                requestConsultationTextView.setOnClickListener {
                    val product: ProductItem? = item.list.getOrNull(selectedIndex)
                    product?.let {
                        // "Select" marks the request as coming from this row, while
                        // VipPlanDelegate sends "Vip".
                        requestConsultation(it.productCode, "Select")
                    }
                }

                // The phone icon triggers the same request as the text link.
                phoneImageView.setOnClickListener {
                    val product: ProductItem? = item.list.getOrNull(selectedIndex)
                    product?.let {
                        requestConsultation(it.productCode, "Select")
                    }
                }

                // A new builder is made on every bind, so the plan grid is rebuilt from
                // item.list each time.
                val builder = selectPlansListRecyclerView.multilayoutRecyclerBuilder(
                    item.list
                )
                // indexOf matches by equals, so if two plans compare equal, the first one's index
                // is stored. For example, tapping the third card sets selectedIndex to 2.
                // notifyDataSetChanged then rebinds every card, so the old card loses its
                // highlight and the new card gains it.
                val planSelectedListener: ((planItem: ProductItem) -> Unit) = { planItem ->
                    selectedIndex = item.list.indexOf(planItem)
                    builder.notifyDataSetChanged()
                }

                builder.bindPlanList(planSelectedListener, item)
            }
        }

        /**
         * Maps every product to the discount card layout, since the predicate always returns true.
         * It fills and styles each card and attaches the result with a two-column
         * GridLayoutManager. The onPlanSelected parameter shadows the holder's property of the
         * same name.
         */
        private fun ItemAdapterBuilder<ProductItem>.bindPlanList(
            onPlanSelected: (planItem: ProductItem) -> Unit,
            item: DisplayableItem.SelectMembershipDiscountProduct,
        ) {
            map(
                R.layout.item_product_select_plan_row_discount,
                predicate = { _, _ -> true },
            ) { product ->
                val planView = this
                val planBinding = PlanCardBinding.bind(planView)
                with(planBinding) {
                    planDurationTextView.text = product.productSubText

                    // With a discount, the original price appears struck through next to the sale
                    // price. Without one, that view is hidden and only the sale price shows.
                    if (product.allowDiscount) {
                        discountAmountTextView.visibility = View.VISIBLE
                        discountAmountTextView.text = span {
                            strikethrough { append(product.formattedPrice) }
                        }.build()
                    } else {
                        discountAmountTextView.visibility = View.GONE
                    }
                    planPriceTextView.text = product.formattedSalePrice

                    perMonthAmountTextView.text = product.formattedPricePerMonth

                    // Because the parameter shadows the holder's callback, a card tap only changes
                    // the selection and never reaches the outer onPlanSelected.
                    root.setOnClickListener {
                        onPlanSelected(product)
                    }

                    // The card for the currently selected plan is raised and highlighted
                    if (selectedIndex == item.list.indexOf(product)) {
                        // Elevation and translationZ are both raised to 12 so the selected card
                        // sits above its neighbours.
                        cardView.elevation = 12f
                        cardView.translationZ = 12f
                        selectPlanLayout.background = ContextCompat.getDrawable(
                            planView.context,
                            R.drawable.select_plan_border_selected,
                        )
                        topStripeView.setBackgroundColor(
                            ContextCompat.getColor(
                                planView.context,
                                R.color.select_plan_top,
                            ),
                        )
                        planDurationTextView.setTextColor(
                            ContextCompat.getColor(
                                planView.context,
                                R.color.white,
                            ),
                        )
                        planPriceTextView.setTextColor(
                            ContextCompat.getColor(
                                planView.context,
                                R.color.select_plan_top,
                            ),
                        )
                        perMonthAmountTextView.setTextColor(
                            ContextCompat.getColor(
                                planView.context,
                                R.color.select_plan_top,
                            ),
                        )
                    } else {
                        // Every style set in the selected branch is reset here. Recycled card
                        // views would otherwise keep the highlight from a previous binding.
                        cardView.elevation = 0f
                        cardView.translationZ = 0f
                        selectPlanLayout.background = ContextCompat.getDrawable(
                            planView.context,
                            R.drawable.select_plan_border_unselected,
                        )

                        topStripeView.setBackgroundColor(
                            ContextCompat.getColor(
                                planView.context,
                                R.color.border_above_edittext,
                            ),
                        )
                        planDurationTextView.setTextColor(
                            ContextCompat.getColor(
                                planView.context,
                                R.color.grey_22,
                            ),
                        )
                        planPriceTextView.setTextColor(
                            ContextCompat.getColor(
                                planView.context,
                                R.color.grey_22,
                            ),
                        )
                        perMonthAmountTextView.setTextColor(
                            ContextCompat.getColor(
                                planView.context,
                                R.color.grey_22,
                            ),
                        )
                    }
                }
            }
                .into(GridLayoutManager(itemContext, 2))
        }
    }
}
