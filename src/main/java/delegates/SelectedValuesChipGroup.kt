package delegates

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel

/**
 * The chosen values of a selection list as chips. Every chip but "Open to all" can be closed,
 * which drops its value through the callback.
 */
class SelectedValuesChipGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ChipGroup(context, attrs) {

    fun setChips(callback: SelectionCallback, items: List<ContactFilterSubValueModel>) {
        removeAllViews()
        items.forEachIndexed { index, item ->
            val chip = Chip(context).apply {
                text = item.display_value
                isCloseIconVisible = item.display_value != "Open to all"
                setOnCloseIconClickListener { callback.onItemSelected(index, false, item) }
            }
            addView(chip)
        }
    }
}
