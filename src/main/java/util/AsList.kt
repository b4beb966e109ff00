package util

/** The value as a one-element list. */
fun <T> T.asList(): List<T> = listOf(this)
