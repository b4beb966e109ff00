package com.zalvara.android.utils.extensions

import android.graphics.drawable.Drawable
import android.widget.TextView

/** Puts [drawable] after the text, keeping the other compound drawables. */
fun TextView.setDrawableEnd(drawable: Drawable?) {
    val (start, top, _, bottom) = compoundDrawablesRelative
    setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, drawable, bottom)
}
