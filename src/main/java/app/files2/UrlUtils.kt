/*
 * Checks whether a string begins with an http or https scheme.
 */
package app.files2

fun String.isHttpUrl() = startsWith("http://") || startsWith("https://")
