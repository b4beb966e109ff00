package connectedsheet

/** The screen holding the connected-profiles sheet: shows it and folds it back. */
interface ConnectedSheetHost {
    fun collapseBottomSheet()
    fun showBottomSheet()
}
