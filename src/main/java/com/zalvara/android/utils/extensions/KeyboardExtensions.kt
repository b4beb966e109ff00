@file:JvmName("KeyboardExtensions")

package com.zalvara.android.utils.extensions

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Closes the soft keyboard of this activity's focused view (or its window). */
fun Activity.hideKeyboard() {
    val view = currentFocus ?: window?.decorView ?: return
    view.hideKeyboard()
}

@JvmName("hideKeyboardOf")
fun hideKeyboard(activity: Activity) = activity.hideKeyboard()

/** Closes the soft keyboard opened for this view. */
fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    imm.hideSoftInputFromWindow(windowToken, 0)
}

@JvmName("hideKeyboardFor")
fun hideKeyboard(edtText: View) = edtText.hideKeyboard()

/** dp to pixels on this context's screen. */
fun Int.toDp(context: Context): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), context.resources.displayMetrics).toInt()

/**
 * Keeps [content] above the soft keyboard while [lifecycle] lives: its bottom padding follows the
 * keyboard's height, and with [maxHeight] (pixels) the content is never taller than that.
 */
fun Activity.resizeContent(content: View, lifecycle: Lifecycle, maxHeight: Int? = null) {
    val root = window?.decorView ?: return
    val basePadding = content.paddingBottom
    val frame = Rect()
    val listener = ViewTreeObserver.OnGlobalLayoutListener {
        root.getWindowVisibleDisplayFrame(frame)
        val keyboard = (root.height - frame.bottom).coerceAtLeast(0)
        if (content.paddingBottom != basePadding + keyboard) {
            content.setPadding(content.paddingLeft, content.paddingTop, content.paddingRight, basePadding + keyboard)
        }
        if (maxHeight != null && content.height > maxHeight) {
            content.layoutParams = content.layoutParams?.apply { height = maxHeight }
        }
    }
    root.viewTreeObserver.addOnGlobalLayoutListener(listener)
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            root.viewTreeObserver.removeOnGlobalLayoutListener(listener)
            owner.lifecycle.removeObserver(this)
        }
    })
}

@JvmName("resizeContentOf")
fun resizeContent(activity: Activity, content: View, lifecycle: Lifecycle, maxHeight: Int? = null) =
    activity.resizeContent(content, lifecycle, maxHeight)
