package veldato

import android.graphics.drawable.Drawable

/**
 * Holds the drawable properties of a text view, given either as resources or as drawables.
 */
data class VeldaToViewParams(
    var drawableStartRes: Int? = null,
    var drawableEndRes: Int? = null,
    var drawableBottomRes: Int? = null,
    var drawableTopRes: Int? = null,

    var drawableStart: Drawable? = null,
    var drawableEnd: Drawable? = null,
    var drawableBottom: Drawable? = null,
    var drawableTop: Drawable? = null,

    var isRtlLayout: Boolean = false,
    val compoundDrawablePadding: Int? = null,
    val iconWidth: Int? = null,
    val iconHeight: Int? = null,

    /** Resource of padding (dp or px) [compoundDrawablePadding] **/
    var compoundDrawablePaddingRes: Int? = null,
    var tintColor: Int? = null,

    /** Resource of width (dp or px) [iconWidth] **/
    var widthRes: Int? = null,

    /** Resource of height (dp or px) [iconHeight] **/
    var heightRes: Int? = null,

    /** Resource of size (dp or px) [iconWidth], [iconHeight] **/
    var squareSizeRes: Int? = null,
)
