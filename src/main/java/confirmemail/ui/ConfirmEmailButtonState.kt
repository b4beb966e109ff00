/*
 * Button state with the label "Confirm Email" and no loader shown.
 */
package confirmemail.ui

object ConfirmEmailButtonState : ButtonState(
    btnText ="Confirm Email")
