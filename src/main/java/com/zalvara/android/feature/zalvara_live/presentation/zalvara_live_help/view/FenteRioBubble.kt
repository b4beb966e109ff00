package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_help.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The live help's bubble over the live events' web page (LiveWebViewBinding's bubble). */
class FenteRioBubble @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
