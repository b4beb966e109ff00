/*
 * Extends CustomCTAView with a flag for the visibility of bottom action buttons, using the same
 * three constructor overloads.
 */
package com.zalvara.android.feature.profile.detail.design

import android.content.Context
import android.util.AttributeSet
import com.zalvara.android.feature.relationship.views.CustomCTAView

class SlidingCTAView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomCTAView(context, attrs, defStyleAttr) {

    private var bottomActionBtnsVisible: Boolean = false

    /**
     * Stores the value only; nothing here redraws the view or changes its layout.
     */
    fun setBottomActionBtnsVisible(visible: Boolean) {
        bottomActionBtnsVisible = visible
    }

}
