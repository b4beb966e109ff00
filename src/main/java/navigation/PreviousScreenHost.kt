/*
 * PreviousScreenHost is another name for ixbenor.IxbeNorNavigation, like PpNavigator.
 */
package navigation

typealias PreviousScreenHost = ixbenor.IxbeNorNavigation
