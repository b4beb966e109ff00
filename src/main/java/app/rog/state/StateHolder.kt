package app.rog.state

/**
 * One-off events of the step bar, delivered once and then cleared.
 */
sealed class StateHolder {
    /** The selection moved to the step at index. */
    data class StepSelected(val index: Int) : StateHolder()
}
