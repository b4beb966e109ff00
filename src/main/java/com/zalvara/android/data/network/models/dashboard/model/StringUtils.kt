package com.zalvara.android.data.network.models.dashboard.model

import app.extensions.capitalizeFirst
import com.zalvara.android.utils.ellipsizeTextEnd as ellipsize

/**
 * Text helpers for the names shown in snackbars and dialogs: a name cut to a number of characters
 * with an ellipsis ([com.zalvara.android.utils.ellipsizeTextEnd]); no name, no text.
 */
object StringUtils {
    @JvmStatic
    fun ellipsizeTextEnd(text: String?, maxShownCharacters: Int): String =
        text?.ellipsize(maxShownCharacters).orEmpty()

    /** The text in sentence case: its first letter upper case, the rest lower case ("aSHA rao" gives "Asha rao"); no text, "". */
    @JvmStatic
    fun sentenceCase(text: String?): String =
        text.orEmpty().lowercase(java.util.Locale.getDefault()).capitalizeFirst()
}
