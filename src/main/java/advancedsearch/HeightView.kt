package advancedsearch

/**
 * View contract for SearchHeightController.
 */
interface HeightView {
    /**
     * Show the maximum height in the UI.
     * @param displayValue the user-facing label (may be null)
     * @param rawValue the numeric string raw value (may be null)
     */
    fun setMaxHeight(displayValue: String?, rawValue: String?)

    /**
     * Show the minimum height in the UI.
     * @param displayValue the user-facing label (may be null)
     * @param rawValue the numeric string raw value (may be null)
     */
    fun setMinHeight(displayValue: String?, rawValue: String?)
}
