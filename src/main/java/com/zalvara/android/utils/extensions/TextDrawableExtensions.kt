package com.zalvara.android.utils.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

/** The drawable [id] of this context's theme (vectors included), or null when there is none. */
fun Context.drawable(@DrawableRes id: Int): Drawable? = AppCompatResources.getDrawable(this, id)

/**
 * Puts [drawable] at the start of this text (left in left-to-right layouts), at its own size,
 * keeping the top, end and bottom drawables; null removes the start drawable.
 */
fun TextView.setDrawableStart(drawable: Drawable?) {
    val current = compoundDrawablesRelative
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, current[1], current[2], current[3])
}
