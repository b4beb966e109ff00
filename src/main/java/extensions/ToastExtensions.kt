package extensions

import android.content.Context
import android.widget.Toast

/** Shows [message] as a short Toast; does nothing without a context. */
fun Context?.showToast(message: String) {
    this ?: return
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
