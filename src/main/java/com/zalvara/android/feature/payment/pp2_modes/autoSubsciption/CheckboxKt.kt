/*
 * Configures a payment-screen checkbox and its discount sticker from a mode of payment's details,
 * picking look and behaviour by the details' type. setupCheckbox is the entry point. It first
 * routes checkbox changes to the caller and the sticker, then sets each type's enabled state,
 * default check, label and visibility. The OPTIN branch also sets up the sticker, whose own change
 * listener rebuilds its text. Clicks on user-changeable checkboxes vibrate with a pattern chosen
 * by the new checked state, and the final checked state is reported once to the caller.
 */
package com.zalvara.android.feature.payment.pp2_modes.autoSubsciption

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Spannable
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zalvara.payments.data.api.model.api_response.FenvoVoDetails
import com.zalvara.payments.data.api.model.api_response.FenvoVoDetails.FenvoVoType
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.CartDetails
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ModeOfPayment
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.payments.widgets.DiscountSticker
import com.yadavshaadi.android.R
import unnamed.spannable

/**
 * Builds the OPTIN label: an optional discount line in a medium typeface at absoluteHeight(150) in
 * the primary dark colour, then the main text at 0.87 relative size in grey.
 */
private fun getNewOptDiscountedCheckboxText(
    checkBox: AppCompatCheckBox,
    fenvoVoDetails: FenvoVoDetails
): Spannable =
    spannable {
        // A blank or whitespace-only discount text drops the whole first line, newline included,
        // so the label is just the main text.
        if (!fenvoVoDetails.discountText.isBlank()) {
            typeface("sans-serif-medium") {
                absoluteHeight(150) {
                    foregroundColor(
                        ContextCompat.getColor(
                            checkBox.context, R.color.colorTextPrimaryDark

                        )
                    ) {
                        text(fenvoVoDetails.discountText)
                        text("\n")
                    }
                }
            }
        }
        relativeSize(0.87f) {
            foregroundColor(
                ContextCompat.getColor(
                    checkBox.context, R.color.grey_3

                )
            ) {
                text(fenvoVoDetails.text)
            }
        }
    }.build()

/**
 * Builds the MANDATORY and OPTOUT label: the same optional discount line at absoluteHeight(100)
 * with lineHeight, then the main text with no extra styling.
 */
private fun getOptDiscountedCheckboxText(
    checkBox: AppCompatCheckBox,
    fenvoVoDetails: FenvoVoDetails
): Spannable =
    spannable {
        if (!fenvoVoDetails.discountText.isBlank()) {
            absoluteHeight(100) {
                lineHeight {
                    foregroundColor(
                        ContextCompat.getColor(
                            checkBox.context, R.color.colorTextPrimaryDark

                        )
                    ) {
                        text(fenvoVoDetails.discountText)
                        text("\n")
                    }
                }
            }
        }
        text(fenvoVoDetails.text)
    }.build()


/**
 * Replaces any click listener already on the view. For a checkbox, the toggle happens before the
 * listener runs, so the predicate reads the new checked state.
 */
@SuppressLint("ClickableViewAccessibility")
private fun View.setHapticOnClick(
    predicate: () -> Boolean
) {
    setOnClickListener {
        vibrateFeedback(predicate)
    }
}

/**
 * Provide haptic feedback to user
 */
private fun View.vibrateFeedback(predicate: () -> Boolean) {
    val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    // If true, one pulse: 60 ms at amplitude 2 on API 26 and above, or 100 ms on older devices. If
    // false, six 30 ms segments at amplitude 20 (180 ms in total, repeat -1 plays them once), or
    // 500 ms on older devices.
    if (predicate()) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(60L, 2))
        } else {
            vibrator.vibrate(100L)
        }
    } else {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(
                VibrationEffect.createWaveform(
                    longArrayOf(30L, 30L, 30L, 30L, 30L, 30L),
                    intArrayOf(20, 20, 20, 20, 20, 20),
                    -1
                )
            )
        } else {
            vibrator.vibrate(500L)
        }
    }
}


fun setupCheckbox(
    modeOfPayment: ModeOfPayment,
    cartDetails: CartDetails,
    checkBox: AppCompatCheckBox,
    discountCheckContainer: ConstraintLayout,
    checkListener: (isChecked: Boolean) -> Unit,
) {
    // Null details return before anything is wired, so the caller gets no initial state callback.
    val fenvoVoDetails = modeOfPayment.fenvoVoDetails ?: return
    val discountSticker = discountCheckContainer.findViewById<DiscountSticker>(R.id.tv_saved)

    // Installed before the branches so the isChecked assignments below also reach the caller and
    // keep the sticker in step; the listener fires only when the state actually changes.
    checkBox.setOnCheckedChangeListener { button, isOn ->
        checkListener(isOn)
        discountSticker.setChecked(isOn)
    }
    when (fenvoVoDetails.fenvoVoType) {

        FenvoVoType.MANDATORY -> {
            // A transparent button drawable hides the box itself, and disabling it keeps the
            // forced checked state from being undone by the user.
            checkBox.buttonDrawable = ColorDrawable(Color.TRANSPARENT)
            checkBox.isEnabled = false
            checkBox.isChecked = true
            checkBox.text = getOptDiscountedCheckboxText(checkBox, fenvoVoDetails)
            checkBox.visibility = View.VISIBLE
        }

        FenvoVoType.OPTOUT -> {
            // The haptic listener is attached before the default is applied; setting isChecked in
            // code does not trigger the click listener, so no vibration happens here.
            checkBox.setHapticOnClick {
                checkBox.isChecked
            }
            checkBox.isChecked = fenvoVoDetails.checkBoxDefaultCheck
            checkBox.isEnabled = true
            checkBox.text = getOptDiscountedCheckboxText(checkBox, fenvoVoDetails)
            checkBox.visibility = View.VISIBLE
        }

        FenvoVoType.OPTIN -> {
            checkBox.setHapticOnClick {
                checkBox.isChecked
            }
            checkBox.isChecked = fenvoVoDetails.checkBoxDefaultCheck
            checkBox.isEnabled = true
            checkBox.text = getNewOptDiscountedCheckboxText(checkBox, fenvoVoDetails)
            checkBox.visibility = View.VISIBLE
            discountSticker.setupDiscountSticker(fenvoVoDetails, cartDetails)
        }

        FenvoVoType.NONE -> {
            checkBox.visibility = View.GONE
        }

        else -> {
        }
    }

    // Needed because the change listener stays silent when the default equals the current state,
    // for example a default of false on an unchecked box.
    checkListener(checkBox.isChecked)

}


private fun DiscountSticker.setupDiscountSticker(
    fenvoVoDetails: FenvoVoDetails,
    cartDetails: CartDetails
) {
    // Installed before setChecked so the default state can flow through the listener and produce
    // the initial text.
    setOnCheckedChangeListener { compoundButton, b ->
        updateDiscountStickerText(
            this, fenvoVoDetails, cartDetails, compoundButton, b
        )
    }
    setChecked(fenvoVoDetails.checkBoxDefaultCheck)

}

private fun updateDiscountStickerText(
    discountSticker: DiscountSticker,
    fenvoVoDetails: FenvoVoDetails,
    cartDetails: CartDetails,
    view: DiscountSticker,
    b: Boolean
) {

    val spannableString = spannable {
        // Checked state: green text reading prefix, value and suffix, trimmed so an empty prefix
        // or suffix leaves no stray space. For example, prefix "Saved", value 10, percent, empty
        // suffix gives "Saved 10%".
        if (b) {
            foregroundColor(
                ContextCompat.getColor(
                    discountSticker.context, R.color.green_9
                )
            ) {
                if (fenvoVoDetails.isDiscountPercent) {
                    text(
                        ("${fenvoVoDetails.discountedReceivedPrefixText} " +
                                "${fenvoVoDetails.discountAmountValue}% " +
                                "${fenvoVoDetails.discountReceivedText}").trim()
                    )
                } else {
                    // Flat amounts use the cart's currency formatting in place of the percent
                    // sign.
                    text(
                        ("${fenvoVoDetails.discountedReceivedPrefixText} " +
                                ZalvaraUtils.getFormattedCurrency(
                                    fenvoVoDetails.discountAmountValue.toString(),
                                    cartDetails.currency
                                ) +
                                " ${fenvoVoDetails.discountReceivedText}").trim()
                    )
                }
            }
        } else {
            // Deselected state shows the amount the user would save
            val amount = if (fenvoVoDetails.isDiscountPercent) {
                "${fenvoVoDetails.discountAmountValue}%"
            } else {
                ZalvaraUtils.getFormattedCurrency(
                    fenvoVoDetails.discountAmountValue.toString(),
                    cartDetails.currency
                )
            }
            // Parts are joined with no spaces added, so any spacing must come from the prefix and
            // suffix strings; this text keeps the default colour.
            text(
                fenvoVoDetails.discountedAmountPrefixDeselected + amount +
                        fenvoVoDetails.discountAmountPercentDeselected
            )
        }
    }
    discountSticker.text = spannableString.build()
}
