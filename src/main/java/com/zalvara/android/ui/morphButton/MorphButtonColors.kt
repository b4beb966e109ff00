package com.zalvara.android.ui.morphButton

import android.content.Context
import androidx.annotation.ColorRes

/**
 * Color helpers for MorphButton.
 */
class MorphButtonColors {

    companion object {
        /**
         * Resolve a color resource to integer.
         */
        fun resolveColor(context: Context, @ColorRes id: Int): Int {
            // Context.getColor resolves against the context's theme and needs API 23 or higher.
            return context.getColor(id)
        }
    }
}
