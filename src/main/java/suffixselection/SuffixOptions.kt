package suffixselection

import android.text.Editable
import android.text.TextWatcher
import android.widget.AutoCompleteTextView
import app.lookup.options.Selection
import autocomplete.AutoCompleteBinder
import com.google.android.material.textfield.TextInputLayout

/**
 * A typed-in choice among many options (communities, countries): [field] lists [options] as the
 * member types, with [suffix] as the placeholder; the option whose value is [selectedValue] is
 * shown as picked. A pick, or text naming an option, reports the option to [onSelected]; text
 * that is no option's reports null and shows [suffixError] on this layout.
 */
fun TextInputLayout.bindSuffixOptions(
    field: AutoCompleteTextView,
    options: List<Selection>,
    suffix: String,
    suffixError: String,
    selectedValue: String?,
    onSelected: (Selection?) -> Unit,
) {
    placeholderText = suffix
    (field.getTag(R_TAG) as? TextWatcher)?.let { field.removeTextChangedListener(it) }
    AutoCompleteBinder.bind(field, options, options.firstOrNull { it.value == selectedValue }) { onSelected(it) }
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            val text = s?.toString()?.trim().orEmpty()
            val match = options.firstOrNull { it.displayValue.equals(text, ignoreCase = true) }
            error = if (text.isNotEmpty() && match == null) suffixError else null
            if (match?.value != selectedValue) onSelected(match)
        }
    }
    field.setTag(R_TAG, watcher)
    field.addTextChangedListener(watcher)
}

/** The key the field keeps its text watcher under, so that binding again replaces it. */
private val R_TAG = com.google.android.material.R.id.textinput_placeholder
