package viewutils

import android.view.View

/**
 * Sets the bottom padding to [bottom] pixels, keeping the other three sides.
 */
fun View.setBottomPadding(bottom: Int) {
    setPadding(paddingLeft, paddingTop, paddingRight, bottom)
}
