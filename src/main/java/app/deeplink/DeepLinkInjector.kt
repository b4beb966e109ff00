package app.deeplink

/**
 * The deep-link screens' injection contract, one of the parents of app.injection.FragmentInjector.
 * No caller reaches a member of it, so it declares none.
 */
interface DeepLinkInjector
