/*
 * Maps a Boolean to the strings "Y" for true and "N" for false.
 */
package app.extensions

fun Boolean.toYesNo() = if (this) "Y" else "N"
