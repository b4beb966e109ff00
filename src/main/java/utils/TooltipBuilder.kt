/*
 * Collects tooltip settings through chained setters that all return the same builder, then turns
 * them into a PopupWindow in show(). The three groups of setters write the same fields, so mixing
 * them only overwrites earlier values. show() first inflates the layout and writes the text, and
 * the title if there is one, into the first TextView found depth-first. It then applies padding,
 * background and arrow visibility, and drops the popup below the anchor. Dismissing the popup
 * hides the arrow view again.
 */
package utils

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.LayoutRes
import lordetor.parseColorOrDefault

/** A tip shown in a popup below its anchor view: a layout whose first TextView gets the text. */
class TooltipBuilder(private val context: Context?) {
    /**
     * 0 means no layout was given, and show() then returns null before inflating anything.
     */
    @LayoutRes private var layoutRes = 0
    private var text: CharSequence = ""
    /**
     * Passed as the gravity argument of showAsDropDown, which aligns the popup against the anchor.
     */
    private var gravity = Gravity.NO_GRAVITY
    private var textColor: Int? = null
    private var anchor: View? = null
    private var arrow: View? = null
    /**
     * Only switches the arrow view's visibility, so it has an effect only once setArrow or target
     * has supplied that view.
     */
    private var showArrow = false
    private var dismissOnTouchOutside = true
    /**
     * Kept as a string and parsed in show() through parseColorOrDefault; null leaves the layout's
     * own background.
     */
    private var backgroundColor: String? = null
    private var offsetX = 0
    private var offsetY = 0
    private var title: CharSequence? = null
    /**
     * Horizontal and vertical padding in dp, converted to pixels in show(); null keeps the
     * layout's own padding.
     */
    private var padding: Pair<Int, Int>? = null

    fun setContent(@LayoutRes layout: Int, text: CharSequence) = apply { layoutRes = layout; this.text = text }
    fun setGravity(gravity: Int) = apply { this.gravity = gravity }
    fun setTextColor(color: Int) = apply { textColor = color }
    fun setAnchorView(view: View) = apply { anchor = view }
    fun setArrow(show: Boolean, arrowView: View) = apply { showArrow = show; arrow = arrowView }
    fun setDismissOnTouchOutside(dismiss: Boolean) = apply { dismissOnTouchOutside = dismiss }
    fun setBackgroundColor(colorHex: String?) = apply { backgroundColor = colorHex }
    fun setOffset(x: Int, y: Int) = apply { offsetX = x; offsetY = y }

    // The same settings under the names the order summary uses.
    fun content(@LayoutRes layout: Int, text: CharSequence) = setContent(layout, text)
    fun position(gravity: Int) = setGravity(gravity)
    fun color(color: Int) = setTextColor(color)
    fun anchor(view: View) = setAnchorView(view)
    fun target(show: Boolean, arrowView: View) = setArrow(show, arrowView)
    fun overlay(dismissOnTouchOutside: Boolean) = setDismissOnTouchOutside(dismissOnTouchOutside)
    fun margins(x: Int, y: Int) = setOffset(x, y)
    fun build() = this

    // The same settings under the names the plans page's footer uses; the title goes above the text.
    fun setLayout(@LayoutRes layout: Int, text: CharSequence) = setContent(layout, text)
    fun setArrowPosition(gravity: Int) = setGravity(gravity)
    fun setAnchor(view: View) = setAnchorView(view)
    /**
     * The root view is accepted but not read.
     */
    fun setOutsideTouchable(dismiss: Boolean, @Suppress("UNUSED_PARAMETER") root: View) = setDismissOnTouchOutside(dismiss)
    fun setShowArrow(show: Boolean) = apply { showArrow = show }
    fun setTitle(title: CharSequence) = apply { this.title = title }
    /**
     * Stored in dp, not pixels: (8, 4) on a screen of density 2.0 becomes 16 px left and right and
     * 8 px top and bottom.
     */
    fun setPadding(horizontalDp: Int, verticalDp: Int) = apply { padding = horizontalDp to verticalDp }

    /** Shows the tip; nothing happens without a context, a layout or an anchor. */
    fun show(): PopupWindow? {
        val ctx = context ?: return null
        val anchorView = anchor ?: return null
        if (layoutRes == 0) return null
        val content = LayoutInflater.from(ctx).inflate(layoutRes, null, false)
        findText(content)?.let { tv ->
            tv.text = if (title.isNullOrEmpty()) text else "$title\n$text"
            textColor?.let { tv.setTextColor(it) }
        }
        // Each value is multiplied by the density and truncated, so 3 dp at density 1.5 gives 4
        // px.
        padding?.let { (h, v) -> val d = ctx.resources.displayMetrics.density; content.setPadding((h * d).toInt(), (v * d).toInt(), (h * d).toInt(), (v * d).toInt()) }
        backgroundColor?.let { content.setBackgroundColor(parseColorOrDefault(it)) }
        // Without an arrow view this line does nothing.
        arrow?.visibility = if (showArrow) View.VISIBLE else View.GONE
        val popup = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        popup.isOutsideTouchable = dismissOnTouchOutside
        // Both settings follow the same flag, so with false an outside touch neither dismisses the
        // popup nor gives it focus, and the content click listener below still closes it.
        popup.isFocusable = dismissOnTouchOutside
        content.setOnClickListener { popup.dismiss() }
        // Runs on every dismissal, whether from the content click or from an outside touch.
        popup.setOnDismissListener { arrow?.visibility = View.GONE }
        popup.showAsDropDown(anchorView, offsetX, offsetY, gravity)
        return popup
    }

    /**
     * Searches depth-first in child order and returns the first TextView, which also matches
     * subclasses such as Button. A layout with none gets neither text nor colour.
     */
    private fun findText(view: View): TextView? = when (view) {
        is TextView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it)) }
        else -> null
    }
}
