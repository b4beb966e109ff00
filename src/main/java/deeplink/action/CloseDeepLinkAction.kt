/*
 * A data-free singleton DeepLinkAction; every reference is the same object.
 */
package deeplink.action

object CloseDeepLinkAction : DeepLinkAction()
