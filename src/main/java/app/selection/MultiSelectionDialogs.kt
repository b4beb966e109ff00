package app.selection

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.lookup.options.Selection

/**
 * A list of [options] to tick, [selected] ticked at first, at most [maximumLimit] at a time (a
 * further tick is refused and [onMaxLimit] told the limit); Done hands the ticked options to
 * [onSelection].
 */
object MultiSelectionDialogs {
    fun show(
        context: Context,
        anchor: View,
        options: List<Selection>,
        selected: List<Selection>,
        onSelection: (List<Selection>) -> Unit,
        maximumLimit: Int,
        onMaxLimit: (Int) -> Unit,
    ) {
        val choices = options.filter { it.value != "placeHolder" }
        val checked = BooleanArray(choices.size) { i -> selected.any { it.value == choices[i].value } }
        AlertDialog.Builder(context)
            .setTitle(anchor.contentDescription ?: "")
            .setMultiChoiceItems(choices.map { it.displayValue }.toTypedArray(), checked) { dialog, which, isChecked ->
                if (isChecked && checked.count { it } > maximumLimit) {
                    checked[which] = false
                    (dialog as AlertDialog).listView.setItemChecked(which, false)
                    onMaxLimit(maximumLimit)
                } else {
                    checked[which] = isChecked
                }
            }
            .setPositiveButton("Done") { _, _ -> onSelection(choices.filterIndexed { i, _ -> checked[i] }) }
            .setNegativeButton("Cancel", null)
            .show()
    }
}
