package partner.preference.text

/**
 * The single value string a lookup option's value codes stand for in the saved selections: the
 * codes joined as the lookup stores keep them.
 */
fun List<String>.toSelectionValue(): String = joinWith()
