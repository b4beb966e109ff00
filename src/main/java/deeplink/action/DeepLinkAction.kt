/*
 * Root of the deep-link actions; because it is sealed, subclasses must share this module and
 * package.
 */
package deeplink.action

sealed class DeepLinkAction
