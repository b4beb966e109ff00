/*
 * Base of the confirmation states; confirmLoading stays false unless a subclass passes true.
 */
package emailverification.layer

sealed class ConfirmState(
    val confirmLoading: Boolean = false
) : ViewState2()
