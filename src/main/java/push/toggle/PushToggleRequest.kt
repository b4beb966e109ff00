/*
 * Request holding whether push scheduling should be on.
 */
package push.toggle

data class PushToggleRequest(
    val enabled: Boolean
) {
    override fun toString(): String = "RequestDTO(enable=$enabled)"
}
