/*
 * Callback for one named layer being dismissed, or for all layers being dismissed at once.
 */
package app.promo

interface LayerDismissListener {
    fun onLayerDismissed(screenName: String): Unit
    fun onLayerDismissedAll(): Unit
}
