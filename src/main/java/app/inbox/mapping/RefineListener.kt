/*
 * A single callback that receives refine clicks, such as those passed on by
 * RefineHeaderAdapterDelegate.
 */
package app.inbox.mapping

interface RefineListener {
    fun onRefineClick()
}
