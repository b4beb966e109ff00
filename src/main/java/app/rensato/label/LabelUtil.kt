package app.rensato.label

/**
 * The option key a backend field belongs to: the two bounds of a range share their range's key
 * ("age_from"/"age_to" are the "age" row, "height_from"/"height_to" the "height" row, which the
 * mappers' toOutput read back); any other field is its own key.
 */
object LabelUtil {
    @JvmStatic
    fun getLabel(key: String): String = when (key) {
        "age_from", "age_to" -> "age"
        "height_from", "height_to" -> "height"
        else -> key
    }
}
