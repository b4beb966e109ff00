/*
 * View extensions that switch a view's background between two box drawables and toggle the view
 * between VISIBLE and GONE.
 */
package com.zalvara.android.feature.payment.pp2_modes.new_emi.utils

import android.view.View

import androidx.core.content.ContextCompat

import com.yadavshaadi.android.R

fun View.setDarkGreyBackground() {
    background = ContextCompat.getDrawable(this.context, R.drawable.box_dark_grey)
}

fun View.setAccentBackground() {
    background = ContextCompat.getDrawable(this.context, R.drawable.box_accent_color)
}

fun View.setVisible(flag: Boolean) {
    // A false flag sets GONE, so the view also gives up its layout space.
    visibility = if (flag) View.VISIBLE else View.GONE
}
