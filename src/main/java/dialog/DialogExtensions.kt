package dialog

import android.content.Context
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog

/** An alert dialog in [theme], filled in by [setup], that [cancelable] (by default) says whether back or an outside tap closes; shown. */
fun Context.showDialog(@StyleRes theme: Int, setup: AlertDialog.Builder.() -> Unit, cancelable: Boolean = true): AlertDialog =
    AlertDialog.Builder(this, theme).apply(setup).setCancelable(cancelable).show()
