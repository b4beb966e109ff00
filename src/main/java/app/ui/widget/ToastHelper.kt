/*
 * Shows a short toast built from a chip layout: green for ToastVariant.GREEN and red for every
 * other variant. The message is written into the layout's textView. The ToastHelper object
 * forwards to the same top-level function.
 */
package app.ui.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.zalvara.android.feature.registration.presentation.widget.ToastVariant
import com.yadavshaadi.android.R

fun showToast(
    context: Context,
    message: String,
    toastVariant: ToastVariant,
) {
    val layout = if (toastVariant == ToastVariant.GREEN) R.layout.toast_chip_green else R.layout.toast_chip_red

    Toast(context).apply {
        // The view is inflated without a parent, so the toast supplies the window it is shown in.
        val inflatedView: View = LayoutInflater.from(context).inflate(layout, null, false)
        // The custom view replaces the toast's default one, so the message has to be set on this
        // view's own TextView.
        view = inflatedView
        view?.findViewById<TextView>(R.id.textView)?.text = message
        duration = Toast.LENGTH_SHORT
        show()
    }
}

/** The chip toast, for callers that name it through its file (ToastHelper.showToast). */
object ToastHelper {
    fun showToast(context: Context, message: String, toastVariant: ToastVariant) =
        app.ui.widget.showToast(context, message, toastVariant)
}
