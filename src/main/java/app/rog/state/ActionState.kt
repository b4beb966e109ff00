package app.rog.state

/**
 * The step bar's state: the index of the selected step (0 is the first). The step bar hands it to
 * its binding.
 */
data class ActionState(val selectedIndex: Int)
