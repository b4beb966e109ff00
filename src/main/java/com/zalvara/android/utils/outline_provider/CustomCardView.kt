package com.zalvara.android.utils.outline_provider

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

/**
 * A card whose outline (rounded corners, elevation shadow) clips its content.
 */
class CustomCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    init {
        clipToOutline = true
    }
}
