package app.rensato.delegates

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.yadavshaadi.android.R
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToRedesignOptionsUIData
import rensato.RensaToOptionListener

private typealias Groups = List<RensaToRedesignOptionsUIData>

private const val MORE_GROUP = "More"

/** At most this many suggestions are offered under a field. */
private const val SUGGESTIONS_SHOWN = 5

/**
 * Fills [container] with one row a field of [group]: the field's title and the listing of its
 * values (a tap opens the field), and its suggestions as chips (a tap adds that suggestion).
 */
internal fun renderGroupOptions(
    container: LinearLayout,
    group: RensaToRedesignOptionsUIData,
    listener: RensaToOptionListener
) {
    container.removeAllViews()
    val inflater = LayoutInflater.from(container.context)
    group.listRensaToOptionObj.forEach { row ->
        val view = inflater.inflate(R.layout.list_item_pp_redesign_option, container, false)
        view.findViewById<TextView>(R.id.option_title).text = row.rensaToOptionObj.display_value
        view.findViewById<TextView>(R.id.option_value).text = row.listingValue
        view.findViewById<View>(R.id.option_row).setOnClickListener {
            listener.onOptionSelected(row.rensaToOptionObj)
        }
        val chips = view.findViewById<ChipGroup>(R.id.option_suggestions)
        val suggestions = row.rensaToOptionObj.suggestions?.suggestions.orEmpty()
            .take(SUGGESTIONS_SHOWN)
        chips.removeAllViews()
        suggestions.forEachIndexed { index, suggestion ->
            chips.addView(Chip(container.context).apply {
                text = suggestion.display_value ?: suggestion.name
                setOnClickListener { listener.onRangeChanged(row.rensaToOptionObj, index) }
            })
        }
        chips.visibility = if (suggestions.isEmpty()) View.GONE else View.VISIBLE
        container.addView(view)
    }
}

/** The cards of the redesigned partner-preference list: one card a group of fields. */
object OptionDelegates {

    /**
     * The heading group at the top of the list (a group without a title): in the registration
     * flow an invitation to set the preferences, otherwise, once they were changed (the first row
     * carries headerUpdated), a note that they were updated.
     */
    fun headerDelegate(isRegFlow: Boolean): AdapterDelegate<Groups> =
        adapterDelegate<RensaToRedesignOptionsUIData, RensaToRedesignOptionsUIData>(
            R.layout.list_item_pp_redesign_group,
            on = { item, _, position -> position == 0 && item.rensaToOptionTitle.isBlank() }
        ) {
            val header = findViewById<TextView>(R.id.group_header)
            val title = findViewById<TextView>(R.id.group_title)
            bind {
                val updated = item.listRensaToOptionObj.firstOrNull()?.headerUpdated == true
                title.visibility = View.GONE
                header.visibility = if (isRegFlow || updated) View.VISIBLE else View.GONE
                header.setText(if (isRegFlow) R.string.pp_set_preferences else R.string.pp_preferences_updated)
            }
        }

    /** A group of fields other than "More". */
    fun optionDelegate(listener: RensaToOptionListener): AdapterDelegate<Groups> =
        adapterDelegate<RensaToRedesignOptionsUIData, RensaToRedesignOptionsUIData>(
            R.layout.list_item_pp_redesign_group,
            on = { item, _, _ -> item.rensaToOptionTitle != MORE_GROUP && item.rensaToOptionTitle.isNotBlank() }
        ) {
            val title = findViewById<TextView>(R.id.group_title)
            val options = findViewById<LinearLayout>(R.id.group_options)
            bind {
                title.text = item.rensaToOptionTitle
                renderGroupOptions(options, item, listener)
            }
        }
}

/**
 * The "More" group while it is folded: its title and the button that unfolds every further field
 * (the listener's onReset).
 */
class MultiSelectDelegate {
    fun create(listener: RensaToOptionListener): AdapterDelegate<Groups> =
        adapterDelegate<RensaToRedesignOptionsUIData, RensaToRedesignOptionsUIData>(
            R.layout.list_item_pp_redesign_group,
            on = { item, _, _ -> item.rensaToOptionTitle == MORE_GROUP && item.morePrefVisible }
        ) {
            val title = findViewById<TextView>(R.id.group_title)
            val options = findViewById<LinearLayout>(R.id.group_options)
            val more = findViewById<Button>(R.id.group_more_button)
            more.setOnClickListener { listener.onReset() }
            bind {
                title.text = item.rensaToOptionTitle
                options.removeAllViews()
                more.visibility = View.VISIBLE
            }
        }
}

/** The "More" group once unfolded: its fields like any other group. */
class SingleSelectDelegate {
    fun create(listener: RensaToOptionListener): AdapterDelegate<Groups> =
        adapterDelegate<RensaToRedesignOptionsUIData, RensaToRedesignOptionsUIData>(
            R.layout.list_item_pp_redesign_group,
            on = { item, _, _ -> item.rensaToOptionTitle == MORE_GROUP && !item.morePrefVisible }
        ) {
            val title = findViewById<TextView>(R.id.group_title)
            val options = findViewById<LinearLayout>(R.id.group_options)
            bind {
                title.text = item.rensaToOptionTitle
                renderGroupOptions(options, item, listener)
            }
        }
}
