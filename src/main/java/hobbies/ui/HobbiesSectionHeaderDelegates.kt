/*
 * Registers an adapter delegate that shows SectionHeaderModel items as a header row. The header
 * text comes from a string resource, with the item's title inserted into it.
 */
package hobbies.ui

import adapter.DisplayableItem
import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.yadavshaadi.android.R
import app.databinding.HobbiesSectionHeaderBinding
import dsl.LayoutAdapterDelegate
import model.SectionHeaderModel

fun createHobbiesSectionHeaderDelegate(): AdapterDelegate<List<DisplayableItem>> {
    // The last lambda inflates the layout without attaching it to the parent, because the
    // RecyclerView attaches item views itself.
    return LayoutAdapterDelegate<SectionHeaderModel, DisplayableItem>(
        R.layout.hobbies_section_header,
        { item, _, _ -> item is SectionHeaderModel },
        {
            HobbiesSectionHeaderBinding.inflate(itemView)
                .apply {
                    bind {
                        // Only a non-null title is formatted into the now_lets_add_hobbies string;
                        // when the title is null, the TextView keeps whatever text it already had.
                        item.title?.let { title ->
                            this.title.text = context.resources.getString(
                                R.string.now_lets_add_hobbies,
                                title
                            )
                        }
                    }
                }
        },
        { parent, layout -> LayoutInflater.from(parent.context).inflate(layout, parent, false) }
    )
}
