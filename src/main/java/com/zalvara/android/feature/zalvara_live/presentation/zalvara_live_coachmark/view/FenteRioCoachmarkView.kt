package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_coachmark.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The live events' coach mark, a view the live injector (LiveNavigator) injects. */
class FenteRioCoachmarkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
