package refine2

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.zalvara.kmm.engagement.refine.data.repository.model.Facet

/**
 * The search box of a multi-selection refine list: the picked options as chips (closing one
 * unpicks it) above a text field that filters the list as the member types.
 */
class FacetSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val chips = ChipGroup(context)
    private val input = EditText(context)
    private var watcher: TextWatcher? = null

    init {
        orientation = VERTICAL
        addView(chips, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        input.setSingleLine()
        addView(input, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** Shows a chip per picked facet; the text watcher replaces the previous one. */
    fun setChips(listener: FacetSelectionCallback, textWatcher: TextWatcher, facets: List<Facet>) {
        watcher?.let(input::removeTextChangedListener)
        watcher = textWatcher
        input.addTextChangedListener(textWatcher)
        chips.removeAllViews()
        facets.forEachIndexed { position, facet ->
            if (!facet.isSelected()) return@forEachIndexed
            chips.addView(Chip(context).apply {
                text = facet.displayValue
                isCloseIconVisible = true
                setOnCloseIconClickListener { listener.onSelectionChanged(position, false, facet.displayValue) }
            })
        }
    }

    /** Empties the search text (the list then shows every option again). */
    fun clearSearch() {
        input.text?.clear()
    }
}
