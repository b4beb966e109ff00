/*
 * PreviousScreenNavigator is another name for ixbenor.IxbeNorNavigation, the same interface.
 */
package navigation

typealias PreviousScreenNavigator = ixbenor.IxbeNorNavigation
