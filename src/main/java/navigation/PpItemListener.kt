/*
 * Gives ixbenor.IxbeNorRefreshable a second name in the navigation package.
 */
package navigation

typealias PpItemListener = ixbenor.IxbeNorRefreshable
