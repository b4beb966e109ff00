/*
 * Builds a JSON object string that holds the given options as a quoted array under "fieldset".
 */
package app.refine.mapping

fun toFieldsetJson(resultOptions: List<String>): String {
    val optionsList = resultOptions.map { "\"$it\"" }
    // For options a and b the list prints as ["a", "b"]; removing the spaces gives
    // {"fieldset":["a","b"]}.
    return "{\"fieldset\":${optionsList.toString().trim().stripSpaces()}}"
}

// format to JSON
fun String.stripSpaces(): String {
    return replace(" ", "")
}
