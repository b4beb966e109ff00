package com.zalvara.android.feature.payment.pp2_modes

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.GstCartState
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.HideGstCart
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.PaymentCartDetails
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ShowGstCart
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ShowGstCart.Entry.AdditionalDiscountEntry
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ShowGstCart.Entry.CartEntry
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ShowGstCart.Entry.GstEntry
import com.zalvara.android.utils.ZalvaraUtils
import kotlin.math.abs

/**
 * Returns HideGstCart when there are no GST cart details or no "gst_row_text"; otherwise builds
 * the full summary.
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
    val gstAmount = this.data.cart_details.gst_amount + scGstAmount
    val afterExtraDiscountToBePaid =
        this.data.cart_details.after_extra_discount_gst_amount + scGstAmount
    val extraDiscountAmount = this.data.cart_details.extra_discount_amount
    // For example, a base of 1099 plus GST of 198 gives 1297.
    val totalAmountWithGst = baseAmount + gstAmount
    // For example, a base of 1099 plus GST after discount of 180, minus an extra discount of 100,
    // gives 1179.
    val afterExtraDiscountWitGst =
        baseAmount + afterExtraDiscountToBePaid - extraDiscountAmount

    val header = this.data.gst_cart_details["header"] ?: "Payment Summary"
    val productName =
        this.data.gst_cart_details["product_duration_subtext"] ?: this.data.cart_details.product_name

    val cartEntry = CartEntry(
        productName = productName,
        baseAmount = ZalvaraUtils.getFormattedCurrency(baseAmount.toString(), currencyCode)
    )

    val gstEntry = GstEntry(
        label = gstRowText,
        originalGst = ZalvaraUtils.getFormattedCurrency(gstAmount.toString(), currencyCode),
        discountedGst = ZalvaraUtils.getFormattedCurrency(
            afterExtraDiscountToBePaid.toString(),
            currencyCode
        )
    )

    // With no positive extra discount this is null, and the null still goes into cartEntries, so
    // readers of the list must skip nulls.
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
        AdditionalDiscountEntry(
            label = extraDiscountText,
            discountedAmount = finalDiscountAmount,
            isAutoApplied = this.data.cart_details.isExtra_discount_auto_applied
        )
    } else {
        null
    }

    // "pay_text" must be present: a missing key throws here instead of hiding the cart.
    return ShowGstCart(
        header = header,
        isDiscountAutoSelected = this.data.cart_details.isExtra_discount_auto_applied,
        payText = this.data.gst_cart_details["pay_text"]!!,
        totalAmountWithGst = totalAmountWithGst,
        afterExtraDiscountWitGst = afterExtraDiscountWitGst,
        afterExtraDiscountWitGstWithCurrency = if (this.data.cart_details.extra_discount_amount > 0) {
            // The formatted after-discount total is only set when an extra discount applies.
            ZalvaraUtils.getFormattedCurrency(
                afterExtraDiscountWitGst.toString(),
                currencyCode
            )
        } else {
            null
        },
        totalAmountWithGstWithCurrency = ZalvaraUtils.getFormattedCurrency(
            totalAmountWithGst.toString(),
            currencyCode
        ),
        productId = this.data.cart_details.id,
        cartEntries = listOf(cartEntry, additionalDiscountEntry, gstEntry)
    )
}
