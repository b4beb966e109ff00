/*
 * Builds the tips list's two adapter delegates. Each one takes only the rows of its own TipItem
 * subtype from a List<TipItem> and fills its layout's text views from that item.
 */
package app.live.eventtips.adapter

import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.yadavshaadi.android.R

/** The tips sheet's heading row: its title. */
fun headerDelegate(): AdapterDelegate<List<TipItem>> =
    adapterDelegate<TipItem.Header, TipItem>(R.layout.layout_row_tips_heading) {
        // The views are found once, when the row's holder is created, and bind only sets their
        // text each time a row is shown.
        val title = findViewById<TextView>(R.id.tv_tips_heading)
        bind { title.text = item.title }
    }

/** A tip row: its title and description. */
fun tipDelegate(): AdapterDelegate<List<TipItem>> =
    adapterDelegate<TipItem.Tip, TipItem>(R.layout.row_zalvara_live_tip) {
        val title = findViewById<TextView>(R.id.tv_tip_title)
        val description = findViewById<TextView>(R.id.tv_tip_description)
        bind {
            title.text = item.title
            description.text = item.description
        }
    }
