/*
 * A card container whose only added behavior is switching to a dotted drawable background with
 * zero elevation when asked.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.view

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import com.yadavshaadi.android.R

class PremiumAccessCardView : CardView {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    fun setShowDottedLine(showDottedLine: Boolean) {
        // Passing false does nothing, so it does not undo an earlier call with true.
        if (showDottedLine) {
            background = ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.ic_dotted_background,
                null
            )
            cardElevation = 0f
        }

    }
}
