package dialogs

import android.content.Context
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog

/** Alert dialogs: one in [theme], filled in by [setup], closable by back or an outside tap when [cancelable]; shown. */
object LabelUtil {
    fun showDialog(context: Context, @StyleRes theme: Int, setup: AlertDialog.Builder.() -> Unit, cancelable: Boolean): AlertDialog =
        AlertDialog.Builder(context, theme).apply(setup).setCancelable(cancelable).show()
}
