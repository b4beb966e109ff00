package autocomplete

import android.widget.AutoCompleteTextView
import app.lookup.options.Selection

/**
 * Lists [options] in this dropdown field with the one whose value is [selectedValue] shown as
 * picked; each pick reports the option's value to [onSelected].
 */
fun AutoCompleteTextView.bindOptions(options: List<Selection>, selectedValue: String?, onSelected: (String?) -> Unit) {
    AutoCompleteBinder.bind(this, options, options.firstOrNull { it.value == selectedValue }) { onSelected(it.value) }
}
