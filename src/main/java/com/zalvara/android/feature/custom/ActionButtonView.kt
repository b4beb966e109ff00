/*
 * Every instance is set up once, whether inflated from XML or built in code.
 */
package com.zalvara.android.feature.custom

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * A card's action button (accept, decline): a clickable, centred label.
 */
class ActionButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
        isClickable = true
        // Focusable as well, so keyboard and accessibility navigation reach it.
        isFocusable = true
    }
}
