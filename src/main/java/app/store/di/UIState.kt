package app.store.di

/**
 * UIState to hold all state related to the layer.
 */
data class UIState(
    val errorVisible: Boolean = false
)
