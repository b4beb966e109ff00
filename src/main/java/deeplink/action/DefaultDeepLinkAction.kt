/*
 * A data-free singleton DeepLinkAction, so equality is simply identity.
 */
package deeplink.action

object DefaultDeepLinkAction : DeepLinkAction()
