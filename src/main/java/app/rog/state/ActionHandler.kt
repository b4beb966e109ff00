package app.rog.state

/**
 * What the registration step bar can be asked to do: select the step at an index (0 is the
 * first of the three).
 */
interface ActionHandler {
    fun handleAction(action: Select)

    data class Select(val index: Int)
}
