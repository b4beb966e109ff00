/*
 * An empty sealed root whose shown subclasses are data-free singleton objects.
 */
package evtalix

sealed class NavigationEvent {
}
