/*
 * A sealed subgroup of DeepLinkAction for profile actions, which OpenLandingPanelNewMatches
 * extends.
 */
package deeplink.action

sealed class ProfileDeepLinkAction : DeepLinkAction()
