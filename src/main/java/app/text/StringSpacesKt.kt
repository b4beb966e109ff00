/*
 * Splits on single spaces only, so a run of spaces yields empty pieces and survives the rejoin: "a
 * b" becomes "A  B".
 */
package app.text

// Capitalizes every space-separated word
fun String.collapseSpaces(): String {
    val list = split(" ")
    val capitalizedList: List<String> = list.map { it.capitalize() }
    return capitalizedList.joinToString(" ")
}
