package com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.card

import android.content.Context
import android.util.AttributeSet
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.card.v2.StackProfileCardViewV2

/**
 * The profile card of the matches stack (stack_item_matches_profile's profile_card): the first
 * form of the swipeable card, with the same content, listeners, drag overlays and view model as
 * StackProfileCardViewV2, whose members its holders call.
 */
class StackProfileCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : StackProfileCardViewV2(context, attrs, defStyleAttr)
