package com.zalvara.android.feature.personality_tags.presentation.icon_chip.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.chip.Chip

/**
 * One hobby (personality tag) as a checkable Material chip; PersonalityTagIcons gives it the tag's
 * icon, drawn white when the chip is checked.
 */
class IconChipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.chipStyle
) : Chip(context, attrs, defStyleAttr)
