/*
 * Shows a single-choice alert dialog listing each draft's content, with the default draft
 * pre-checked, and passes the tapped draft to onSelect. A flag set by the item click lets the
 * dismiss listener tell a selection from a plain cancel. Only after a selection does the dismiss
 * listener show a green saved toast and call onDismissed. The object forwards to the extension
 * without onDismissed, so its callers get the toast but no dismiss callback.
 */
package app.dravorix

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.ListAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.zalvara.android.feature.setting.draft.DraftItem
import com.yadavshaadi.android.R

/**
 * The adapter keeps draftList's order, so a clicked position indexes straight back into draftList.
 */
private fun createDraftAdapter(
    context: Context,
    draftList: List<DraftItem>
): ListAdapter {
    return ArrayAdapter(
        context,
        R.layout.layout_select_draft_item_free_2_free,
        draftList.map { it.content }.toTypedArray()
    )
}

fun Activity.showDraftSelectionDialog(
    draftList: List<DraftItem>,
    onSelect: (DialogInterface, DraftItem) -> Unit,
    onDismissed: (() -> Unit)? = null
) {
    AlertDialog.Builder(this, R.style.Theme_Zalvara_AlertDialogBox).apply {
        // Shared by the click and dismiss listeners, and set on any click, so cancelling without
        // tapping an item skips the toast and onDismissed.
        var didSelect = false
        setTitle(getString(R.string.choose_message))
        setCancelable(true)
        // indexOfFirst gives -1 when no draft is default, which leaves no item checked.
        setSingleChoiceItems(
            createDraftAdapter(
                this@showDraftSelectionDialog,
                draftList
            ),
            draftList.indexOfFirst { it.isDefault }
        ) { dialogInterface, integer ->
            didSelect = true
            onSelect(dialogInterface, draftList[integer])
        }
        setOnDismissListener {
            if (didSelect) {
                showSavedToast(this@showDraftSelectionDialog)
                onDismissed?.invoke()
            }
        }
    }.create().apply {
        window?.attributes?.windowAnimations = R.style.DialogAnimation_2
        listView.divider = ContextCompat.getDrawable(
            this@showDraftSelectionDialog,
            R.drawable.divider_padded
        )
        show()
    }
}

/**
 * Builds the toast from a custom inflated layout rather than a text toast, then sets the saved
 * message on its textView.
 */
private fun showSavedToast(context: Context) {
    val toast = Toast(context)
    toast.view = LayoutInflater.from(context)
        .inflate(R.layout.toast_chip_green, null, false)
    toast.view?.findViewById<TextView>(R.id.textView)?.setText(R.string.message_saved)
    toast.duration = Toast.LENGTH_SHORT
    toast.show()
}

/** The dialog under the name its callers use. */
object DraftSelectionDialog {
    fun showDraftSelectionDialog(
        context: Activity,
        draftItemData: List<DraftItem>,
        userDraftListener: (DialogInterface, DraftItem) -> Unit
    ) = context.showDraftSelectionDialog(draftItemData, userDraftListener)
}
