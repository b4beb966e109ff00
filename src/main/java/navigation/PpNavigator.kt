/*
 * Gives ixbenor.IxbeNorNavigation a second name in the navigation package.
 */
package navigation

typealias PpNavigator = ixbenor.IxbeNorNavigation
