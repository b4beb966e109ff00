/*
 * User actions the layer view model handles, each tracked before it is acted on.
 */
package emailverification.layer

sealed class ViewAction {
    object ScreenOpened : ViewAction()
    object EditClicked : ViewAction()
    object ConfirmClicked : ViewAction()
    object CloseClicked : ViewAction()
}
