package com.zalvara.android

import com.yadavshaadi.android.R

/**
 * The attribute arrays of the app's custom views (res/values declare-styleable), as R.styleable
 * gives them: each view reads its attributes by index in these arrays.
 */
object ZalvaraStyleables {
    @JvmField
    val WidgetAvatar: IntArray = R.styleable.WidgetAvatar

    @JvmField
    val WidgetQuickInfo: IntArray = R.styleable.WidgetQuickInfo

    @JvmField
    val CheckableImageView: IntArray = R.styleable.CheckableImageView

    @JvmField
    val ExpandableTextView: IntArray = R.styleable.ExpandableTextView
}
