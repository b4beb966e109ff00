/*
 * Builds a popup tip from a layout resource and shows it as a drop-down below an anchor view. The
 * setters only record fields and return the same builder, and show() reads them all at once, so
 * every setting must come before show(); changing one later does not affect a popup already on
 * screen. show() inflates the layout and puts the text and text colour on the first TextView found
 * depth-first. It then tints the background and wraps the content in a padded FrameLayout for the
 * side margins. When the context is an Activity and a status bar colour was set, the window takes
 * that colour while the popup is up and gets its earlier colour back on dismiss.
 */
package com.zalvara.android.utils.tooltip

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes

/** A tip shown in a popup next to a view: built step by step, then [show]n. */
class ToolTip(private val context: Context) {

    @LayoutRes private var layoutRes: Int = 0
    private var text: CharSequence? = null
    @ColorInt private var textColor: Int? = null
    @ColorInt private var backgroundColor: Int? = null
    private var gravity: Int = 0
    private var anchor: View? = null
    private var dismissOnOutsideTouch = true
    private var matchParent = false
    private var marginLeftDp = 0
    private var marginRightDp = 0
    @ColorInt private var statusBarColor: Int? = null

    /**
     * A null text or textColor leaves the layout's own value in place. Calling this again without
     * text clears any text given before.
     */
    fun setLayoutResourceId(@LayoutRes layoutRes: Int, text: CharSequence? = null, @ColorInt textColor: Int? = null) = apply {
        this.layoutRes = layoutRes
        this.text = text
        this.textColor = textColor
    }

    fun setGravity(gravity: Int) = apply { this.gravity = gravity }

    fun setBackgroundColor(@ColorInt color: Int) = apply { backgroundColor = color }

    fun setLocationByAttachedView(view: View) = apply { anchor = view }

    /**
     * The view only becomes the anchor when none is set yet, so an earlier
     * setLocationByAttachedView is kept; a later call to it still replaces this view.
     */
    fun setTouchOutsideDismiss(dismiss: Boolean, view: View) = apply {
        dismissOnOutsideTouch = dismiss
        if (anchor == null) anchor = view
    }

    fun setMatchParent(matchParent: Boolean) = apply { this.matchParent = matchParent }

    fun setMarginLeftAndRight(leftDp: Int, rightDp: Int) = apply {
        marginLeftDp = leftDp
        marginRightDp = rightDp
    }

    /** The status bar takes [color] (a "#rrggbb" string) while the tip is up; an unparsable one leaves it alone. */
    fun setStatusBarColorForPayment(color: String?) = apply {
        statusBarColor = color?.let { runCatching { Color.parseColor(it) }.getOrNull() }
    }

    fun setStatusBarColorTransparent() = apply { statusBarColor = Color.TRANSPARENT }

    fun show(): PopupWindow? {
        // Without an anchor or a layout, nothing is inflated or shown, and the caller gets null.
        val anchorView = anchor ?: return null
        if (layoutRes == 0) return null
        val content = LayoutInflater.from(context).inflate(layoutRes, null, false)
        firstTextView(content)?.let { tv ->
            text?.let { tv.text = it }
            textColor?.let { tv.setTextColor(it) }
        }
        backgroundColor?.let { color ->
            val bg = content.background
            // A GradientDrawable keeps its shape, such as rounded corners, and only its fill
            // changes; any other background is replaced by a plain colour.
            if (bg is GradientDrawable) bg.setColor(color) else content.setBackgroundColor(color)
        }
        val density = context.resources.displayMetrics.density
        val wrapper = android.widget.FrameLayout(context).apply {
            // Margins are dp converted to pixels and truncated, e.g. 16dp at density 2.0 gives
            // 32px of padding.
            setPadding((marginLeftDp * density).toInt(), 0, (marginRightDp * density).toInt(), 0)
            addView(content)
        }
        val width = if (matchParent) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        val popup = PopupWindow(wrapper, width, ViewGroup.LayoutParams.WRAP_CONTENT, false)
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popup.isOutsideTouchable = dismissOnOutsideTouch
        // Outside-touch dismissal and focus both follow the one flag; a focusable popup also takes
        // the back key.
        popup.isFocusable = dismissOnOutsideTouch
        val window = (context as? Activity)?.window
        // The current colour is read before this tip changes it, so dismissing restores what was
        // there. It is null when the context is not an Activity.
        val previousStatusBarColor = window?.statusBarColor
        statusBarColor?.let { color -> window?.statusBarColor = color }
        popup.setOnDismissListener {
            // The colour is restored only when this tip set one, leaving the status bar untouched
            // otherwise.
            if (statusBarColor != null && previousStatusBarColor != null) window?.statusBarColor = previousStatusBarColor
        }
        // A tap anywhere on the tip, margins included, dismisses it.
        wrapper.setOnClickListener { popup.dismiss() }
        popup.showAsDropDown(anchorView, 0, 0, gravity)
        return popup
    }

    /**
     * Searches depth-first and returns the view itself if it is a TextView; in a group, the first
     * child holding a TextView wins.
     */
    private fun firstTextView(view: View): TextView? {
        if (view is TextView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) firstTextView(view.getChildAt(i))?.let { return it }
        }
        return null
    }
}
