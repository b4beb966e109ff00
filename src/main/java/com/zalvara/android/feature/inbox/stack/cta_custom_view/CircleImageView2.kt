package com.zalvara.android.feature.inbox.stack.cta_custom_view

import android.content.Context
import android.util.AttributeSet
import com.zalvara.android.utils.CircleImageView

/**
 * The stack cards' circular image: the same circle-cut image view as [CircleImageView].
 */
class CircleImageView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CircleImageView(context, attrs, defStyleAttr)
