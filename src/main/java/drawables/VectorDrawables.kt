package drawables

import android.content.Context
import android.content.res.Resources
import androidx.annotation.DrawableRes
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

/** The vector drawable [vectorRes] in [theme] (none: no theme attributes); null if it can't be inflated. */
fun Context.createVectorDrawable(@DrawableRes vectorRes: Int, theme: Resources.Theme? = null): VectorDrawableCompat? =
    VectorDrawableCompat.create(resources, vectorRes, theme)
