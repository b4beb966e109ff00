package app.placeholders

/**
 * Null-safe string checks (null counts as empty/blank) and the placeholder of list rows.
 */
object StringUtils2 {
    @JvmStatic
    fun isNullOrEmpty(value: CharSequence?): Boolean = value.isNullOrEmpty()

    @JvmStatic
    fun isBlank(value: CharSequence?): Boolean = value.isNullOrBlank()

    /** Two nulls are equal; a null never equals a string. */
    @JvmStatic
    @JvmOverloads
    fun equals(a: String?, b: String?, ignoreCase: Boolean = false): Boolean = a.equals(b, ignoreCase)

    @JvmStatic
    @JvmOverloads
    fun isEqual(a: String?, b: String?, ignoreCase: Boolean = false): Boolean = equals(a, b, ignoreCase)

    /**
     * The text a row shows for [data]: the [placeholder] marker that tags the row's kind is taken
     * off its front; data without the marker is shown as it is.
     */
    @JvmStatic
    fun applyPlaceholder(data: String, placeholder: String): String = data.removePrefix(placeholder)
}
