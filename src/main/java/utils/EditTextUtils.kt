package utils

import android.widget.EditText

object EditTextUtils {
    /** What the field holds, trimmed ("" when empty). */
    fun getText(editText: EditText): String = editText.text?.toString()?.trim().orEmpty()
}
