/*
 * Turns a payment response into cart summary rows: a product row, an optional discount row, up to
 * two additional-discount rows, add-on rows, a total row and an optional savings line. Whether the
 * perc block or the amount block of the response is read decides which fields feed each row; perc
 * wins when both are present. Every money string gets its prefix from currencyPrefix, and most
 * pass through a grouping DecimalFormat. The experiment bucket only changes how the product name
 * and tenure are joined.
 */
package app.cart.pricing

import com.zalvara.android.data.network.soa_api.payment.PtpResponseData
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import java.text.DecimalFormat

/**
 * Response -> UI mapper for cart pricing.
 *
 * Converts a PtpResponseData into CartDetails2.
 */
class CartPriceMapper(
    private var ptpWithTimer: ExperimentBucket
) {

    /**
     * Matches "inr" case-insensitively to "₹", with a trailing space only if withSpaceAfter is
     * true (every caller here passes false); any other code is followed by a space, e.g. "USD
     * 1,200".
     */
    private fun currencyPrefix(currency: String, withSpaceAfter: Boolean): String {
        return if (currency.equals("inr", true)) {
            "₹" + (if (withSpaceAfter) " " else "")
        } else {
            currency + " "
        }
    }

    /**
     * Called from toCartDetails when amount.additional_discount is above 0; returns the
     * discounted-amount row and the additional-discount row.
     */
    private fun amountDiscountRows(
        ptpResponseData: PtpResponseData,
        currencyFormatter: DecimalFormat
    ): Pair<CartSummaryRow, CartSummaryRow> {
        val discountedAmountVal = currencyPrefix(ptpResponseData.currency, false) + currencyFormatter.format(
            ptpResponseData.amount.original_discount
        )
        val discountedAmount = CartSummaryRow("Discounted Amount", discountedAmountVal, bold = true)

        // The discount_perc boolean decides whether the percentage appears in the label, e.g.
        // "Additional Discount (10%)".
        val addDiscountLabel =
            if (ptpResponseData.amount.discount_perc) {
                "Additional Discount (${ptpResponseData.amount.additional_perc}%)"
            } else {
                "Additional Discount"
            }

        // The additional discount is appended raw, without the grouping formatter.
        val addDiscountVal = "- ${currencyPrefix(ptpResponseData.currency, false)} ${ptpResponseData.amount.additional_discount}"
        val additionalDiscount = CartSummaryRow(addDiscountLabel, addDiscountVal, bold = true)
        return discountedAmount to additionalDiscount
    }

    /**
     * Percentage-based counterpart of amountDiscountRows, reading the perc block instead.
     */
    private fun percDiscountRows(
        ptpResponseData: PtpResponseData,
        currencyFormatter: DecimalFormat
    ): Pair<CartSummaryRow, CartSummaryRow> {
        val discountedAmountVal = currencyPrefix(ptpResponseData.currency, false) + currencyFormatter.format(
            ptpResponseData.perc.original_perc_amount
        )
        val discountedAmount = CartSummaryRow("Discounted Amount", discountedAmountVal, bold = true)

        val addDiscountLabel =
            if (ptpResponseData.perc.additional_discount_perc) {
                "Additional Discount (${ptpResponseData.perc.additional_perc}%)"
            } else {
                "Additional Discount"
            }

        val addDiscountVal = "- ${currencyPrefix(ptpResponseData.currency, false)}${ptpResponseData.perc.additional_perc_amount}"
        val additionalDiscount = CartSummaryRow(addDiscountLabel, addDiscountVal, bold = true)
        return discountedAmount to additionalDiscount
    }

    /**
     * The perc block is checked first; e.g. original_discount_amount 500 plus
     * additional_perc_amount 100 gives "Save ₹600" for INR. Null means no bottom text, including
     * when both blocks are absent.
     */
    private fun saveLabel(ptpResponseData: PtpResponseData): String? {
        return when {
            ptpResponseData.perc != null && ptpResponseData.perc.original_perc_amount > 0 -> {
                val savings =
                    ptpResponseData.perc.original_discount_amount + (ptpResponseData.perc?.additional_perc_amount ?: 0)
                "Save ${currencyPrefix(ptpResponseData.currency, false)}$savings"
            }

            ptpResponseData.amount != null && ptpResponseData.amount.original_discount > 0 -> {
                val savings =
                    ptpResponseData.amount.original_discount_total + (ptpResponseData.amount?.additional_discount ?: 0)
                "Save ${currencyPrefix(ptpResponseData.currency, false)}$savings"
            }
            else -> null
        }
    }

    fun toCartDetails(ptpResponseData: PtpResponseData): CartDetails2 {
        // Groups digits by three with no decimals and default half-even rounding, e.g. 12345.6
        // becomes "12,346".
        val currencyFormatter = DecimalFormat("#,###,###")

        // The base price comes from perc, else amount, else the top-level product_amount.
        val baseAmountFormatted =
            when {
                ptpResponseData.perc != null ->
                    "${currencyPrefix(ptpResponseData.currency, false)}${currencyFormatter.format(ptpResponseData.perc.original_amount)}"

                ptpResponseData.amount != null ->
                    "${currencyPrefix(ptpResponseData.currency, false)}${currencyFormatter.format(ptpResponseData.amount.original_amount)}"

                else ->
                    "${currencyPrefix(ptpResponseData.currency, false)}${currencyFormatter.format(ptpResponseData.product_amount)}"
            }

        ptpResponseData.product_tenure

        // Tenure 1 gives "(1 Month)" and any other value the plural, e.g. "(12 Months)".
        var durationLabel = if (ptpResponseData.product_tenure == 1)
            "(${ptpResponseData.product_tenure} Month)"
        else
            "(${ptpResponseData.product_tenure} Months)"

        // Bucket B puts the product name on its own line above the tenure; every other bucket
        // joins them with a space.
        if (ptpWithTimer == ExperimentBucket.B) {
            durationLabel = ptpResponseData.name + "\n" + durationLabel
        } else {
            durationLabel = ptpResponseData.name + " " + durationLabel
        }

        val productRow = CartSummaryRow(title = durationLabel, value = baseAmountFormatted)

        val discountLabel = if (ptpResponseData.perc != null) {
            "Discount (${ptpResponseData.perc.original_perc}%)"
        } else {
            "Discount"
        }

        // With an additional discount flagged, the discount row shows only the original discount;
        // otherwise it shows total_save. With neither block present, the value is empty and the
        // row is dropped below.
        val discountValue = when {
            ptpResponseData.perc != null -> {
                if (ptpResponseData.perc.additional_discount_perc) {
                    "- ${currencyPrefix(ptpResponseData.currency, false)}${currencyFormatter.format(ptpResponseData.perc.original_discount_amount)}"
                } else {
                    "- ${currencyPrefix(ptpResponseData.currency, false)}${currencyFormatter.format(ptpResponseData.total_save)}"
                }
            }
            ptpResponseData.amount != null -> {
                if (ptpResponseData.amount.discount_perc) {
                    "- ${currencyPrefix(ptpResponseData.currency, false)}${currencyFormatter.format(ptpResponseData.amount.original_discount_total)}"
                } else {
                    "- ${currencyPrefix(ptpResponseData.currency, false)}${currencyFormatter.format(ptpResponseData.total_save)}"
                }
            }
            else -> ""
        }

        // Null when both perc and amount are absent; null rows stay in the list built below.
        val discountRow = if (ptpResponseData.perc != null || ptpResponseData.amount != null) {
            CartSummaryRow(title = discountLabel, value = discountValue, bold = true, positive = true)
        } else null

        // Perc is checked before amount; if neither has an additional amount above 0, both rows
        // are null.
        val (secondRow, thirdRow) = when {
            ptpResponseData.perc?.let { it.additional_perc_amount > 0 } == true -> percDiscountRows(ptpResponseData, currencyFormatter)
            ptpResponseData.amount?.let { it.additional_discount > 0 } == true -> amountDiscountRows(ptpResponseData, currencyFormatter)
            else -> null to null
        }

        // Null add-ons and add-ons without a description are dropped; their amounts are shown
        // unformatted.
        val addonsRows = ptpResponseData.addons?.let {
            it.filterNotNull().filter { addon -> addon.description != null }
                .map { addon -> CartSummaryRow(title = addon.description, value = "${currencyPrefix(ptpResponseData.currency, false)}${addon.amount}") }
        } ?: emptyList()

        val totalAmountVal = "${currencyPrefix(ptpResponseData.currency, false)}${currencyFormatter.format(ptpResponseData.total_amount)}"
        val totalRow = CartTotalRow("Total Amount", totalAmountVal)

        // The list may hold null entries for absent rows, and CartDetails2 receives it as is.
        val rowsList = listOf(productRow, discountRow, secondRow, thirdRow) + addonsRows
        val bottomText = saveLabel(ptpResponseData)

        return CartDetails2(
            bottomText = bottomText,
            rows = rowsList,
            totalRow = totalRow
        )
    }
}
