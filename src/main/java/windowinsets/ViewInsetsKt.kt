/*
 * Installs a window-insets callback that also receives the view's padding as it was at
 * installation. The callback can then add insets to that original padding instead of stacking them
 * on every pass. Insets are requested right away, or on first attach if the view is not yet in a
 * window.
 */
package windowinsets

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

fun View.setOnApplyInsetsListener(
    f: (View, WindowInsetsCompat, InitialPadding) -> Unit
) {
    // Read once, before any insets change the padding.
    val initialPadding = getInitialPadding(this)

    ViewCompat.setOnApplyWindowInsetsListener(this) { view: View, insets: WindowInsetsCompat ->
        f(view, insets, initialPadding)
        // Returned unchanged, not consumed.
        insets
    }

    requestApplyInsetsWhenAttached()
}

private fun getInitialPadding(view: View): InitialPadding =
    InitialPadding(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)

fun View.requestApplyInsetsWhenAttached() {
    if (ViewCompat.isAttachedToWindow(this)) {
        ViewCompat.requestApplyInsets(this)
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Unregisters itself so the request is made only on the first attach.
                v.removeOnAttachStateChangeListener(this)
                ViewCompat.requestApplyInsets(v)
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })
    }
}
