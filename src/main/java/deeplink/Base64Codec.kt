/*
 * Converts strings to and from Base64 text for the URL processors.
 */
package deeplink

interface Base64Codec {
    fun encode(string: String): String
    fun decode(string: String): String
}
