package app.placeholders

/**
 * String checks shared by the premium tab's mappers.
 */
object StringUtils {
    /** True for null and for the empty string. */
    @JvmStatic
    fun isNullOrEmpty(value: String?): Boolean = value.isNullOrEmpty()
}
