package app.payout

// Groups the list into consecutive pairs; for an odd size the last pair has a null second item.
fun <T> List<T>.toPairs(): List<Pair<T, T?>> {
    return if (this.isNotEmpty()) {
        val result = mutableListOf<Pair<T, T?>>()
        if (this.size % 2 == 0) {
            // With an even size, i + 1 is always a valid index.
            for (i in 0..this.size - 1 step 2) {
                result.add(Pair(this[i], this[i + 1]))
            }
        } else {
            for (i in 0..this.size - 1 step 2) {
                // With an odd size, the last index has no partner, e.g. [a, b, c] gives (a, b),
                // (c, null).
                result.add(Pair(this[i], if (i + 1 <= this.size - 1) this[i + 1] else null))
            }
        }
        return result.toList()
    } else {
        emptyList()
    }
}
