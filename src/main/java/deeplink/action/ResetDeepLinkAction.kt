/*
 * A data-free singleton DeepLinkAction, compared by identity like the other object actions.
 */
package deeplink.action

object ResetDeepLinkAction : DeepLinkAction()
