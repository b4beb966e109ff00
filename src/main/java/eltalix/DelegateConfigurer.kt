/*
 * Registers a bind step that copies each header item's text into its row view.
 */
package eltalix

import adapterdsl.AdapterDelegateBuilder
import android.widget.TextView
import com.yadavshaadi.android.R

object DelegateConfigurer {

    fun configure(builder: AdapterDelegateBuilder<SectionHeaderItem>) {

        builder.bind {
            // A missing TextView is skipped silently.
            builder.itemView.findViewById<TextView>(R.id.list_item_section_text)?.text =
                    builder.item.text
        }
    }
}
