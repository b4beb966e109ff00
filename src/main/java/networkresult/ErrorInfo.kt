/*
 * Contract for an error given as a readable message and a numeric code.
 */
package networkresult

interface ErrorInfo {
    val message: String
    val code: Int
}
