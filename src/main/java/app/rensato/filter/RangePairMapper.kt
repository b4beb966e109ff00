package app.rensato.filter

/**
 * Maps a two-element value constraint list to a pair; any other input gives a pair of nulls.
 */
fun toRangePair(valueConstraintList: List<Int>?): Pair<Int?, Int?> {
    // For example, [18, 30] gives (18, 30); null, [18] or [18, 30, 40] give (null, null).
    return valueConstraintList?.let {
        if (it.size == 2) Pair(it[0], it[1]) else Pair(null, null)
    } ?: Pair(null, null)
}
