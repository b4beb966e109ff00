package com.zalvara.android.feature.personality_tags.presentation.icon_chip_group.view

import android.content.Context
import android.util.AttributeSet
import callbacks.SelectionChangeListener
import com.google.android.material.chip.ChipGroup
import com.zalvara.android.feature.personality_tags.presentation.icon_chip.view.IconChipView
import hobbymodels.HobbyItem
import personality.icons.PersonalityTagIcons.bindChipIcon

/**
 * One hobby category's tags as checkable chips, each with its tag's icon. A tap asks the selection
 * listener (category id, hobby id, checked) and shows the checked state it answers; without a
 * listener the tap stands.
 */
class IconChipGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ChipGroup(context, attrs) {

    private var categoryId: String = ""
    private var showAll: Boolean? = null
    private var onSelectionChanged: SelectionChangeListener<in String, in String, in Boolean, Boolean>? = null

    fun setCategoryId(categoryId: String) {
        this.categoryId = categoryId
    }

    fun getShowAll(): Boolean? = showAll

    fun setShowAll(showAll: Boolean?) {
        this.showAll = showAll
        requestLayout()
    }

    fun setOnSelectionChanged(listener: SelectionChangeListener<in String, in String, in Boolean, Boolean>?) {
        onSelectionChanged = listener
    }

    /** One chip a hobby, in the given order, checked as the hobby is. */
    fun setHobbies(hobbies: List<HobbyItem>) {
        removeAllViews()
        hobbies.forEach { hobby ->
            val chip = IconChipView(context).apply {
                text = hobby.display
                isCheckable = true
                isChecked = hobby.checked
                bindChipIcon(hobby.tag)
            }
            chip.setOnClickListener {
                val shown = onSelectionChanged?.invoke(categoryId, hobby.id, chip.isChecked) ?: chip.isChecked
                if (chip.isChecked != shown) chip.isChecked = shown
            }
            addView(chip)
        }
    }
}
