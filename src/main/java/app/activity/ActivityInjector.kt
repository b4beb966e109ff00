package app.activity

/**
 * The activities' injection contract, one of the parents of app.injection.FragmentInjector. No
 * caller reaches a member of it, so it declares none.
 */
interface ActivityInjector
