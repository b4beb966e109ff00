/*
 * Binds four layout attributes onto an IconChipGroupView through data binding; with requireAll,
 * the adapter runs only when all four are given in the layout. It first sets the view height from
 * the show-all flag, then applies the category id, the hobbies (null becomes an empty list), the
 * flag and the selection listener.
 */
package app.personality.hobbies

import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import com.zalvara.android.feature.personality_tags.presentation.icon_chip_group.view.IconChipGroupView
import com.zalvara.android.utils.ZalvaraUtils
import callbacks.SelectionChangeListener
import hobbymodels.HobbyItem

object IconChipGroupBinder {

    @BindingAdapter(
        value = [
            "selectable_category_id",
            "hobbies",
            "show_all",
            "onSelectionChanged",
        ],
        requireAll = true
    )
    @JvmStatic
    fun IconChipGroupView.bindIconChipGroup(
        categoryId: String,
        hobbies: List<HobbyItem>?,
        showAll: Boolean?,
        onSelectionChanged: SelectionChangeListener<in String, in String, in Boolean, Boolean>?,

    ) {
        // setup height
        if (showAll == true) {
            layoutParams = layoutParams.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        } else {
            // Both null and false showAll take this fixed-height branch.
            layoutParams = layoutParams.apply {
                height = ZalvaraUtils.convertDip2Pixels(context, 124)
            }
        }

        setCategoryId(categoryId)
        // setup hobbies
        setHobbies(hobbies ?: emptyList())

        // update show all only when it changed
        if (this.getShowAll() != showAll) {
            // The comparison is on nullable values, so null and false count as different here.
            setShowAll(showAll)
        }

        // setup selection change listener
        setOnSelectionChanged(onSelectionChanged)
    }


}
