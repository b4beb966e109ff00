/*
 * Registers an adapter delegate that shows SummaryModel items with the hobbies category layout.
 * The item and both callbacks are handed to the data binding, so the layout itself decides when to
 * call "view more" and when to report a selection change.
 */
package hobbies.ui

import adapter.DisplayableItem
import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.yadavshaadi.android.R
import app.databinding.HobbiesCategoryBinding
import dsl.LayoutAdapterDelegate
import model.SummaryModel

fun createHobbiesCategoryDelegate(
    onViewMore :(categoryId: String) -> Unit,
    onSelectionChanged : (String, String, Boolean) -> Boolean
): AdapterDelegate<List<DisplayableItem>> {
    return LayoutAdapterDelegate<SummaryModel, DisplayableItem>(
        R.layout.view_hobbies_category,
        { item, _, _ -> item is SummaryModel },
        {
            HobbiesCategoryBinding.inflate(itemView).apply {
                bind {
                    category = item
                    onSelect = onViewMore
                    filter = onSelectionChanged
                }
            }
        },
        { parent, layout -> LayoutInflater.from(parent.context).inflate(layout, parent, false) }
    )
}
