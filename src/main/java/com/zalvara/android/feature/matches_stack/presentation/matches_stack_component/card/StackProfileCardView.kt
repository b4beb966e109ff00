package com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.card

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The frame that holds one profile card of the matches stack (stack_item_matches_profile's
 * profile_card); the card's content views are added into it.
 */
class StackProfileCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
