/*
 * Button state using every default: an empty label and no loader.
 */
package confirmemail.ui

object DefaultButtonState :ButtonState()
