package view.callbacks

/**
 * The waiting screen's calls to its container: a periodic refresh of the matches count (onDecline)
 * and an extended wait with the matches count (onProgress).
 */
interface ViewCallback {
    fun onDecline()
    fun onProgress(percentage: Int)
}
