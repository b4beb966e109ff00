/*
 * Loads a vector drawable resource through VectorDrawableCompat, optionally against a given theme,
 * and returns its possibly null result.
 */
package app.extensions

import android.content.Context
import android.content.res.Resources
import androidx.annotation.DrawableRes
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

fun Context.loadVectorDrawable(@DrawableRes vectorRes: Int, theme: Resources.Theme? = null) =
    VectorDrawableCompat.create(this.resources, vectorRes, theme)
