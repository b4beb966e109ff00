package snackbar

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import java.lang.ref.WeakReference

/**
 * Shows short messages as snackbars on the home screen. The home screen sets the view they are
 * anchored to; without one (or once it is detached) the activity's content view is used, and a
 * toast when there is no activity.
 */
object SnackbarHelper {
    private var anchorView: WeakReference<View>? = null

    fun setAnchorView(view: View?) {
        anchorView = view?.let { WeakReference(it) }
    }

    fun show(context: Context, message: String?, backgroundColorRes: Int) {
        if (message.isNullOrBlank()) return
        val view = anchorView?.get()?.takeIf { it.isAttachedToWindow }
            ?: (context as? Activity)?.findViewById(android.R.id.content)
        if (view == null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            return
        }
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT)
            .setBackgroundTint(ContextCompat.getColor(context, backgroundColorRes))
            .show()
    }
}
