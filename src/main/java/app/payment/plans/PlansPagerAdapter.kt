/*
 * Builds the pages of a plan-picker pager, one page per entry of memberShipList. A missing or
 * personalised entry gets a shared card with a two-column grid of personalisedPlansList and a
 * continue button. Every other entry gets a single-plan card with a badge, benefit lists, prices
 * and two buttons. Every page path ends in the abstract onPlanSelected. Page binding shares
 * adapter state: list-wide flags for discounts, special text and exclusive benefits are set during
 * a bind and read later in it, so bindPlanBenefits must run before bindPlanDetails, and the grid
 * selection in selectedIndex is read by the row binder, the item decoration, the offer text and
 * the continue button.
 */
package app.payment.plans

import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.currency.CurrencyLabelFormatter
import app.databinding.PlanItemBinding
import paymentflow.PaymentActivityBinder
import app.payment.ui.PlanDiscountBinding
import app.payment.ui.SelectPlansBinding
import recycler.ItemsBuilder as ItemAdapterBuilder
import recycler.RecyclerBuilders
import spans.span
import app.ui.tooltip2.TooltipAdapterBuilder
import com.yadavshaadi.android.R
import `in`.juspay.hypersdk.R as HypersdkR
import windowinsets.dpToPx
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ZalvaraCareData
import com.zalvara.android.data.network.soa_api.payment.Benefits
import com.zalvara.android.data.network.soa_api.payment.Premium_memberships
import com.zalvara.android.feature.custom.rangeSeekBar.PixelUtil
import com.zalvara.android.feature.custom.scrolview.SimpleItemDividerDecorator
import com.zalvara.android.feature.payment.pp1_plans.upgrade_feature.UpgradeFeatureInfoModel
import com.zalvara.android.utils.ObjectAtPositionPagerAdapter
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider

/**
 * The suppression covers overrides whose parameter names, such as obj and item, differ from the
 * supertype's names.
 */
@Suppress("PARAMETER_NAME_CHANGED_ON_OVERRIDE")
abstract class PlansPagerAdapter(
    private val activity: AppCompatActivity,
    private var memberShipList: List<Premium_memberships>?,
    private val currencyType: String?,
    private var zalvaraCareDefault: Boolean?,
    private var layer_color: String?,
    private var zalvaraCareData: ZalvaraCareData?,
    private var refundTooltip: String?,
    private val fenteRioBenefitLayerExperimentBucket: Provider<ExperimentBucket>,
    private val fenteRioExperimentBucket: Provider<ExperimentBucket>,
    private val fenteRioBenefitsHandler: PaymentActivityBinder,
    private val currencyFormatter: CurrencyLabelFormatter,
    private val personalisedPlansList: List<Premium_memberships>
) : ObjectAtPositionPagerAdapter() {
    /**
     * Set by bindPlanBenefits from every non-personalised plan, then read by bindPlanDetails to
     * decide whether the exclusive sections appear on the page.
     */
    private var hasExclusiveBenefits = false
    /**
     * Computed from the whole list on each single-plan bind. When true, pages without a discount
     * keep the space of the strike price and discount views as INVISIBLE rather than GONE.
     */
    private var hasAnyDiscount = false
    /**
     * Computed from the whole list on each single-plan bind. When true, a plan without special
     * text keeps the group's space as INVISIBLE.
     */
    private var hasSpecialText = false
    private var exclusiveHeader: String? = ""

    /**
     * Index into personalisedPlansList of the grid row shown as selected. It is changed only by a
     * grid tap in setupPlanList.
     */
    private var selectedIndex : Int = 1

    /**
     * Returns the inflated root as the page key, which isViewFromObject compares by identity.
     * product is null only when memberShipList is null, and getCount is then 0, so in practice the
     * default card is chosen for personalised entries. A list with several personalised entries
     * gets a default card for each of them.
     */
    override fun instantiateItemObject(collection: ViewGroup, position: Int): Any {
        val inflater: LayoutInflater = LayoutInflater.from(activity)
        val product = memberShipList?.get(position)
        if (product == null || product.isPersonalised) {
            val binding = SelectPlansBinding.inflate(inflater, collection, false)
            bindDefaultCard(binding)
            collection.addView(binding.root)
            return binding.root
        } else {
            val binding = PlanItemBinding.inflate(inflater, collection, false)

            // Both flags are set here, before bindPlanDetails reads them.
            hasAnyDiscount = anyAllowDiscount()
            hasSpecialText = anyShowSpecialText()

            // Order matters: bindPlanBenefits sets hasExclusiveBenefits and isExclusiveAvailable,
            // and bindPlanDetails reads both next.
            bindBadge(binding, position)
            bindPlanBenefits(binding, position)
            bindPlanDetails(binding, position)
            setClickListeners(binding, position)

            collection.addView(binding.root)

            return binding.root
        }

    }

    override fun destroyItemObject(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun getCount() = memberShipList?.size ?: 0

    override fun isViewFromObject(view: View, obj: Any) = view === obj

    /**
     * POSITION_NONE marks every page as stale. notifyDataSetChanged then destroys and
     * re-instantiates all pages, so every flag is recomputed.
     */
    override fun getItemPosition(item: Any): Int {
        return POSITION_NONE
    }

    override fun getPageTitle(position: Int): CharSequence {
        return ""
    }

    /**
     * Passed as the grid entry's binder. For each row it fills PlanDiscountBinding from one plan,
     * and it styles the row as selected when that plan's index in personalisedPlansList equals
     * selectedIndex.
     */
    private inner class PlanRowBinder(
        private val onSelect: (Premium_memberships) -> Unit
    ) : (View, Premium_memberships) -> Unit {
        override fun invoke(itemRoot: View, product: Premium_memberships) {
            val binding = PlanDiscountBinding.bind(itemRoot)
            // plan duration
            binding.planDurationTextView.text = product.product_subtext

            // Discount section
            if(product.allow_discount) {
                binding.spacerGroup.visibility = View.GONE
                binding.discountGroup.visibility = View.VISIBLE
                binding.discountTextView.text = product.discount_text + " off"

                // original price shown struck through
                binding.planPriceTextView.text = span {
                    strikethrough {
                        append(
                            ZalvaraUtils.getFormattedCurrency(
                                ZalvaraUtils.getFormattedAmount(product.price),
                                this@PlansPagerAdapter.currencyType
                            )
                        )
                    }
                }.build()
            }
            else {
                // With no discount, the spacer takes the discount group's place.
                binding.spacerGroup.visibility = View.VISIBLE
                binding.discountGroup.visibility = View.GONE
            }

            // discounted price & per month price
            binding.discountedPriceTextView.text = ZalvaraUtils.getFormattedCurrency(
                ZalvaraUtils.getFormattedAmount(product.saleprice),
                currencyType
            )
            binding.perMonthAmountTextView.text = ZalvaraUtils.getFormattedCurrency(
                ZalvaraUtils.getFormattedAmount(product.pricepermonth),
                currencyType
            ) + " per month"

            // Click listener
            binding.root.setOnClickListener{ onSelect(product) }

            // change styles if selected
            if(selectedIndex == personalisedPlansList.indexOf(product)) {
                // The raised card, with elevation and translationZ of 12, marks the selected row.
                // The else branch sets both back to 0, so a recycled row drops the selected look.
                // indexOf compares by equality, so two equal plans both match the first one's
                // index.
                binding.planCard.elevation = 12f
                binding.planCard.translationZ = 12f
                binding.selectPlanConstraintLayout.background = ContextCompat.getDrawable(itemRoot.context, R.drawable.select_plan_selected_background)
                binding.planDurationTextView.background = ContextCompat.getDrawable(itemRoot.context, R.drawable.select_plan_top_header_background)
                binding.planDurationTextView.setTextColor(ContextCompat.getColor(itemRoot.context, HypersdkR.color.white))
                binding.discountTextView.setTextColor(ContextCompat.getColor(itemRoot.context, R.color.green_9))
                binding.discountedPriceTextView.setTextColor(ContextCompat.getColor(itemRoot.context, R.color.grey_19))
            }
            else {
                binding.planCard.elevation = 0f
                binding.planCard.translationZ = 0f
                binding.selectPlanConstraintLayout.background = ContextCompat.getDrawable(itemRoot.context, R.drawable.select_plan_unselected_background)
                binding.planDurationTextView.background = null
                binding.planDurationTextView.setTextColor(ContextCompat.getColor(itemRoot.context, R.color.select_zalvara_text_unselected))
                binding.discountTextView.setTextColor(ContextCompat.getColor(itemRoot.context, R.color.grey_38))
                binding.discountedPriceTextView.setTextColor(ContextCompat.getColor(itemRoot.context, R.color.grey_38))
            }

        }
    }

    /**
     * Spaces the two-column grid. Even adapter positions form the left column, with a 24dp outer
     * margin and -2dp inside, and odd positions mirror that. The selected cell gets 22dp top and
     * 25dp bottom instead of 28dp each. Example: idx 3 with selectedIndex 1 gets left -2dp, right
     * 24dp, and top and bottom 28dp.
     */
    inner class PlanItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // A view being removed can report NO_POSITION (-1). Since -1 % 2 is -1, that view is
            // laid out as a right-column cell.
            val idx = parent.getChildAdapterPosition(view)
            val context = view.context

            outRect.top = when (idx) {
                selectedIndex -> context.dpToPx(22f)
                else -> context.dpToPx(28f)
            }

            val isLeft = idx % 2 == 0
            outRect.left   = if (isLeft) context.dpToPx(24f) else context.dpToPx(-2f)
            outRect.right = if (isLeft)  context.dpToPx(-2f) else context.dpToPx(24f)
            outRect.bottom = when (idx) {
                selectedIndex -> context.dpToPx(25f)
                else -> context.dpToPx(28f)
            }
        }
    }

    /**
     * Fills the default card with the offer text, the benefits of the first personalised plan
     * (none when that list is empty), the continue button and the plan grid.
     */
    private fun bindDefaultCard(binding: SelectPlansBinding) {
        updateFreeMembershipText(binding)

        personalisedPlansList.getOrNull(0)?.let { bindDefaultBenefits(binding, it) }
        binding.continueButton.setOnClickListener{onDefaultPlanClicked(it)}

        setupPlanList(binding)
    }

    /**
     * selectedIndex should be a valid index into personalisedPlansList. Its starting value of 1
     * needs at least two entries, and otherwise continue does nothing. The special text is cleared on the copy handed to
     * onPlanSelected.
     */
    private fun onDefaultPlanClicked(view: View) {
        onPlanSelected(
            (personalisedPlansList.getOrNull(selectedIndex) ?: return).copy(product_special_text = "")
        )
    }

    /**
     * Registers one row type for every item, since the predicate always returns true. Rows are
     * bound by PlanRowBinder in a two-column GridLayoutManager.
     */
    private fun setupPlanGrid(
        builder: ItemAdapterBuilder<Premium_memberships>,
        updateSelect: (Premium_memberships) -> Unit
    ) = builder
        .entry(R.layout.item_product_details_select_plan_row_item, { _, _ -> true }, PlanRowBinder(updateSelect))
        .into(GridLayoutManager(activity, 2))

    private fun setupPlanList(
        binding: SelectPlansBinding
    ) {
        val rv = binding.planListRecyclerView
        val builder = RecyclerBuilders.withItems(rv, personalisedPlansList)

        binding.planListRecyclerView.addItemDecoration(PlanItemDecoration())

        // On a tap, the new index is stored first, so the full rebind that follows restyles every
        // row and recomputes the decoration offsets. The offer text is then refreshed to match.
        setupPlanGrid(
            builder,
            { selected->
                selectedIndex = personalisedPlansList.indexOf(selected)

                builder.notifyDataSetChanged()

                updateFreeMembershipText(binding)
            }
        )
    }

    abstract fun onPlanSelected(plan: Premium_memberships)

    /**
     * When available is true, the primary button is hidden but keeps its space, the secondary one
     * shows, and the exclusive background and header colour are used. When false, only the primary
     * button shows, on a white card.
     */
    private fun applyExclusiveStyle(yk: PlanItemBinding, available: Boolean) {
        yk.primaryButton.visibility = if (available) View.INVISIBLE else View.VISIBLE
        yk.secondaryButton.visibility = if (available) View.VISIBLE else View.GONE

        if (available) {
            yk.cardContainer.background = ContextCompat.getDrawable(activity, R.drawable.new_pws_bg)
            yk.exclusiveHeaderTextView.setTextColor(ContextCompat.getColor(activity, R.color.pws_header))
        } else {
            yk.cardContainer.setBackgroundColor(ContextCompat.getColor(activity, HypersdkR.color.white))
            yk.exclusiveHeaderTextView.setTextColor(ContextCompat.getColor(activity, R.color.grey_13))
        }

        yk.dividerView.background = if (available)
            ContextCompat.getDrawable(activity, R.drawable.selector_divider_exclusive_plan)
        else
            ContextCompat.getDrawable(activity, R.drawable.selector_divider_upgrade_plan)
    }

    private fun setExclusiveVisibility(yk: PlanItemBinding, isExclusive: Boolean) {
        yk.exclusiveHeaderGroup.visibility = if (isExclusive) View.VISIBLE else View.GONE
        yk.exclusiveBenefitsRecyclerView.visibility = if (isExclusive) View.VISIBLE else View.GONE
    }

    private fun updateFreeMembershipText(binding: SelectPlansBinding) {
        binding.offerSubTextTextView.text =
            if(selectedIndex==1) activity.resources.getString(R.string.diamond_membership_for_free)
            else activity.resources.getString(R.string.gold_membership_for_free)
    }

    /**
     * Both buttons select the same plan. The position is captured when the page is bound.
     */
    private fun setClickListeners(yk: PlanItemBinding, position: Int) {
        yk.primaryButton.setOnClickListener { onPrimaryClick(position,it) }
        yk.secondaryButton.setOnClickListener { onSecondaryClick(position, it) }
    }

    private fun onPrimaryClick(position: Int, view: View) {
        memberShipList?.get(position)?.let { plan ->
            onPlanSelected(plan)
        }
    }

    private fun onSecondaryClick(position: Int, view: View) {
        memberShipList?.get(position)?.let { plan ->
            onPlanSelected(plan)
        }
    }

    private fun RecyclerView.createBenefitsAdapter(
        benefitsList: ArrayList<Benefits>,
        upgradeFeatureInfo: UpgradeFeatureInfoModel,
        isExclusive: Boolean
    ): RecyclerView.Adapter<out RecyclerView.ViewHolder> {
        // The experiment buckets are read through their Providers on each call. If either is A,
        // BenefitsAdapter is used with isExclusive. Otherwise the tooltip builder, which is not
        // given isExclusive, builds the adapter with a callback that binds the activity to
        // fenteRioBenefitsHandler.
        return if (fenteRioExperimentBucket.get() == ExperimentBucket.A || fenteRioBenefitLayerExperimentBucket.get() == ExperimentBucket.A) {
            BenefitsAdapter(context, benefitsList, upgradeFeatureInfo, isExclusive)
        } else {
            TooltipAdapterBuilder(currencyFormatter, {fenteRioBenefitsHandler.bindActivity(activity)}).build(benefitsList, this)
        }

    }

    private fun anyAllowDiscount(): Boolean {
        return memberShipList?.any { it.allow_discount } ?: false
    }

    private fun anyShowSpecialText(): Boolean {
        return memberShipList?.any {it.show_special_text} ?: false
    }

    /**
     * Personalised plans are skipped. A benefit counts as exclusive when is_exclusive is non-null
     * and not blank, which is the same test bindPlanBenefits uses to split its lists.
     */
    private fun anyExclusiveBenefits(): Boolean {
        return memberShipList?.any { plan ->
            !plan.isPersonalised && plan.benefits.any { !it.is_exclusive.isNullOrBlank() }
        } ?: false
    }

    /**
     * True when at least one exclusive benefit has applicable false; an empty list gives false.
     */
    private fun hasUnapplicableBenefit(exclusiveBenefits: ArrayList<Benefits>): Boolean {
        return exclusiveBenefits.any { !it.applicable }
    }

    /**
     * Binds the plan's whole benefit list, not split into exclusive ones, as a non-exclusive
     * vertical list with 4dp dividers.
     */
    private fun bindDefaultBenefits(binding: SelectPlansBinding, product: Premium_memberships) {
        val rv = binding.benefitsListRecyclerView

        rv.setNestedScrollingEnabled(false)
        rv.setHasFixedSize(true)
        rv.addItemDecoration(SimpleItemDividerDecorator(PixelUtil.dpToPx(activity, 4), true))
        rv.layoutManager = LinearLayoutManager(activity)
        val upgradeFeatureInfoModel = UpgradeFeatureInfoModel(currencyType, zalvaraCareDefault, layer_color, zalvaraCareData, refundTooltip)
        val benefits = product.benefits as ArrayList<Benefits>
        val adapter = rv.createBenefitsAdapter(benefits, upgradeFeatureInfoModel, false)
        rv.adapter = adapter
    }

    /**
     * Receives only the regular benefits from bindPlanBenefits. The plan lookup only skips the
     * work when the list is null.
     */
    private fun bindBenefitsDetails(yk: PlanItemBinding, position: Int, exclusiveBenefits: ArrayList<Benefits>) {
        memberShipList?.get(position)?.let { product ->
            val rv = yk.benefitsRecyclerView

            rv.setNestedScrollingEnabled(false)
            rv.setHasFixedSize(true)
            rv.addItemDecoration(SimpleItemDividerDecorator(PixelUtil.dpToPx(activity, 4), true))
            rv.layoutManager = LinearLayoutManager(activity)
            val upgradeFeatureInfo = UpgradeFeatureInfoModel(currencyType, zalvaraCareDefault, layer_color, zalvaraCareData, refundTooltip)
            val adapter = rv.createBenefitsAdapter(exclusiveBenefits, upgradeFeatureInfo, false)

            rv.adapter = adapter
        }
    }

    // splits the plan's benefits into regular and exclusive ones and binds both lists
    private fun bindPlanBenefits(yk: PlanItemBinding, position: Int) {
        val product = memberShipList?.get(position) ?: return
        val benefits = ArrayList<Benefits>()
        val exclusiveBenefits = ArrayList<Benefits>()

        product.benefits.forEach { benefit ->
            if (benefit.is_exclusive.isNullOrBlank()) {
                benefits.add(benefit)
            } else {
                exclusiveBenefits.add(benefit)
            }
        }

        // This is an adapter-wide flag. It is set when any single-plan page in the list has
        // exclusive benefits, whatever the bind order.
        hasExclusiveBenefits = anyExclusiveBenefits()
        // Example: benefit A with a blank is_exclusive and benefit B with is_exclusive set and
        // applicable false give benefits [A] and exclusiveBenefits [B]. B then makes
        // isExclusiveAvailable true, which bindPlanDetails uses to style the card.
        if(exclusiveBenefits.size > 0) {
            if(hasUnapplicableBenefit(exclusiveBenefits)) {
                exclusiveHeader = product.exclusive_header
                // The flag is written on the shared plan object and is never set back to false
                // here, so it stays true for later rebinds of the same plan.
                product.isExclusiveAvailable = true
            }
            bindExclusiveBenefits(yk, position, exclusiveBenefits)
        }
        bindBenefitsDetails(yk, position, benefits)
    }

    /**
     * Same setup as bindBenefitsDetails, but with isExclusive true, which only the BenefitsAdapter
     * branch receives.
     */
    private fun bindExclusiveBenefits(yk: PlanItemBinding, position: Int, exclusiveBenefits: ArrayList<Benefits>) {
        memberShipList?.get(position)?.let { product ->

            val rv = yk.exclusiveBenefitsRecyclerView

            rv.setNestedScrollingEnabled(false)
            rv.setHasFixedSize(true)
            rv.addItemDecoration(SimpleItemDividerDecorator(PixelUtil.dpToPx(activity, 4), true))
            rv.layoutManager = LinearLayoutManager(activity)
            val upgradeFeatureInfo = UpgradeFeatureInfoModel(currencyType, zalvaraCareDefault, layer_color, zalvaraCareData, refundTooltip)
            val adapter = rv.createBenefitsAdapter(exclusiveBenefits, upgradeFeatureInfo, true)

            rv.adapter = adapter
        }
    }

    /**
     * Called only for plans without a discount. INVISIBLE keeps the space of the strike price and
     * discount views when any plan has a discount, and GONE removes it otherwise. A plan with a
     * null name leaves both views as inflated.
     */
    private fun bindNoDiscount(yk: PlanItemBinding, position: Int) {
        memberShipList?.get(position)?.let { product ->
            if(product.name != null) {
                yk.strikePriceTextView.visibility = if(hasAnyDiscount) View.INVISIBLE else View.GONE
                yk.discountTextView.visibility = if(hasAnyDiscount) View.INVISIBLE else View.GONE
            }
        }
    }

    /**
     * Must run after bindPlanBenefits, because hasExclusiveBenefits and isExclusiveAvailable come
     * from it.
     */
    private fun bindPlanDetails(yk: PlanItemBinding, position: Int) {
        yk.nameTextView.text = memberShipList?.get(position)?.name
        bindSubtext(yk, memberShipList?.get(position)?.product_subtext)

        if(hasExclusiveBenefits) {
            // show exclusive sections and style them by availability
            setExclusiveVisibility(yk, true)

            yk.exclusiveHeaderTextView.text = memberShipList?.get(position)?.exclusive_header.toString()
            // A null plan counts as not available.
            applyExclusiveStyle(yk, memberShipList?.get(position)?.isExclusiveAvailable ?: false)

        }
        else {
            setExclusiveVisibility(yk, false)
        }

        // show the entire group if exists
        // otherwise keep its space only when another plan shows special text
        memberShipList?.get(position)?.let { product ->
            if(product.show_special_text) {
                yk.specialTextGroup.visibility = View.VISIBLE
                yk.specialTextView.text = product.product_special_text
            }
            else {
                yk.specialTextGroup.visibility = if(hasSpecialText) View.INVISIBLE else View.GONE
            }
        }

        val formattedAmount = memberShipList?.get(position)?.let { ZalvaraUtils.getFormattedAmount(it.saleprice) }
        yk.salePriceTextView.text = ZalvaraUtils.getFormattedCurrency(formattedAmount, currencyType)
        // The one-argument getFormattedCurrency result is prefixed to the raw pricepermonth.
        // Unlike the sale price above, this value does not go through getFormattedAmount.
        yk.perMonthTextView.text =
            ZalvaraUtils.getFormattedCurrency(currencyType) + memberShipList?.get(position)?.pricepermonth + " per month"

        memberShipList?.get(position)?.let { product ->
            if(product.allow_discount) {
                yk.strikePriceTextView.visibility = View.VISIBLE
                yk.discountTextView.visibility = View.VISIBLE
                yk.discountTextView.text = ZalvaraUtils.parseDiscount(product.discount_text)
                yk.strikePriceTextView.text =
                    ZalvaraUtils.getFormattedCurrency(ZalvaraUtils.getFormattedAmount(product.price), currencyType)
                // The strike flag is ORed in, so the view's other paint flags are kept.
                yk.strikePriceTextView.paintFlags = yk.strikePriceTextView.paintFlags or STRIKE_THRU_TEXT_FLAG
            }
            else {
                bindNoDiscount(yk, position)
            }
        }


    }

    /**
     * A null subtext leaves the view's text as inflated.
     */
    private fun bindSubtext(yk: PlanItemBinding, subtext: String?) {
        subtext?.let { yk.subtextTextView.text = it }
    }

    /**
     * Shows at most one badge, in priority order: top seller, then best value, then your plan. For
     * example, a plan with both topseller and your_plan true shows top seller. With no flag set,
     * or no plan, the badge is INVISIBLE, so it still takes its space.
     */
    private fun bindBadge(yk: PlanItemBinding, position: Int) {
        val plan = memberShipList?.get(position)
        val meta = plan
        if (meta?.topseller != true && meta?.best_value != true && meta?.your_plan != true) {
            yk.badgeTextView.visibility = View.INVISIBLE
            return
        }

        yk.badgeTextView.visibility = View.VISIBLE

        yk.badgeTextView.text = when {
            meta?.topseller == true   -> activity.resources.getString(R.string.upgrade_plan_top_seller)
            meta?.best_value == true  -> activity.resources.getString(R.string.upgrade_plan_best_value)
            meta?.your_plan == true   -> activity.resources.getString(R.string.upgrade_plan_your_plan)
            else             -> { yk.badgeTextView.visibility = View.INVISIBLE; return }
        }
    }
}
