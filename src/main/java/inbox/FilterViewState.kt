/*
 * View state for the filter view model, which has only an initial value.
 */
package inbox

sealed class FilterViewState {
    object InitialState : FilterViewState()
}
