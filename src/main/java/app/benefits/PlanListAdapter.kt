/*
 * Renders the membership plan section of a payment page as one delegate item in a list of
 * MembershipPageState entries, and reports plan selections to a swipe tracker. onCreateViewHolder
 * inflates a holder, and onBindViewHolder hands the MembershipProducts entry to bind2. bind2
 * builds either a horizontal pager of plan cards with a dot indicator or, when the experiment flag
 * is on, a zoom-centred pager through bindCenteredPlans. Personalised entries in the classic pager
 * render a two-column grid whose highlighted row is kept in membershipType. Both pagers write the
 * settled card index into the shared selectedIndex, which trackSelectedPlan and startTracking
 * later read to pick the product to commit or report.
 */
package app.benefits

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import lordetor.parseColorOrDefault
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.payments.data.api.model.ProductBenefits
import com.zalvara.payments.data.api.model.ProductItem
import com.zalvara.payments.utils.ZoomCenterCardLayoutManager
import app.payment.ui.ItemProductsBinding
import app.payment.ui.PlanDetailsBinding
import app.payment.ui.PlanDiscountBinding
import app.payment.ui.PlanUpgradeBinding
import app.payment.ui.SelectPlansBinding
import decor.ItemSpacingDecoration
import app.renvovio.OfferBannerDelegate
import recycler.ItemsBuilder as FlowBuilders
import recycler.RecyclerBuilders
import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StringResources
import spans.span
import app.payments.ordersummary.MembershipPageState
import app.family.di.PlanTracker
import app.family.di.ProductSwipeTracker
import app.family.di.ProductTrackingData
import app.family.di.ScrollTrackingController
import windowinsets.dpToPx

/**
 * getItems is called each time it is needed, so trackSelectedPlan and startTracking read the
 * current page list rather than one captured at bind time. onPlanSelected receives the chosen
 * product from every continue action, including trackSelectedPlan.
 */
class PlanListAdapter(
    private val paymentProductTracking: ProductSwipeTracker,
    private val themeColor: Int,
    private val onPlanSelected: (productItem: ProductItem) -> Unit,
    private val getItems: () -> List<MembershipPageState>?,
    private val onTooltipClicked: () -> Unit,
    private val isPp1DesignPhase1Experiment: Boolean,
    private val pp1PlansClickTracking: PlanTracker,
) : AdapterDelegate<List<MembershipPageState>>(), ScrollTrackingController {
    /**
     * Every tracker call is gated on this flag. startTracking sets it, and the tracker can set or
     * clear it.
     */
    override var isTracking: Boolean = false
    /**
     * Counts selections made by swiping while tracking is on, and is exposed to the tracker
     * as a property.
     */
    override var position: Int = 0
    /**
     * Index of the plan card last settled in whichever pager was bound most recently. Each bind
     * sets it to the first defaultSelected product, or -1 when there is none, and the scroll
     * listeners overwrite it with the snapped position. It belongs to the adapter, so every holder
     * shares it.
     */
    private var selectedIndex: Int = 0
    /**
     * Index into the personalised plan list of the highlighted grid row. It starts at
     * DIAMOND_PLAN, so row 1 is highlighted until a tap changes it. The continue button,
     * updateTitle and SpacingDecoration all read it live.
     */
    private var membershipType: Int = DIAMOND_PLAN
    /**
     * Only the centred pager's listener changes this. trackSelectedPlan acts only while it is
     * true, so a request made during a drag or fling is dropped.
     */
    private var isScrollStateIdle: Boolean = true
    /**
     * Keeps one listener per RecyclerView for the centred pager, so rebinding the same
     * RecyclerView removes the earlier listener instead of stacking another.
     */
    private val centeredScrollListeners = mutableMapOf<RecyclerView, RecyclerView.OnScrollListener>()
    /**
     * Each holder builds its layout managers once, so rebinding reuses them. The holder also owns
     * the classic pager's scroll listener.
     */
    inner class PlanViewHolder(
        private val binding: ItemProductsBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        private val itemContext get() = itemView.context
        // Used by the classic pager, and by its scroll listener to map the snapped view back to an
        // adapter position.
        private val layoutManager =
            LinearLayoutManager(itemContext, LinearLayoutManager.HORIZONTAL, false)
        // Passed to bindCenteredPlans only when the experiment flag is on.
        private val zoomLayoutManager =
            ZoomCenterCardLayoutManager(itemContext, LinearLayoutManager.HORIZONTAL, false)
        // The last listener added by addScrollListener, kept so the next call can remove it first.
        private var plansScrollListener: RecyclerView.OnScrollListener? = null

        // Follows the same steps as the adapter's selectPlan. position must be a valid index into
        // plans, and the listener passes only non-negative snap positions.
        private fun selectSwipedPlan(
            plans: List<ProductItem>,
            position: Int,
        ) {
            trackProductSelected(plans[position])
            if (isTracking) {
                // The qualified this makes this increment the adapter's counter property and not
                // the parameter that shadows it.
                this@PlanListAdapter.position++
            }
        }

        // The theme colour string is parsed once. The indicator always gets the flat colour, while
        // the section background gets the gradient only under the experiment flag. The flag also
        // picks which pager is built, and personalisedPlansList is used only by the classic pager.
        fun bind2(item: MembershipPageState.MembershipProducts) {
            with(binding) {
                val drawable = ColorDrawable(parseColorOrDefault(item.themeColor))
                background.background =
                    if (isPp1DesignPhase1Experiment) {
                        gradientBackground(item.themeColor)
                    } else {
                        drawable
                    }
                indicator.background = drawable
                if (isPp1DesignPhase1Experiment) {
                    bindCenteredPlans(binding, zoomLayoutManager, item.list)
                } else {
                    bindPlans(item.list, item.personalisedPlansList)
                }
            }
        }

        // Fades from the item's theme colour at the top to the page background colour at the
        // bottom.
        private fun gradientBackground(themeColor: String): GradientDrawable {
            val gradientDrawable =
                GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(
                        parseColorOrDefault(themeColor),
                        itemContext.getColor(ColorResources.new_payment_back),
                    ),
                )
            gradientDrawable.setGradientCenter(50f, 0f)
            return gradientDrawable
        }

        // Builds the classic pager. Non-personalised products render as full plan cards, and
        // personalised ones render as the grid card fed with personalisedPlans. It then wires
        // settle detection, the dot indicator and the initial scroll.
        private fun bindPlans(
            list: List<ProductItem>,
            personalisedPlans: List<ProductItem>,
        ) {
            // On a rebound RecyclerView this reuses the PagerSnapHelper already installed as its
            // fling listener. Attaching a different helper to a view that already has a fling
            // listener would make attachToRecyclerView throw. A new helper is created only on the
            // first bind.
            val snapHelper: PagerSnapHelper = (binding.plansRecyclerView.onFlingListener as? PagerSnapHelper) ?: PagerSnapHelper()
            snapHelper.attachToRecyclerView(binding.plansRecyclerView)

            // The two predicates are complementary, so each product matches exactly one entry
            // according to isPersonalized.
            RecyclerBuilders
                .build(binding.plansRecyclerView, list)  // plans RecyclerView
                .entry(
                    layoutId = LayoutIds.item_product_details,
                    predicate = { item, _ -> !item.isPersonalized }
                ) { view, item ->
                    val view = PlanUpgradeBinding.bind(view)

                    view.productNameTextView.text = item.name
                    if (item.showSpecialText) {
                        view.offerSubtextTextView.text = item.productSpecialText
                        view.offerSubtextTextView.visibility = View.VISIBLE
                    } else {
                        view.offerSubtextTextView.visibility = View.GONE
                    }
                    view.priceDurationTextView.text = item.productSubText
                    // INVISIBLE, unlike GONE, keeps the tag's space reserved whether or not a tag
                    // is shown.
                    if (item.showHighlightingTag) {
                        view.tagTextView.visibility = View.VISIBLE
                    } else {
                        view.tagTextView.visibility = View.INVISIBLE
                    }
                    // The tag text is set even when the tag is hidden.
                    view.tagTextView.text =
                        item.highlightingTag
                    // With a discount, the old formattedPrice is shown struck through beside the
                    // sale price. Without one, both views go INVISIBLE and still hold their space.
                    if (item.allowDiscount) {
                        view.discountTextView.text = item.discountText
                        view.originalPriceTextView.text =
                            span {
                                strikethrough {
                                    append(item.formattedPrice)
                                }
                            }.build()
                        view.discountTextView.visibility = View.VISIBLE
                        view.originalPriceTextView.visibility = View.VISIBLE
                    } else {
                        view.discountTextView.visibility = View.INVISIBLE
                        view.originalPriceTextView.visibility = View.INVISIBLE
                    }
                    view.priceTextView.text = item.formattedSalePrice
                    view.pricePerMonthTextView.text =
                        item.formattedPricePerMonth

                    bindBenefits(view, item.productBenefits)

                    // Passes false for the docked flag because this button sits inside the card.
                    // trackSelectedPlan passes its own isDefault in this same position.
                    view.upgradeContinueButton.setOnClickListener {
                        onPlanSelected(item)
                        pp1PlansClickTracking.onContinueButtonClicked(item.productCode, isButtonDocked = false)
                    }
                }.entry(
                    layoutId = LayoutIds.item_product_details_select_plans,
                    predicate = { item, _ -> item.isPersonalized },
                ) { view, item ->
                    val view1 = SelectPlansBinding.bind(view)
                    val context = view.context

                    // The grid card always shows the whole personalisedPlans list, not only the
                    // item bound here.
                    bindMembership(view1, personalisedPlans, context)
                }.into(layoutManager)

             addScrollListener(snapHelper, list)
             binding.indicator.attachToRecyclerView(binding.plansRecyclerView)
             // For defaultSelected flags [false, true, false] this yields 1, and the pager scrolls
             // to the second card. If no product is default, it yields -1, bindDots receives -1 as
             // is, and the initial scroll is skipped.
             selectedIndex = list.indexOfFirst { it.defaultSelected }
             binding.indicator.bindDots(
                dotLabels(list),
                selectedIndex,
                themeColor,
            )

             // A dot tap scrolls to that card and reports the bubble click for the product at that
             // index. selectedIndex changes only later, when the scroll listener sees the pager
             // settle.
             binding.indicator.setOnDotClickListener { index ->
                 binding.plansRecyclerView.smoothScrollToPosition(index)
                 pp1PlansClickTracking.onPlanBubbleClicked(list[index].productCode)
             }
             if (selectedIndex >= 0) binding.plansRecyclerView.smoothScrollToPosition(selectedIndex)
        }

        // The decoration count serves as a first-bind marker. The spacing decoration and
        // fixed-size setting are applied once per benefits RecyclerView, so a recycled card does
        // not gain a second 4dp spacing. The benefits adapter is recreated on every bind.
        private fun bindBenefits(binding: PlanUpgradeBinding, list: List<ProductBenefits>) {
            if (binding.benefitsRecyclerView.itemDecorationCount == 0) {
                binding.benefitsRecyclerView.apply {
                    isNestedScrollingEnabled = false
                    setHasFixedSize(true)
                    addItemDecoration(
                        ItemSpacingDecoration(itemContext.dpToPx(4f),
                            true
                        )
                    )
                }
            }

            val view = binding.benefitsRecyclerView
            view.createBenefitsAdapter(list, onTooltipClicked)
        }


        // Removing the previous listener first keeps one listener per holder. Otherwise, listeners
        // from earlier binds, each holding an earlier product list, would keep running on every
        // settle.
        private fun addScrollListener(
            snapHelper: PagerSnapHelper,
            items: List<ProductItem>
        ) {
            plansScrollListener?.let { binding.plansRecyclerView.removeOnScrollListener(it) }
            binding.plansRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Only the idle state is acted on, and drag and fling states are ignored, so one
                // swipe yields at most one selection.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Update on settle
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val helperView: View?   = snapHelper.findSnapView(layoutManager)
                        // findSnapView returns null when no child is laid out. That case becomes
                        // NO_POSITION (-1) and is skipped.
                        val helperPos  = helperView?.let { layoutManager.getPosition(it) } ?: RecyclerView.NO_POSITION
                        if (helperPos >= 0) {
                            // Example: with selectedIndex 0, a swipe settling on card 2 reports
                            // items[2] and then sets selectedIndex to 2. Settling back onto the
                            // current card reports nothing.
                            if (selectedIndex != helperPos) selectSwipedPlan(items, helperPos)
                            selectedIndex = helperPos
                        }
                    }
                }
            }.also { plansScrollListener = it })
        }

        // Maps each product name, ignoring case, to a short dot label, and unknown names get an
        // empty label. The result stays index-aligned with products, as bindDots and the dot click
        // handler expect.
        private fun dotLabels(products: List<ProductItem>): List<String> =
            products.map { item ->
                when (item.name.lowercase()) {
                    "diamond plus" -> "D+"
                    "platinum plus" -> "P+"
                    "gold plus" -> "G+"
                    "select zalvara" -> "Sel"
                    "diamond +" -> "D+"
                    "platinum +" -> "P+"
                    "gold +" -> "G+"
                    "gold" -> "G"
                    "diamond" -> "D"
                    "silver" -> "S"
                    else -> ""
                }
            }
    }

    /**
     * Fills the grid card with the title for membershipType, the grid of every personalised plan,
     * and the benefits of the first plan only. An empty list skips the benefits.
     */
    private fun bindMembership(
        này: SelectPlansBinding,
        list: List<ProductItem>,
        context: Context,
    ) {
        this.updateTitle(này, context)
        this.setupPlanList(này, list, context)
        list.getOrNull(0)?.let {
            this.setupBenefits(
                binding = này,
                products = it.productBenefits,
                context = context,
            )
        }
        // Sends the product at membershipType as a copy with highlightingTag cleared. The list
        // itself keeps its tag.
        này.continueButton.setOnClickListener { _ ->
            this.onPlanSelected(list[membershipType].copy(highlightingTag = ""))
        }
    }

    /**
     * Applies the same once-only decoration setup as bindBenefits, this time for the grid card's
     * benefits list.
     */
    private fun setupBenefits(
        binding: SelectPlansBinding,
        products: List<ProductBenefits>,
        context: Context,
    ) {
        if (binding.benefitsListRecyclerView.itemDecorationCount == 0) {
            binding.benefitsListRecyclerView.apply {
                this.isNestedScrollingEnabled = false
                setHasFixedSize(true)
                addItemDecoration(ItemSpacingDecoration(context.dpToPx(4f), true))
            }
        }
        val v = binding.benefitsListRecyclerView
        v.createBenefitsAdapter(
            products,
            onTooltipClicked,
        )
    }

    /**
     * A tapped row stores its index in membershipType, redraws every row so the old highlight
     * clears and the new one appears, and refreshes the title. indexOf compares by equality, so of
     * two equal plans the first index wins, and a plan that is not found gives -1.
     */
    private fun setupPlanList(
        store: SelectPlansBinding,
        plans: List<ProductItem>,
        context: Context,
    ) {
        val b = RecyclerBuilders.build(store.planListRecyclerView, plans)
        // The decoration is added only once. It reads membershipType on each layout, so later taps
        // change the offsets without re-adding it.
        if (store.planListRecyclerView.itemDecorationCount < 1) {
            store.planListRecyclerView.addItemDecoration(SpacingDecoration())
        }
        this.setupPlanGrid(
            b,
            { premiumMembership ->
                membershipType = plans.indexOf(premiumMembership)
                b.notifyDataSetChanged()
                updateTitle(store, context)
            },
            plans,
            context,
        )
    }

    /**
     * Every plan uses one row type, because the predicate is always true. Rows are laid out two
     * per line by the grid. Each row compares its own index with membershipType to choose selected
     * or unselected styling.
     */
    private fun setupPlanGrid(
        builder: FlowBuilders<ProductItem>,
        _selectPlan: (item: ProductItem) -> Unit,
        plans: List<ProductItem>,
        context: Context,
    ) {
        builder.entry(
            layoutId = LayoutIds.item_product_details_select_plan_row_item,
            predicate = { _, _ -> true },
        ) { view, item ->
            val view = PlanDiscountBinding.bind(view)
            view.planDurationTextView.text = item.productSubText
            // A discount shows the discount group and hides the spacer group. Without a discount,
            // the spacer group takes that space instead.
            if (item.allowDiscount) {
                view.spacerGroup.visibility = View.GONE
                view.discountGroup.visibility = View.VISIBLE
                // The " off" suffix is appended here, unlike the classic card, which shows
                // discountText unchanged.
                view.discountTextView.text = item.discountText + " off"
                view.planPriceTextView.text =
                    span {
                        strikethrough {
                            append(item.formattedPrice)
                        }
                    }.build()
            } else {
                view.spacerGroup.visibility = View.VISIBLE
                view.discountGroup.visibility = View.GONE
            }
            view.discountedPriceTextView.text = item.formattedSalePrice
            view.perMonthAmountTextView.text = item.formattedPricePerMonth
            view.root.setOnClickListener {
                _selectPlan.invoke(item)
            }
            // Both branches set elevation, translationZ, both backgrounds and all three text
            // colours, so a recycled row never keeps another row's highlight. Example: with four
            // plans and membershipType 1, only the second row, top right, is raised to 12.
            if (membershipType == plans.indexOf(item)) {
                view.planCard.elevation = 12f
                view.planCard.translationZ = 12f
                view.selectPlanConstraintLayout.background =
                    ContextCompat.getDrawable(context, DrawableIds.select_plan_selected_background)
                view.planDurationTextView.background =
                    ContextCompat.getDrawable(
                        context,
                        DrawableIds.select_plan_top_header_background,
                    )
                view.planDurationTextView.setTextColor(
                    ContextCompat.getColor(context, ColorResources.white),
                )
                view.discountTextView.setTextColor(
                    ContextCompat.getColor(context, ColorResources.green_9),
                )
                view.discountedPriceTextView.setTextColor(
                    ContextCompat.getColor(context, ColorResources.grey_19),
                )
            } else {
                view.planCard.elevation = 0f
                view.planCard.translationZ = 0f
                view.selectPlanConstraintLayout.background =
                    ContextCompat.getDrawable(context, DrawableIds.select_plan_unselected_background)
                view.planDurationTextView.background = null
                view.planDurationTextView.setTextColor(
                    ContextCompat.getColor(context, ColorResources.select_zalvara_text_unselected),
                )
                view.discountedPriceTextView.setTextColor(
                    ContextCompat.getColor(context, ColorResources.grey_38),
                )
                view.discountTextView.setTextColor(
                    ContextCompat.getColor(context, ColorResources.grey_38),
                )
            }
        }.into(
            GridLayoutManager(context, 2),
        )
    }

    /**
     * Only the DIAMOND_PLAN index gets the diamond string. Every other index, including -1, shows
     * the gold string.
     */
    private fun updateTitle(
        binding: SelectPlansBinding,
        context: Context,
    ) {
        binding.offerSubTextTextView.text =
            if (membershipType == DIAMOND_PLAN) {
                context.resources.getString(StringResources.diamond_membership_for_free)
            } else {
                context.resources.getString(StringResources.gold_membership_for_free)
            }
    }

    /**
     * The experiment variant gives an entry only to non-personalised products, and its cards have
     * no continue button, so trackSelectedPlan commits the choice. setPadding replaces the
     * padding, so the 28dp side padding does not grow on rebind.
     */
    private fun bindCenteredPlans(
        binding: ItemProductsBinding,
        manager: ZoomCenterCardLayoutManager,
        list: List<ProductItem>,
    ) {
        val snapHelper = (binding.plansRecyclerView.onFlingListener as? PagerSnapHelper) ?: PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.plansRecyclerView)
        val horizontalPadding = binding.root.context.dpToPx(28f)
        binding.plansRecyclerView.setPadding(horizontalPadding, 0, horizontalPadding, 0)

        RecyclerBuilders
            .build(binding.plansRecyclerView, list)
            .entry(
                layoutId = LayoutIds.item_product_details_no_btn,
                predicate = { item, _ -> !item.isPersonalized },
            ) { view, item ->
                val planBinding = PlanDetailsBinding.bind(view)
                planBinding.productNameTextView.text = item.name
                planBinding.priceDurationTextView.text = item.productSubText
                // Here the tag container collapses with GONE, unlike the INVISIBLE tag in the
                // classic card.
                planBinding.frameLayout.visibility =
                    if (item.showHighlightingTag) View.VISIBLE else View.GONE
                // A null tag is shown as empty text.
                planBinding.tagTextView.text = item.highlightingTag ?: ""
                if (item.allowDiscount) {
                    planBinding.discountTextView.text = item.discountText
                    planBinding.originalPriceTextView.text =
                        span {
                            strikethrough {
                                append(item.formattedPrice)
                            }
                        }.build()
                    planBinding.discountTextView.visibility = View.VISIBLE
                    planBinding.originalPriceTextView.visibility = View.VISIBLE
                } else {
                    // Missing-discount views are GONE here, where the classic card keeps their
                    // space.
                    planBinding.discountTextView.visibility = View.GONE
                    planBinding.originalPriceTextView.visibility = View.GONE
                }
                planBinding.priceTextView.text = item.formattedSalePrice
                planBinding.pricePerMonthTextView.text = item.formattedPricePerMonth
                bindPlanBenefits(planBinding, item.productBenefits)
            }.into(manager)

        attachSnapScrollListener(binding, manager, snapHelper, list)
        binding.indicator.attachToRecyclerView(binding.plansRecyclerView)
        // Follows the same default-selection rule and -1 handling as the classic pager.
        selectedIndex = list.indexOfFirst { it.defaultSelected }
        binding.indicator.bindDots(
            benefitNames(list),
            selectedIndex,
            themeColor,
        )
        binding.indicator.setOnDotClickListener { index ->
            binding.plansRecyclerView.smoothScrollToPosition(index)
            pp1PlansClickTracking.onPlanBubbleClicked(list[index].productCode)
        }
        if (selectedIndex >= 0) binding.plansRecyclerView.smoothScrollToPosition(selectedIndex)
    }

    /**
     * This listener is keyed by RecyclerView in centeredScrollListeners because it is created by
     * the adapter, not by a holder. It reads and writes the same selectedIndex as the classic
     * pager.
     */
    private fun attachSnapScrollListener(
        binding: ItemProductsBinding,
        layoutManager: LinearLayoutManager,
        snapHelper: PagerSnapHelper,
        items: List<ProductItem>,
    ) {
        centeredScrollListeners[binding.plansRecyclerView]?.let { binding.plansRecyclerView.removeOnScrollListener(it) }
        binding.plansRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Set on every state change, before the idle check, so trackSelectedPlan sees
                // false during dragging and settling.
                isScrollStateIdle = newState == RecyclerView.SCROLL_STATE_IDLE

                // Update on settle
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val snapView: View? = snapHelper.findSnapView(layoutManager)
                    val snapPosition = snapView?.let { layoutManager.getPosition(it) } ?: RecyclerView.NO_POSITION
                    if (snapPosition >= 0) {
                        // Reports the snapped plan only when it differs from the current
                        // selection, then records the snapped position.
                        if (getSelectedIndex() != snapPosition) selectPlan(items, snapPosition)
                        setSelectedIndex(snapPosition)
                    }
                }
            }
        }.also { centeredScrollListeners[binding.plansRecyclerView] = it })
    }

    /**
     * The same once-only decoration setup is applied to the centred card's benefits list.
     */
    private fun bindPlanBenefits(binding: PlanDetailsBinding, list: List<ProductBenefits>) {
        if (binding.benefitsRecyclerView.itemDecorationCount == 0) {
            binding.benefitsRecyclerView.isNestedScrollingEnabled = false
            binding.benefitsRecyclerView.setHasFixedSize(true)
            binding.benefitsRecyclerView.addItemDecoration(
                ItemSpacingDecoration(binding.root.context.dpToPx(4f), true)
            )
        }
        binding.benefitsRecyclerView.createBenefitsAdapter(list, onTooltipClicked)
    }

    /**
     * Runs after the property initializers declared above it, so isTracking, position and the
     * listener map already hold their starting values when the tracker receives this instance.
     */
    init {
        paymentProductTracking.addConsumer(this)
    }

    /**
     * Offsets grid cells. Even positions, the left column, get 24dp on the outer side and -2dp on
     * the inner side, and odd positions get the mirror, pulling the columns together. The selected
     * row gets 22dp on top and 25dp below instead of 28dp each. Example: position 2 with
     * membershipType 1 gets left 24, right -2, top 28, bottom 28.
     */
    inner class SpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            // A view being removed can report NO_POSITION (-1). In Kotlin -1 % 2 is -1, so such a
            // view takes the odd-column offsets.
            val position = parent.getChildAdapterPosition(view)
            val context = view.context

            val verticalSpacing = if (position == membershipType) {
                context.dpToPx(22f)
            } else {
                context.dpToPx(28f)
            }

            val horizontalSpacing = if (position % 2 == 0) {
                context.dpToPx(24f)
            } else {
                context.dpToPx(-2f)
            }
            val endHorizontalSpacing = if (position % 2 == 0) {
                context.dpToPx(-2f)
            } else {
                context.dpToPx(24f)
            }
            val endVerticalSpacing = if (position == membershipType) {
                context.dpToPx(25f)
            } else {
                context.dpToPx(28f)
            }

            outRect.left = horizontalSpacing
            outRect.right = endHorizontalSpacing
            outRect.top = verticalSpacing
            outRect.bottom = endVerticalSpacing
        }
    }

    /**
     * Starts the tracker's product timer with the product's name, both prices, currency and offer
     * type name. It does nothing while tracking is off.
     */
    fun trackProductSelected(product: ProductItem) {
        if (isTracking) {
            paymentProductTracking.startProductTimer(
                ProductTrackingData(
                    productName = product.name,
                    productPrice = product.price,
                    productSalePrice = product.salePrice,
                    currency = product.currency,
                    discountType = product.offerType.name,
                ),
            )
        }
    }

    /**
     * A holder counts as trackable only if it is a plan holder or an offer banner holder.
     */
    override fun isItemVisible(viewholder: RecyclerView.ViewHolder): Boolean {
        return viewholder is PlanViewHolder || viewholder is OfferBannerDelegate.OfferBannerViewHolder
    }

    /**
     * Uses the same name-to-label table as dotLabels, for the centred pager's dots.
     */
    private fun benefitNames(products: List<ProductItem>): List<String> {
        return products.map { item ->
            when (item.name.lowercase()) {
                "diamond plus" -> "D+"
                "platinum plus" -> "P+"
                "gold plus" -> "G+"
                "select zalvara" -> "Sel"
                "diamond +" -> "D+"
                "platinum +" -> "P+"
                "gold +" -> "G+"
                "gold" -> "G"
                "diamond" -> "D"
                "silver" -> "S"
                else -> ""
            }
        }
    }

    /**
     * Reached only from the centred pager's listener, with a non-negative snap position.
     */
    private fun selectPlan(
        plans: List<ProductItem>,
        position: Int,
    ) {
        trackProductSelected(plans[position])
        if (isTracking) {
            // this.position is the adapter property; the parameter named position is not
            // incremented.
            this.position++
        }
    }

    /**
     * Commits the settled plan. It finds the first MembershipProducts entry and takes its product
     * at selectedIndex. If that product is not personalised, it passes it to onPlanSelected and
     * reports a continue click with isDefault. Nothing happens mid-scroll, when no such entry
     * exists, when selectedIndex is -1 or past the end, or when the plan is personalised.
     */
    fun trackSelectedPlan(isDefault: Boolean) {
        if(isScrollStateIdle) {
            val selectedPlans = getItems()?.firstNotNullOfOrNull {
                return@firstNotNullOfOrNull if (it is MembershipPageState.MembershipProducts) it else null
            }

            selectedPlans?.let {
                val selectedPlan = selectedPlans.list.getOrNull(selectedIndex)
                selectedPlan?.let {
                    if (!selectedPlan.isPersonalized) {
                        this.onPlanSelected(selectedPlan)
                        pp1PlansClickTracking.onContinueButtonClicked(selectedPlan.productCode, isDefault)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The starting value of membershipType, and the only index for which updateTitle shows the
         * diamond title.
         */
        private const val DIAMOND_PLAN = 1
    }

    /**
     * The centred pager's listener reads and writes selectedIndex through these accessors.
     */
    fun getSelectedIndex(): Int {
        return selectedIndex
    }

    fun setSelectedIndex(newValue: Int) {
        selectedIndex = newValue
    }

    /**
     * Routes only MembershipProducts entries to this delegate, which the casts in onBindViewHolder
     * rely on.
     */
    override fun isForViewType(
        items: List<MembershipPageState>,
        position: Int,
    ): Boolean {
        return items[position] is MembershipPageState.MembershipProducts
    }

    /**
     * Payloads are ignored, so every bind rebuilds the whole section, including its nested
     * adapters.
     */
    override fun onBindViewHolder(
        items: List<MembershipPageState>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {
        val vh = holder as PlanViewHolder
        vh.bind2(items[position] as MembershipPageState.MembershipProducts)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            ItemProductsBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        return PlanViewHolder(binding)
    }

    /**
     * Tracking is switched on first because trackProductSelected returns early while it is off.
     * getItems must contain a MembershipProducts entry, or the cast throws. An invalid
     * selectedIndex tracks nothing.
     */
    override fun startTracking() {
        isTracking = true
        val product =
            (getItems()?.firstNotNullOfOrNull {
                return@firstNotNullOfOrNull if (it is MembershipPageState.MembershipProducts) it else null
            }) as MembershipPageState.MembershipProducts
        product.list.getOrNull(selectedIndex)?.let { trackProductSelected(it) }
    }
}
