/*
 * Builds the adapter delegate for refine-screen group rows, each a group name paired with its
 * facets. It also holds text helpers that describe a group's selection. The delegate binds each
 * row view, applies shared horizontal padding and attaches a GroupHeaderBinder that forwards taps
 * to the callback.
 */
package refine2

import adapterdsl.LayoutAdapterDelegate
import app.databinding.RefineScreenItemBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.kmm.engagement.refine.data.repository.model.Facet
import com.yadavshaadi.android.R

/**
 * Computed once, on first use, through PaddingDpProvider, then reused for every row.
 */
private val itemPaddingPx : Int by lazy(PaddingDpProvider)

fun getItemPadding(): Int = itemPaddingPx

fun summarizeSelection(facets: List<Facet>) : String {
    val selection = mutableListOf<String>()
    facets.forEach {
        if(it.isSelected()) {
            selection.add(it.displayValue)
        }
    }
    // One selected facet shows its own label, none shows All, and two or more show Multiple
    // Selected.
    return when {
        selection.size == 1 -> selection[0]
        selection.size == 0  -> "All"
        else -> "Multiple Selected"
    }
}

fun describeFacets(facets: List<Facet>) : String {
    val builder = StringBuilder()
    facets.forEach {
        // Each facet adds label (count) (selected) followed by a comma, e.g. Red (4) (true),. An
        // empty list therefore produces a blank string and returns All.
        builder.append("${it.displayValue} (${it.count}) (${it.isSelected()}),")
    }
    val summarize = builder.toString()
    return if (summarize.isBlank()) "All" else summarize
}

fun createRefineScreenDelegate(callback : ((Pair<String,List<Facet>>) -> Unit)) : AdapterDelegate<List<Pair<String,List<Facet>>>> = LayoutAdapterDelegate(
    R.layout.list_item_refine_screen_delegate , { item, _, _ ->
        item is Pair<*, *>
    }, { ad ->
        RefineScreenItemBinding.bind(ad.itemView).apply {
            ad.itemView.setPadding(getItemPadding(), 0, getItemPadding(), 0)
            ad.addBinder(GroupHeaderBinder(this, ad, callback))
        }
    },
    ListItemInflater::inflate
)
