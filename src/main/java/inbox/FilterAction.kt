/*
 * Inputs to the inbox filter view model: an enable flag, an applied flag, or a reset.
 */
package inbox

sealed class FilterAction {
    data class UpdateFilterEnableState(val isEnabled: Boolean) : FilterAction()

    data class UpdateFilterAppliedState(val isApplied: Boolean) : FilterAction()

    object ResetFilter : FilterAction()
}
