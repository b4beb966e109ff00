/*
 * Both fields are private, so callers cannot read them, yet they still take part in equals and
 * toString.
 */
package deeplink.action

data class OpenPaymentScreen(
    private val eventRef: String?,
    private val eventLocation: String?
) : DeepLinkAction()
