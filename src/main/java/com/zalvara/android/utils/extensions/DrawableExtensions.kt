package com.zalvara.android.utils.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

/**
 * Loads the drawable [id], vector drawables included on every API level. Throws
 * IllegalArgumentException when the resource is not a drawable.
 */
fun Context.getVectorDrawable(@DrawableRes id: Int): Drawable =
    requireNotNull(AppCompatResources.getDrawable(this, id)) { "No drawable for resource $id" }
