package app.count

data class ListingCount(
    val total: Int = 0,
    val newCount: Int = 0
) {
    /** The total, under the name most readers use. */
    val count: Int
        get() = total

    /**
     * Prints "Count" rather than the class name, with short field labels.
     */
    override fun toString(): String {
        return "Count(total=$total, new=$newCount)"
    }
}
