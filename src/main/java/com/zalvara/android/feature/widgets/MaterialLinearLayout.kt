package com.zalvara.android.feature.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.widget.LinearLayout
import com.yadavshaadi.android.R

/**
 * Theme_Zalvara wrapper means inflated children resolve Material attributes from it.
 */
class MaterialLinearLayout(context: Context, attrs: AttributeSet): LinearLayout(
    ContextThemeWrapper(context, R.style.Theme_Zalvara),
    attrs
) {
}
