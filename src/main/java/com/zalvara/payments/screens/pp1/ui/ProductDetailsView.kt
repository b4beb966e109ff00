/*
 * Shows a vertical list of upgrade plans for a PP1Page and connects it to the host's toolbar,
 * status bar and tracking. Construction builds the adapter from the factory first. It then
 * inflates the binding and, in order, binds the title and toolbar, applies the theme colour,
 * attaches the adapter and scroll listener, and wires the continue button. Each scroll reports the
 * topmost relevant row to ProductSwipeTracker. In the design experiment, scrolling also switches
 * between the continue button and the adapter's order summary. The adapter hands back its
 * OfferCountdown through a callback, and the view drops that reference when it is detached.
 */
package com.zalvara.payments.screens.pp1.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EdgeEffect
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.family.di.ProductSwipeTracker
import app.listeners.ScrollListener
import app.offer.timer.OfferCountdown as OfferCountDownTimer
import app.payment.ui.PaymentProductDetailsBinding
import app.payments.ordersummary.PaymentPageState
import com.zalvara.payments.data.api.model.ProductItem
import lordetor.parseColorOrDefault
import payments.flow.UpgradePlansAdapter
import payments.flow.UpgradePlansAdapterFactory

@SuppressLint("ViewConstructor")
internal class ProductDetailsView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
    paymentSource: String,
    private val pp11Page: PaymentPageState.PP1Page,
    productSelected: (ProductItem) -> Unit,
    onTooltipClicked: () -> Unit,
    private val onToolbarReady: (toolbar: Toolbar, isShowBackArrow: Boolean, isShowSkipButton: Boolean) -> Unit,
    adapterFactory: UpgradePlansAdapterFactory,
    private val paymentProductTracking: ProductSwipeTracker,
    requestConsultation: (String?, String) -> Unit,
    private val isPp1DesignPhase1Experiment: Boolean
) : FrameLayout(context, attrs, defStyleAttr), ScrollListener {

    /**
     * Declared before binding so it already exists when binding's apply block calls setAdapter.
     * This view is passed as the adapter's ScrollListener, and onOfferCountDownInitialized is the
     * callback that hands back its countdown.
     */
    private val adapter: UpgradePlansAdapter = adapterFactory.create(
        pagerInterface = this,
        paymentSource = paymentSource,
        themeColor = parseColorOrDefault(pp11Page.themeColor),
        offerCountDownTimerFactory = this::onOfferCountDownInitialized,
        onPlanSelected = productSelected,
        onTooltipClicked = onTooltipClicked,
        requestConsultation = requestConsultation,
        isPp1DesignPhase1Experiment = isPp1DesignPhase1Experiment
    )
    /**
     * Inflates with attachToParent true, so the layout becomes this FrameLayout's child. The four
     * setup calls run during construction, in this order.
     */
    private val binding: PaymentProductDetailsBinding = PaymentProductDetailsBinding
        .inflate(LayoutInflater.from(context), this, true)
        .apply {
            bindTitle(this, pp11Page.title)
            applyBackgroundColor(this, pp11Page.themeColor)
            setAdapter(this)
            setContinueButtonListener(this)
        }
    private var offerCountDownTimer: OfferCountDownTimer? = null
    override var scrolledPercentage: Double = 0f.toDouble()

    private fun onOfferCountDownInitialized(offerCountDownTimer: OfferCountDownTimer) {
        this.offerCountDownTimer = offerCountDownTimer
    }

    /**
     * One parsed colour is used for the list's overscroll glow, the app bar and the status bar.
     * The edge effect factory gives every new overscroll effect that colour.
     */
    private fun applyBackgroundColor(binding: PaymentProductDetailsBinding, backgroundColor: String) {
        try {
            val parsedColor = parseColorOrDefault(backgroundColor)
            binding.productDetailsList.edgeEffectFactory = object : RecyclerView.EdgeEffectFactory() {
                override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect {
                    return EdgeEffect(view.context).apply {
                        color = parsedColor
                    }
                }
            }
            binding.appBar.setBackgroundColor(parsedColor)
            setStatusBarColor(parsedColor)
        } catch (e: Exception) {
            // Any exception re-applies everything with this fixed colour.
            applyBackgroundColor(binding, "#FF5A60")
        }
    }

    /**
     * The host receives the toolbar together with both visibility flags. The title is centred only
     * when neither the back arrow nor the skip button shows. The cast assumes the title's layout
     * params are Toolbar.LayoutParams.
     */
    private fun bindTitle(binding: PaymentProductDetailsBinding, title: String) {
        binding.title.text = title
        onToolbarReady(binding.toolbar, pp11Page.showBackArrow, pp11Page.showSkipButton)
        if (!pp11Page.showSkipButton && !pp11Page.showBackArrow) {
            binding.title.apply {
                layoutParams = (layoutParams as Toolbar.LayoutParams).apply {
                    gravity = Gravity.CENTER
                }
            }
        }
    }

    private fun attachScrollListener(
        binding: PaymentProductDetailsBinding,
        layoutManager: LinearLayoutManager
    ) {
        // The visible rows are rebuilt from scratch on every scroll callback, so only the latest
        // positions are used.
        val onScrollListener = object : RecyclerView.OnScrollListener() {
            private val visibleItems = mutableListOf<View>()

            // Read once on first use. On a 2000 px screen, the quarter threshold is 500 and the
            // fifteen percent threshold is 300.
            private val screenHeight by lazy {
                context.resources.displayMetrics.heightPixels
            }
            private val quarterScreenHeight by lazy {
                screenHeight * 0.25
            }
            private val fifteenPercentScreenHeight by lazy {
                screenHeight * 0.15
            }

            // Scrolling down drops rows that start above 15% of the screen and reach its bottom.
            // On 2000 px, a row spanning 200 to 2100 is skipped. Scrolling up drops rows that
            // start above the top and end within the top quarter, such as -100 to 400. The first
            // remaining row is reported, and nothing is reported when none remain.
            private fun selectTopmostVisibleItem(recyclerView: RecyclerView, dy: Int) {
                val selectedItem =
                    if (dy >= 0) {
                        // Scrolling Down E.g. View1 -> View2 -> View3
                        visibleItems.filterNot { view ->
                            view.top < fifteenPercentScreenHeight && view.bottom >= screenHeight
                        }
                    } else {
                        // Scrolling Up E.g. View3 -> View2 -> View1
                        visibleItems.filterNot { view ->
                            view.top < 0 && view.bottom <= quarterScreenHeight
                        }
                    }

                if (selectedItem.isNotEmpty()) {
                    paymentProductTracking
                        .onViewHolderChanged(
                            recyclerView.getChildViewHolder(selectedItem.first())
                        )
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                visibleItems.clear()
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                val lastCompletelyVisible = layoutManager.findLastCompletelyVisibleItemPosition()
                // Positions whose view is not laid out are skipped instead of stopping the loop.
                for (i in (firstVisibleItemPosition)..(lastVisibleItemPosition)) {
                    val child = layoutManager.findViewByPosition(i) ?: continue
                    visibleItems.add(child)
                }

                selectTopmostVisibleItem(recyclerView, dy)
                // Prefers the last fully visible position: 0 or 1 counts as closed, which shows
                // the button and hides the summary, while 3 hides the button and shows the
                // summary. If no row is fully visible (-1), it falls back to the last partly
                // visible position with the looser `<= 2` rule.
                if (isPp1DesignPhase1Experiment) {
                    if (lastCompletelyVisible > -1) {
                        val isClosedState = lastCompletelyVisible < 2
                        binding.continueButtonLayout.visibility = if (isClosedState) View.VISIBLE else View.GONE
                        adapter.setOrderSummaryVisible(!isClosedState)
                    } else if (lastVisibleItemPosition > -1) {
                        val isClosedState = lastVisibleItemPosition <= 2
                        binding.continueButtonLayout.visibility = if (isClosedState) View.VISIBLE else View.GONE
                        adapter.setOrderSummaryVisible(!isClosedState)
                    }
                }
            }
        }
        binding.productDetailsList.addOnScrollListener(onScrollListener)
    }

    private fun setAdapter(binding: PaymentProductDetailsBinding) {
        val layoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        )
        with(binding.productDetailsList) {
            this.layoutManager = layoutManager
            // Caching one fewer than the list size keeps most off-screen rows bound instead of
            // rebinding them on scroll.
            setItemViewCacheSize(pp11Page.list.size - 1)
            adapter = this@ProductDetailsView.adapter
        }
        adapter.setItems(pp11Page.list)
        attachScrollListener(binding, layoutManager)
    }

    private fun setContinueButtonListener(binding: PaymentProductDetailsBinding) {
        binding.actionButton.setOnClickListener { view -> onContinueClicked(view) }
    }

    /**
     * Continue does not advance directly. It asks the adapter to open the order summary bottom
     * sheet in its all-loading state.
     */
    private fun onContinueClicked(view: View) {
        adapter.showOrderSummaryBottomSheet(allLoading = true)
    }

    private fun setStatusBarColor(color: Int) {
        // Only an AppCompatActivity host has a window to colour; any other context leaves it as is.
        val window = (context as? AppCompatActivity)?.window
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window?.statusBarColor = color
    }

    /**
     * Scrolls smoothly to the last adapter item, the far end of the list.
     */
    override fun reset() {
        binding.productDetailsList.smoothScrollToPosition(adapter.itemCount - 1)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Releases the countdown reference the adapter handed over, so this view no longer holds
        // it after detach.
        offerCountDownTimer = null
    }

    /**
     * Forwards the selection state straight to the adapter, which owns how rows show it.
     */
    fun updateProductType(isProductSelected: Boolean, productType: String) {
        adapter.updateProductState(isProductSelected, productType)
    }
}
