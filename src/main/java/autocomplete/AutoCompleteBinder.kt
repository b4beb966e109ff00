package autocomplete

import android.text.Editable
import android.text.TextWatcher
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import app.lookup.options.Selection
import com.zalvara.android.feature.registration.presentation.model.FindSelectionBy

/**
 * Binds a dropdown field to a list of options: the field lists the options' shown texts, shows
 * the picked option, and reports each pick as the option itself.
 */
object AutoCompleteBinder {

    private const val PLACEHOLDER = "placeHolder"

    /** [value] is shown as picked (matched by value); each pick goes to [onSelected]. */
    fun bind(
        view: AutoCompleteTextView,
        items: List<Selection>,
        value: Selection?,
        onSelected: (Selection) -> Unit
    ) {
        bind(
            view = view,
            items = items,
            title = view.hint?.toString() ?: "",
            keepLastItem = value,
            onKeepLastItemChanged = {},
            onSelectedItemChanged = onSelected,
            findSelectionBy = FindSelectionBy.Value
        )
    }

    /**
     * [keepLastItem] is the option shown as picked, found among [items] as [findSelectionBy] says.
     * When it is no longer among the options (e.g. a state after the country changed), the field
     * is cleared and [onKeepLastItemChanged] gets null. [title] names the list for accessibility.
     */
    fun bind(
        view: AutoCompleteTextView,
        items: List<Selection>,
        title: String,
        keepLastItem: Selection?,
        onKeepLastItemChanged: (Selection?) -> Unit,
        onSelectedItemChanged: (Selection) -> Unit,
        findSelectionBy: FindSelectionBy
    ) {
        val choices = items.filter { it.value != PLACEHOLDER }
        view.contentDescription = title
        view.setAdapter(ArrayAdapter(view.context, android.R.layout.simple_dropdown_item_1line, choices.map { it.displayValue }))

        val picked = keepLastItem?.takeIf { it.value != PLACEHOLDER }?.let { kept ->
            choices.firstOrNull {
                when (findSelectionBy) {
                    FindSelectionBy.Value -> it.value == kept.value
                    FindSelectionBy.Display -> it.displayValue == kept.displayValue
                }
            }
        }
        if (keepLastItem?.value == PLACEHOLDER) {
            view.hint = keepLastItem.displayValue
        }
        // setText with filter=false so that showing the pick does not pop the list up.
        view.setText(picked?.displayValue ?: "", false)
        if (keepLastItem != null && keepLastItem.value != PLACEHOLDER && picked == null) {
            onKeepLastItemChanged(null)
        }

        view.onItemClickListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
            val shown = parent.getItemAtPosition(position) as? String
            choices.firstOrNull { it.displayValue == shown }?.let(onSelectedItemChanged)
        }
    }

    /**
     * A list titled [dialogTitle] (the pages' searchable lists, loaded by their view models): as
     * [bind], the pick found as [findSelectionBy] says.
     */
    fun bindSearchable(
        view: AutoCompleteTextView,
        items: List<Selection>,
        dialogTitle: String,
        selectedCode: Selection?,
        networkLoader: () -> Unit,
        onSelectionChange: (Selection) -> Unit,
        findSelectionBy: FindSelectionBy
    ) = bind(view, items, dialogTitle, selectedCode, {}, onSelectionChange, findSelectionBy)

    /** A searchable list titled [title]: as [bind], the pick matched by value. */
    fun setupSearchableSelection(
        view: AutoCompleteTextView,
        items: List<Selection>,
        title: String,
        value: Selection?,
        onKeepLastItemChanged: (Selection?) -> Unit,
        onSelected: (Selection) -> Unit
    ) = bind(view, items, title, value, onKeepLastItemChanged, onSelected, FindSelectionBy.Value)

    /** A plain list: as [bind]. */
    fun setupSelection(view: AutoCompleteTextView, items: List<Selection>, value: Selection?, onSelected: (Selection) -> Unit) =
        bind(view, items, value, onSelected)

    /** A list whose pick is given by its value alone ([value]); typing filters the list. */
    fun setupSelectionWithFilter(
        view: AutoCompleteTextView,
        items: List<Selection>,
        value: String?,
        onKeepLastItemChanged: (Selection?) -> Unit,
        onSelected: (Selection) -> Unit
    ) = bind(view, items, view.hint?.toString() ?: "", items.firstOrNull { it.value == value }, onKeepLastItemChanged, onSelected, FindSelectionBy.Value)

    /** [setupSelection] under the parameter names the pages call it with ([selected]: the picked value). */
    fun setupSelection(
        view: AutoCompleteTextView,
        options: List<Selection>,
        selected: String?,
        onRequestSuggestion: () -> Unit,
        onItemSelected: (Selection) -> Unit
    ) = bind(view, options, options.firstOrNull { it.value == selected }, onItemSelected)

    /**
     * A free-text field with suggestions: [options] are offered as the member types; each change
     * of the text goes to [onQueryChange] (an emptied field to [onClearAll] as well), a tapped
     * suggestion to [onSelected]. [value] is shown unless the field already shows it.
     */
    fun setupAutoComplete(
        view: AutoCompleteTextView,
        options: List<String>,
        value: String,
        onQueryChange: (String) -> Unit,
        onSelected: (Selection) -> Unit,
        onClearAll: () -> Unit
    ) {
        (view.getTag(R_TAG_WATCHER) as? TextWatcher)?.let { view.removeTextChangedListener(it) }
        view.setAdapter(ArrayAdapter(view.context, android.R.layout.simple_dropdown_item_1line, options))
        if (view.text.toString() != value) view.setText(value, false)
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString().orEmpty()
                if (text.isEmpty()) onClearAll() else onQueryChange(text)
            }
        }
        view.addTextChangedListener(watcher)
        view.setTag(R_TAG_WATCHER, watcher)
        view.onItemClickListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
            (parent.getItemAtPosition(position) as? String)?.let { onSelected(Selection.createSelection(it)) }
        }
    }

    private val R_TAG_WATCHER = com.yadavshaadi.android.R.id.autocomplete_text_watcher
}
