package fileaccess

import android.content.Context
import android.widget.Toast

/** Shows message to the member as a short toast. */
fun Context.showMessage(message: String?) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
