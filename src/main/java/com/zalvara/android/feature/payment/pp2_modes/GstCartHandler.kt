/*
 * Builds and drives a payment summary cart. toGstCartState turns cart details into either
 * HideGstCart or a ShowGstCart that holds formatted rows and totals, and GstCartHandler renders
 * that state as bill rows inside the cart view. During init the handler adds one row per entry in
 * list order, then pushes the current total and payable amount to the activity and its delegate
 * and reports the applied state to the tracker. If an extra discount is not yet applied, tapping
 * its button runs an animation chain that restyles the total and calls updatePaymentTotal again
 * with the discount applied.
 */
package com.zalvara.android.feature.payment.pp2_modes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import animator.ViewAnimator
import collections.elementOrNull
import com.airbnb.lottie.LottieAnimationView
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.GstCartState
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.HideGstCart
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ShowGstCart
import com.yadavshaadi.android.R
import tracking.GstCartTracker
import unnamed.span
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.PaymentCartDetails
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ShowGstCart.Entry.AdditionalDiscountEntry
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ShowGstCart.Entry.CartEntry
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ShowGstCart.Entry.GstEntry
import com.zalvara.android.utils.ZalvaraUtils
import kotlin.math.abs

/**
 * All setup happens in init. Besides the two constructor properties, the handler keeps only the
 * views it looks up, and later callbacks reach those views through the handler.
 */
internal class GstCartHandler(
    paymentModesActivity: PaymentModesActivity,
    rootView: ViewGroup,
    private val gstCartState: GstCartState,
    private val gstCartTracker: GstCartTracker
) {
    private val gstCart: ViewGroup = rootView.findViewById(R.id.gst_cart)
    private val border: View = rootView.findViewById(R.id.border3)
    private val billContents: LinearLayout = gstCart.findViewById(R.id.bill_contents)

    private val expandedView: ViewGroup = gstCart.findViewById(R.id.expanded_view)
    private val totalPayTextExpanded: TextView = gstCart.findViewById(R.id.tv_total_payable)
    private val totalAmountExpanded: TextView = gstCart.findViewById(R.id.tv_total_amount)


    init {
        // A GstCartState that is neither HideGstCart nor ShowGstCart leaves the cart and border
        // visibility unchanged.
        if (gstCartState == HideGstCart) {
            gstCart.visibility = View.GONE
            border.visibility = View.GONE
        } else if (gstCartState is ShowGstCart) {
            //Expanded view texts
            totalPayTextExpanded.text = gstCartState.totalText
            // With the discount applied, the expanded total shows the discounted price, and falls
            // back to the full price when discountedPriceText is null.
            totalAmountExpanded.text = if (gstCartState.isAdditionalDiscountApplied)
                gstCartState.discountedPriceText ?: gstCartState.totalPriceText
            else
                gstCartState.totalPriceText

            // Rows appear in list order, which toGstCartState builds as the product row, then the
            // optional discount row, then the GST row.
            gstCartState.cartEntry.forEach { cardEntry ->
                when (cardEntry) {
                    is ShowGstCart.Entry.CartEntry -> populateCartEntry(rootView, cardEntry)
                    is ShowGstCart.Entry.AdditionalDiscountEntry -> populateAdditionalDiscountEntry(paymentModesActivity, rootView,
                        gstCartState, cardEntry)
                    is ShowGstCart.Entry.GstEntry -> populateGstEntry(cardEntry, gstCartState.isAdditionalDiscountApplied)
                }
            }

            // This runs after the rows are added. When the discount is already applied, the GST
            // row already exists, so only that row's cost is updated here.
            updatePaymentTotal(paymentModesActivity, gstCartState.isAdditionalDiscountApplied, gstCartState)

            // The cart and border become visible only after all rows and totals are set.
            gstCart.visibility = View.VISIBLE
            border.visibility = View.VISIBLE
        }
    }

    /**
     * Inflates the discount-offer row. If the cart already has the discount applied, only the
     * applied view shows. Otherwise the apply button starts animateVisibilitySwap and passes this
     * handler, so the later callback can reach the expanded total views.
     */
    private fun populateAdditionalDiscountEntry(
        activity: PaymentModesActivity,
        gstCartView: ViewGroup,
        cart: ShowGstCart,
        entry: ShowGstCart.Entry.AdditionalDiscountEntry
    ) {
        val billItemOffer = LayoutInflater.from(gstCartView.context)
            .inflate(R.layout.layout_bill_item_offer, billContents, false)
        val tvBillItemText1 = billItemOffer.findViewById<TextView>(R.id.tv_bill_item_1)
        val tvBillItemText2 = billItemOffer.findViewById<TextView>(R.id.tv_bill_item_2)
        val billItemCost = billItemOffer.findViewById<TextView>(R.id.tv_bill_cost)
        val btnApplyOffer = billItemOffer.findViewById<TextView>(R.id.btn_apply_offer)

        val offerContainer = billItemOffer.findViewById<ViewGroup>(R.id.offer_container)

        // The lightning animation plays at 0.7 speed and starts on the first layout of the cart
        // view after the listener below is added.
        val lavLightning = billItemOffer.findViewById<LottieAnimationView>(R.id.lottie_animation)
            .apply {
                setAnimation(R.raw.bolt_animation)
                speed = 0.7f
            }


        val offerAppliedContainer = billItemOffer.findViewById<ViewGroup>(R.id.offer_applied_container)

        /**
         * Loading views shown while the offer is being applied
         */
        val loadingView1 = billItemOffer.findViewById<View>(R.id.loading_1)
        val loadingView2 = billItemOffer.findViewById<View>(R.id.loading_2)

        gstCartView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {

            // Remove the listener immediately so it runs only on the next layout.
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                v.removeOnLayoutChangeListener(this)
                lavLightning.playAnimation()
            }
        })

        tvBillItemText1.text = entry.text
        // Both text views get the same text; the second one is faded in by the apply animation.
        tvBillItemText2.text = entry.text
        billItemCost.text = entry.amount

        if (cart.isAdditionalDiscountApplied) {
            // When already applied, the applied container is shown at full alpha without
            // animation, and the offer container is removed from layout.
            offerAppliedContainer.alpha = 1f
            offerContainer.visibility = View.GONE
        } else {
            btnApplyOffer.setOnClickListener {
                animateVisibilitySwap(
                    offerContainer,
                    offerAppliedContainer,
                    btnApplyOffer,
                    loadingView1,
                    loadingView2,
                    tvBillItemText2,
                    billItemCost,
                    cart,
                    this,
                    activity
                )
            }
        }

        // The row is appended after any earlier rows, once its listener and click handler are in
        // place.
        billContents.addView(billItemOffer)
    }

    /**
     * Appends a plain product row showing the entry's text and amount.
     */
    private fun populateCartEntry(rootView: ViewGroup, entry: ShowGstCart.Entry.CartEntry) {
        val billItem = LayoutInflater.from(rootView.context)
            .inflate(R.layout.layout_bill_item, billContents, false)
        val tvBillItemText = billItem.findViewById<TextView>(R.id.tv_bill_item)
        val billItemCost = billItem.findViewById<TextView>(R.id.tv_bill_cost)

        tvBillItemText.text = entry.text
        billItemCost.text = entry.amount
        billContents.addView(billItem)
    }

    /**
     * Looks for the GST row by the gst_cart id it was given when first inflated. If the row
     * exists, only its cost is set to the discounted GST amount. Otherwise a new row is inflated,
     * tagged with that id, and its cost is chosen by the flag. This lets updatePaymentTotal pass
     * the same entry again without adding a second row. A null entry does nothing.
     */
    private fun populateGstEntry(entry: ShowGstCart.Entry.GstEntry?, isAdditionalDiscountApplied: Boolean) {
        entry?.let { gstEntry ->
            billContents.findViewById<View>(R.id.gst_cart)
                ?.let { gstEntry ->
                    gstEntry.findViewById<TextView>(R.id.tv_bill_cost).text =
                        entry.discountedGstAmount
                }
                ?: kotlin.run {
                    val gstItem = LayoutInflater.from(billContents.context)
                        .inflate(R.layout.layout_bill_item, billContents, false).apply {

                            // This id marks the row, so later calls find and update it instead of
                            // adding another.
                            id = R.id.gst_cart

                            val tvBillItemText = findViewById<TextView>(R.id.tv_bill_item)
                            val billItemCost = findViewById<TextView>(R.id.tv_bill_cost)
                            tvBillItemText.text = gstEntry.text

                            if (isAdditionalDiscountApplied)
                                billItemCost.text = gstEntry.discountedGstAmount
                            else
                                billItemCost.text = gstEntry.gstAmount
                        }

                    billContents.addView(gstItem)
                }
        }

    }

    private fun updatePaymentTotal(activity: PaymentModesActivity, isAdditionalDiscountApplied: Boolean, cart: ShowGstCart) {
        // Each call sets the delegate's applied flag, the activity total and the payable amount,
        // and sends one tracker event, so both init and a later apply report.
        activity.paymentModeDelegate.setAdditionalDiscountApplied(isAdditionalDiscountApplied)

        if (isAdditionalDiscountApplied) {
            // The first GstEntry in the list is used; with none, this is null and populateGstEntry
            // then does nothing.
            val firstEntry = cart.cartEntry.filterIsInstance<ShowGstCart.Entry.GstEntry>().firstOrNull()
            populateGstEntry(firstEntry, isAdditionalDiscountApplied)

            // The discounted price text replaces the full price as both the shown total and the
            // payable amount.
            activity.setTotalAmount(cart.discountedPriceText.toString())
            activity.paymentModeDelegate.setPayableAmount(cart.discountedPriceText)
        } else {
            activity.setTotalAmount(cart.totalPriceText)
            activity.paymentModeDelegate.setPayableAmount(cart.totalPriceText)
        }

        gstCartTracker.track(cart.cartId, isAdditionalDiscountApplied)
    }

    private fun animateVisibilitySwap(
        offerContainer: ViewGroup,
        offerAppliedContainer: ViewGroup,
        btnApplyOffer: TextView,
        loadingView1: View,
        loadingView2: View,
        tvBillItemText2: TextView,
        billItemCost: TextView,
        gstCartState: ShowGstCart,
        handler: GstCartHandler,
        activity: PaymentModesActivity
    ) {
        // Clicking is turned off before animating so further taps are ignored; nothing in this
        // class turns it back on.
        btnApplyOffer.isClickable = false

        // The discount is applied from the onStart of the last step in this chain, so the totals
        // change as the cost row begins to appear, not at the moment of the tap.
        ViewAnimator
            .animate(offerContainer)
            .fadeOut()
            .duration(300)
            .start()
            .thenAnimate(offerAppliedContainer)
            .fadeIn()
            .onStart {
                // The loading views are made visible when the applied container starts fading in,
                // so the next step can fade them out.
                showLoadingViews(
                    loadingView1,
                    loadingView2
                )
            }
            .duration(600)
            .animateTogether(loadingView1, loadingView2)
            .fadeOut()
            .andAnimate(tvBillItemText2)
            .duration(600)
            .fadeIn()
            .andAnimate(billItemCost)
            .duration(600)
            .fadeIn()
            .decelerate()
            .translationY(20f, 0f)
            .startDelay(400)
            .onStart { animateDiscountApplied(gstCartState, handler, activity) }
            .onStop { noOp() }
            .start()
    }

    private fun showLoadingViews(
        loadingView1: View,
        loadingView2: View
    ) {
        loadingView1.visibility = View.VISIBLE
        loadingView2.visibility = View.VISIBLE
    }

    private fun animateDiscountApplied(
        gstCartState: ShowGstCart,
        handler: GstCartHandler,
        activity: PaymentModesActivity
    ) {
        // Nothing happens when there is no discounted price text. toGstCartState leaves it null
        // when the extra discount is not positive, and the totals then stay at the full price.
        gstCartState.discountedPriceText?.let {

            with(handler.expandedView) {
                val autoTransition = AutoTransition().apply {
                    setDuration(600)
                }
                // The delayed transition animates, over 600 ms, the layout change of the expanded
                // view caused by setting the new total text.
                TransitionManager.beginDelayedTransition(this, autoTransition)
            }

            // The total becomes the old price struck through at 0.8 size in sans-serif, then three
            // spaces, then the discounted price at normal size.
            handler.totalAmountExpanded.text =
                span {
                    typeface("sans-serif") {
                        relativeSize(0.8f) {

                            strikethrough {
                                text(gstCartState.totalPriceText)
                            }
                            text("   ")
                        }
                    }
                    text(gstCartState.discountedPriceText)
                }.build()

            // Passing true updates the existing GST row to the discounted GST, sets the payable
            // amount to the discounted price and records a tracking event for the applied
            // discount.
            handler.updatePaymentTotal(activity, true, gstCartState)
        }
    }

    private fun noOp() = Unit
}

/**
 * Returns HideGstCart when the GST details map is missing or has no "gst_row_text". The map must
 * also hold "pay_text", because that key is read with !!.
 */
fun PaymentCartDetails.toGstCartState(isZalvaraCaresSelected: Boolean): GstCartState {
    if (this.data.gst_cart_details == null) return HideGstCart

    val gstRowText = this.data.gst_cart_details["gst_row_text"] ?: return HideGstCart

    val currencyCode = this.data.cart_details.currency

    // Zalvara Care amounts count only when the flag is set and an extra product's name contains
    // "Zalvara Care"; otherwise both are 0.
    val (scExtraAmount, scGstAmount) = if (this.data.extra_products.isNotEmpty()) {
        val zalvaraCare =
            this.data.extra_products.find { isZalvaraCaresSelected && it.name.contains("Zalvara Care") }
        zalvaraCare?.run { amount to gst_amount } ?: (0 to 0)
    } else {
        0 to 0
    }

    // The price is truncated to a whole number, so a price of 999.50 with a discount of 100 and
    // Zalvara Care of 200 gives 999 - 100 + 200 = 1099.
    val baseAmount =
        this.data.cart_details.price.toDouble().toInt() - this.data.cart_details.discounted_amount.toInt() + scExtraAmount
    // Both GST figures, with and without the extra discount, add the care GST; for example, GST
    // 180 plus care GST 36 gives 216.
    val gstAmount = this.data.cart_details.gst_amount + scGstAmount
    val afterExtraDiscountToBePaid =
        this.data.cart_details.after_extra_discount_gst_amount + scGstAmount
    val extraDiscountAmount = this.data.cart_details.extra_discount_amount
    // Continuing the example, a base of 1099 plus GST 216 gives a total of 1315. With an
    // after-discount GST of 198 and an extra discount of 110, the discounted total is 1099 + 198 -
    // 110 = 1187.
    val totalAmountWithGst = baseAmount + gstAmount
    val afterExtraDiscountWitGst =
        baseAmount + afterExtraDiscountToBePaid - extraDiscountAmount

    // A missing header falls back to the fixed title, and a missing duration subtext falls back to
    // the product name.
    val header = this.data.gst_cart_details["header"] ?: "Payment Summary"
    val productName =
        this.data.gst_cart_details["product_duration_subtext"] ?: this.data.cart_details.product_name

    // Each amount is formatted in the cart currency from the string of its whole-number value.
    val cartEntry = CartEntry(
        text = productName,
        amount = ZalvaraUtils.getFormattedCurrency(baseAmount.toString(), currencyCode)
    )

    val gstEntry = GstEntry(
        text = gstRowText,
        gstAmount = ZalvaraUtils.getFormattedCurrency(gstAmount.toString(), currencyCode),
        discountedGstAmount = ZalvaraUtils.getFormattedCurrency(
            afterExtraDiscountToBePaid.toString(),
            currencyCode
        )
    )

    // With no positive extra discount this is null and is left out of cartEntry.
    val additionalDiscountEntry = if (this.data.cart_details.extra_discount_amount > 0) {
        val extraDiscountText = this.data.cart_details.extra_discount_text
        var finalDiscountAmount = ZalvaraUtils.getFormattedCurrency(
            abs(extraDiscountAmount).toString(),
            currencyCode
        )
        // A positive discount is shown as a deduction
        if (extraDiscountAmount > 0) {
            finalDiscountAmount = "-" + ZalvaraUtils.getFormattedCurrency(
                extraDiscountAmount.toString(),
                currencyCode
            )
        }
        // The entry's isApplied and the cart's isAdditionalDiscountApplied come from the same
        // auto-applied field, and a null discount text becomes an empty string.
        AdditionalDiscountEntry(
            text = extraDiscountText.orEmpty(),
            amount = finalDiscountAmount,
            isApplied = this.data.cart_details.isExtra_discount_auto_applied
        )
    } else {
        null
    }

    return ShowGstCart(
        header = header,
        isAdditionalDiscountApplied = this.data.cart_details.isExtra_discount_auto_applied,
        totalText = this.data.gst_cart_details["pay_text"]!!,
        totalAmount = totalAmountWithGst,
        discountedAmount = afterExtraDiscountWitGst,
        discountedPriceText = if (this.data.cart_details.extra_discount_amount > 0) {
            ZalvaraUtils.getFormattedCurrency(
                afterExtraDiscountWitGst.toString(),
                currencyCode
            )
        } else {
            null
        },
        totalPriceText = ZalvaraUtils.getFormattedCurrency(
            totalAmountWithGst.toString(),
            currencyCode
        ),
        cartId = this.data.cart_details.id,
        cartEntry = listOfNotNull(cartEntry, additionalDiscountEntry, gstEntry)
    )
}
