package com.zalvara.android.data.network.models.dashboard.model

import com.zalvara.android.utils.ellipsizeTextEnd as ellipsize

/**
 * Text helpers for the names shown in snackbars and dialogs: a name cut to a number of characters
 * with an ellipsis ([com.zalvara.android.utils.ellipsizeTextEnd]); no name, no text.
 */
object StringUtils {
    @JvmStatic
    fun ellipsizeTextEnd(text: String?, maxShownCharacters: Int): String =
        text?.ellipsize(maxShownCharacters).orEmpty()
}
