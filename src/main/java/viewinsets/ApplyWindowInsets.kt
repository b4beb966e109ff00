package viewinsets

import android.view.View
import androidx.core.graphics.Insets

/** Keeps the view's content clear of the given window insets (the system bars) by padding it by them. */
fun View.applyWindowInsets(insets: Insets) {
    setPadding(insets.left, insets.top, insets.right, insets.bottom)
}
