/*
 * Splits or title-cases text by single spaces.
 */
package app.extensions

fun String.splitAfterWords(afterWordCount: Int): String {

    val splits = this.split(" ")
    val prefix = splits
        .take(afterWordCount).joinToString(separator = " ")
        .trim()
    val suffix = splits
        .takeLast((splits.size - afterWordCount).coerceAtLeast(0)).joinToString(separator = " ")
        .trim()

    return "$prefix\n$suffix"
}

fun String.titleCaseWords(): String {
    val sb = StringBuilder()
    for (word in this.split(" ")) {
        sb.append(word.capitalize()).append(" ")
    }
    // Removes the trailing space added after the last word.
    sb.setLength(sb.length - 1)
    return sb.toString()
}
