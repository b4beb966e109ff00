/*
 * Button state that clears the label text and shows the loader instead.
 */
package confirmemail.ui

object LoadingButtonState :ButtonState(
    btnText ="",
    showLoader = true)
