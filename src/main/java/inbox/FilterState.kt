/*
 * Outcomes the filter view model pushes as events, one singleton per case.
 */
package inbox

sealed class FilterState {
    object EnabledState : FilterState()

    object DisabledState : FilterState()

    object AppliedState : FilterState()

    object NotAppliedState : FilterState()

    object ResetState : FilterState()
}
