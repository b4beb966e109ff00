/*
 * Two-way navigation signal, Next or Previous, where neither carries a payload.
 */
package registration.events2

sealed class Navigation {
    object Next: Navigation()
    object Previous: Navigation()
}
