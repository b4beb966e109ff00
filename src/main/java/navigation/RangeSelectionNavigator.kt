/*
 * RangeSelectionNavigator is another name for ixbenor.IxbeNorNavigation, the same interface.
 */
package navigation

typealias RangeSelectionNavigator = ixbenor.IxbeNorNavigation
