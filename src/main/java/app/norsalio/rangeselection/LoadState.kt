/*
 * Idle until data arrives, then Loaded with the SelectionItem list to show.
 */
package app.norsalio.rangeselection

sealed class LoadState {
    object Idle : LoadState()
    data class Loaded(val loadedData: List<SelectionItem>) : LoadState() {
        override fun toString() = "UpdateUi(loadedData=$loadedData)"
    }
}
