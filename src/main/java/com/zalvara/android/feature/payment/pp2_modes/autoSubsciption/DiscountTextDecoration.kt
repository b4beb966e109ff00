/*
 * Builds the styled "total payable" text for a cart as a Spannable, using the span builder DSL and
 * ending with build(). A discount changes the output only when discount details are present, their
 * discount value is nonzero and isChecked is true. In that case the original total is struck
 * through and followed by the bold grey discounted amount. For the OPTIN type, an inline italic
 * note follows; for any other type, the discount goes on a new line. Every other case shows just
 * the bold total.
 */
package com.zalvara.android.feature.payment.pp2_modes.autoSubsciption

import android.content.Context
import android.text.Spannable
import androidx.core.content.ContextCompat
import com.zalvara.payments.data.api.model.api_response.FenvoVoDetails
import com.zalvara.payments.data.api.model.api_response.FenvoVoDetails.FenvoVoType
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.CartDetails
import com.zalvara.android.utils.ZalvaraUtils
import com.yadavshaadi.android.R
import unnamed.span

fun getTotalPayableAmount(
    fenvoVoDetails: FenvoVoDetails?,
    totalAmountWithCurrency: String,
    cartDetails: CartDetails,
    isChecked: Boolean,
    context: Context,
): Spannable {
    return span {
        // The label is also added when fenvoVoDetails is null, because the safe call then yields
        // null, which is not OPTIN.
        if (
            fenvoVoDetails?.fenvoVoType != FenvoVoType.OPTIN
        )
            text("Total Amount: ")
        // A zero discount is treated the same as absent details and falls through to the bold
        // total at the final else.
        if (fenvoVoDetails != null && fenvoVoDetails.discountAmountValue != 0) {
            if (isChecked) {
                strikethrough { text(totalAmountWithCurrency) }
                text(" ")
                bold {
                    foregroundColor(ContextCompat.getColor(context, R.color.grey_19)) {
                        // finalDiscountedAmount is turned into a string and then formatted with
                        // the cart's currency.
                        text(
                            ZalvaraUtils.getFormattedCurrency(
                                fenvoVoDetails.finalDiscountedAmount.toString(),
                                cartDetails.currency
                            )
                        )
                    }
                }
                // OPTIN keeps the note on the same line as the amount, smaller, green and italic,
                // after a leading space.
                if (fenvoVoDetails.fenvoVoType == FenvoVoType.OPTIN) {
                    relativeSize(0.8f) {
                        verticalSpan(6f) {
                            foregroundColor(
                                ContextCompat.getColor(
                                    context, R.color.green_9
                                )
                            ) {
                                typeface("sans-serif-medium") {
                                    italic { text(" ${fenvoVoDetails.discountAppliedText}") }
                                }
                            }
                        }
                    }
                } else {
                    // Every non-OPTIN type starts the discount line on its own line.
                    text("\n")
                    relativeSize(0.9f) {
                        bold {
                            foregroundColor(ContextCompat.getColor(context, R.color.green_9)) {
                                // The value is shown as a percentage with a "%" suffix, or else
                                // formatted as currency. trim() drops the stray outer space when
                                // the prefix or suffix is empty. For example, prefix "Get", value
                                // 20 and suffix "" give "Get 20% ", which trims to "Get 20%".
                                if (fenvoVoDetails.isDiscountPercent)
                                    text(
                                        (
                                            "${fenvoVoDetails.discountedReceivedPrefixText} " +
                                                    "${fenvoVoDetails.discountAmountValue}% " +
                                                    "${fenvoVoDetails.discountReceivedText}"
                                        ).trim()
                                    )
                                else
                                    text(
                                        (
                                            "${fenvoVoDetails.discountedReceivedPrefixText} " +
                                                    "${
                                                        ZalvaraUtils.getFormattedCurrency(
                                                            fenvoVoDetails.discountAmountValue.toString(),
                                                            cartDetails.currency
                                                        )
                                                    } " +
                                                    fenvoVoDetails.discountReceivedText
                                        ).trim()
                                    )
                            }
                        }
                    }
                }
            } else {
                // When a discount exists but isChecked is false, only the undiscounted total is
                // shown, with no strikethrough.
                bold {
                    text(totalAmountWithCurrency)
                }
            }
        } else
            bold { text(totalAmountWithCurrency) }
    }.build()
}
