/*
 * Groups the checkbox, discount container and discount sticker views so they can be passed around
 * as one value.
 */
package com.zalvara.android.feature.payment.pp2_modes.autoSubsciption

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalvara.payments.widgets.DiscountSticker

data class FenvoVoViews(
    val checkbox: AppCompatCheckBox,
    val discountContainer: ConstraintLayout,
    val discountSticker: DiscountSticker
)
