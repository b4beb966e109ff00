package app.dialog

import android.content.Context
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog

/**
 * Builds an alert dialog in the given theme, lets [setup] fill in its title, message and buttons,
 * and shows it.
 */
fun Context.showDialog(@StyleRes theme: Int, setup: AlertDialog.Builder.() -> Unit): AlertDialog =
    AlertDialog.Builder(this, theme).apply(setup).show()
