/*
 * Starts as Initial, then PositionUpdated pairs the item list with an index into that list.
 */
package app.norsalio.rangeselection

sealed class PositionUpdateState {
    object Initial : PositionUpdateState()
    data class PositionUpdated(
        val loadedData: List<MultipleSelectionItem>,
        val updatedPosition: Int) : PositionUpdateState() {
        override fun toString() = "UpdateUi(loadedData=$loadedData, updatedPosition=$updatedPosition)"
    }
}
