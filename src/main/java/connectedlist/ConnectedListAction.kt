/*
 * Start is the only action, sent to begin loading the connected list.
 */
package connectedlist

sealed class ConnectedListAction {
    object Start : ConnectedListAction()

}
