/*
 * Helpers for the connect draft editor: one skips work in layout preview, and the other sends the
 * typed message only when it is non-blank and no input error is showing.
 */
package app.premium.connect

import android.view.View
import com.zalvara.android.feature.relationship.connect.ConnectEditDraftView
import com.yadavshaadi.android.R

internal inline fun View.runIfNotInEditMode(block: () -> Unit) {
    if (!this.isInEditMode) block()
}

fun ConnectEditDraftView.sendMessageIfValid(function: (String) -> Unit) {
    if (binding.messageEditText.text.isNullOrBlank()) {
        showError(true, context.getString(R.string.please_type_your_personalize_message))
    } else if (!isInputErrorShown()) {
        function(text)
    }
}
