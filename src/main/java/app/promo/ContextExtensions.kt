/*
 * Runs the block with this context as receiver only when it is an Activity; any other context does
 * nothing.
 */
package app.promo

import android.app.Activity
import android.content.Context

fun Context.withActivity(block: Activity.() -> Unit) {
    if (this is Activity) {
        block(this)
    }
}
