/*
 * Prefixes a zero when shorter than two characters: "7" becomes "07", "" becomes "0".
 */
package app.registration.helpers

fun padToTwoDigits(text: String): String {
    return if (text.length < 2) "0$text" else text
}
