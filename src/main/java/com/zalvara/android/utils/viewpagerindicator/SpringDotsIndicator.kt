package com.zalvara.android.utils.viewpagerindicator

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The page dots under the onboarding carousel.
 */
class SpringDotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
