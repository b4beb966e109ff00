package view.callbacks

/**
 * Callback for a start event and integer percentage progress.
 */
interface ViewCallback {
    fun onStart()
    fun onProgress(percentage: Int)
}
