/*
 * Holds only whether a settings update succeeded, as returned by each update call.
 */
package fenterio.settings

data class Response(
    val isSuccess: Boolean
)
