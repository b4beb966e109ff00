package app.label

/**
 * The key of the option whose chosen values a dependent option's rows are listed under: castes under
 * communities, states under countries, cities under states, occupations under industries, and the
 * income's currencies under countries. Any other key stands for itself.
 */
fun String.toLabelKey(): String = when (this) {
    "caste" -> "community"
    "state" -> "country"
    "district" -> "state"
    "occupation" -> "industry"
    "income_range", "income" -> "country"
    else -> this
}
