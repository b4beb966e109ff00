/*
 * Shows a TextInputLayout error message, or clears it to null when Utils.checkIfEmpty judges the
 * message empty.
 */
package app.ui.binding

import com.google.android.material.textfield.TextInputLayout
import com.zalvara.android.utils.Utils

object InputErrorBindings {

    @JvmStatic
    fun setInputError(view: TextInputLayout, error: String?) {
        if (Utils.checkIfEmpty(error)) {
            view.error = null
        } else {
            view.error = error
        }
    }
}
