package com.zalvara.android.feature.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import com.yadavshaadi.android.R

/**
 * Wraps the context in Theme_Zalvara, so children use that theme whatever the host theme is.
 */
class MaterialConstraintLayout(context: Context, attrs: AttributeSet) :
    ConstraintLayout(ContextThemeWrapper(context, R.style.Theme_Zalvara), attrs) {
}
