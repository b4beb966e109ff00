package partner.preference.text

/**
 * The single value string a lookup option's value codes stand for in the saved selections: the
 * codes joined as the lookup stores keep them.
 */
fun List<String>.toSelectionValue(): String = joinWith()

/** An option's value codes as the one value a selection stores (the same string as toSelectionValue). */
fun stripValue(value: List<String>): String = value.toSelectionValue()
